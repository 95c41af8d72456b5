package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.bluekai.sdk.BlueKai;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import app.ads.AdState;
import app.ads.AnalyticsDataTask;
import app.ads.DeviceIdTask;
import app.ads.RateLaterListener;
import app.ads.RateNowListener;
import app.ads.RegistrationTask;
import app.ads.ValueProvider;

/** The app helper: device id, push registration, analytics data and the rate dialog. */
public class ṙ {

    private static final String REGISTRATION_ID = "registration_id";
    private static final String RATE_PREFERENCES = "rate_dialog";

    public Activity ˊ;
    public Context ˋ;
    public BlueKai ˎ;
    public AdState ˏ;
    public ValueProvider ʻ;
    public String ʽ;
    public Object \u037a;
    public String \u1fbe = "";
    public String \u02be = "";

    public ṙ(Activity activity) {
        ˊ = activity;
        ˋ = activity.getApplicationContext();
        ˎ = new BlueKai(ˋ);
        ˏ = new AdState();
        ʽ = PreferenceManager.getDefaultSharedPreferences(ˋ).getString(REGISTRATION_ID, null);
        new DeviceIdTask(this).execute();
        if (ʽ == null) {
            new RegistrationTask(this).execute();
        }
        new AnalyticsDataTask(this).execute();

        // The buttons write their own keys; a stored true means done, the stored int is the count.
        SharedPreferences rating = ˋ.getSharedPreferences(RATE_PREFERENCES, Context.MODE_PRIVATE);
        boolean done = false;
        int count = 0;
        for (Object value : rating.getAll().values()) {
            if (Boolean.TRUE.equals(value)) {
                done = true;
            } else if (value instanceof Integer) {
                count = (Integer) value;
            }
        }
        if (!done) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.rate_title)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_now, new RateNowListener(this, rating))
                    .setNegativeButton(R.string.rate_later, new RateLaterListener(this, count, rating))
                    .show();
        }
    }

    /** The device id. */
    public Object ˊ(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Hands the registration id on to the analytics data. */
    public void ʽ() {
        \u02be = ʽ;
    }

    /** Stores the registration id in the app's preferences. */
    public static void ˊ(ṙ helper, Context context, String registrationId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(REGISTRATION_ID, registrationId).commit();
    }

    /** Takes the device id into the analytics data. */
    public void \u037a() {
        \u1fbe = \u037a == null ? "" : String.valueOf(\u037a);
    }
}
