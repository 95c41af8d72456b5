/*
 * Starts the whole app and checks the helper held in the activity's adController. Registration
 * runs once and its id survives a restart, and the device and registration ids reach BlueKai. The
 * rate dialog ends after Rate or after a fourth Later, and a failed registration stores nothing.
 * Helper fields are read by reflection under their escaped names.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.bluekai.sdk.BlueKai;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collection;

public class AppHelperTest extends AppTestBase {

    private static Object helperField(MainActivity activity, String name) throws Exception {
        // Reads a public field of class o.ṙ from adController; a wrong name throws
        // NoSuchFieldException.
        return Class.forName("o.\u1e59").getField(name).get(activity.adController);
    }

    private static Collection<String> blueKaiValues(MainActivity activity) throws Exception {
        return ((BlueKai) helperField(activity, "\u02ce")).pairs.values();
    }

    /** The rate dialog, when it shows. */
    private static AlertDialog rateDialog(MainActivity activity) {
        for (Dialog dialog : showingDialogs()) {
            // A dialog counts when any shown text in its window equals the rate title; the method
            // returns null when none is showing.
            if (texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.rate_title))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private MainActivity restart() {
        // Earlier dialogs are forgotten so that none from the old run can match, while preferences
        // and settings carry over to the new start.
        app.pause().stop().destroy();
        ShadowDialog.reset();
        return startApp();
    }

    @Test
    public void theStartRegistersOnceAndHandsTheIdsToBlueKai() throws Exception {
        // A known Android id, so that the helper's device id can be found among the BlueKai
        // values.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-42");
        MainActivity activity = startApp();
        String registration = (String) helperField(activity, "\u02bd");
        assertNotNull(registration);
        assertTrue(blueKaiValues(activity).contains("device-42"));
        assertTrue(blueKaiValues(activity).contains(registration));

        activity = restart();
        assertNull(helperField(activity, "\u02bb"));
        // The second start reuses the stored registration id.
        assertEquals(registration, helperField(activity, "\u02bd"));
        assertTrue(blueKaiValues(activity).contains("device-42"));
    }

    @Test
    public void rateOpensTheStorePageAndEndsTheDialog() {
        MainActivity activity = startApp();
        rateDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith(activity.getPackageName()));

        assertNull(rateDialog(restart()));
    }

    @Test
    public void rateWithNoAppForTheStorePageStillEndsTheDialog() {
        // With this on, starting an activity that no app resolves throws, so Rate is tried with no
        // store page to open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = startApp();
        AlertDialog dialog = rateDialog(activity);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(rateDialog(restart()));
    }

    @Test
    public void laterKeepsTheDialogThreeTimesAndTheFourthEndsIt() {
        MainActivity activity = startApp();
        for (int later = 1; later <= 4; later++) {
            AlertDialog dialog = rateDialog(activity);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
            activity = restart();
            // The dialog returns while later < 4, so it shows again after Laters 1 to 3 and not
            // after the fourth.
            assertEquals("after Later " + later, later < 4, rateDialog(activity) != null);
        }
    }

    @Test
    public void aFailedRegistrationStoresNothingAndTheAppRuns() throws Exception {
        // Makes registration fail; the base puts it back to false before each test.
        ValueProvider.failing = true;
        MainActivity activity = startApp();
        assertNull(helperField(activity, "\u02bd"));
        assertFalse(activity.isFinishing());

        ValueProvider.failing = false;
        activity = restart();
        assertNotNull(helperField(activity, "\u02bb"));
        assertNotNull(helperField(activity, "\u02bd"));
    }
}
