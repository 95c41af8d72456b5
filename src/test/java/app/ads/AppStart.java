/*
 * Launches MainActivity under Robolectric and waits while a progress dialog shows, up to 300
 * rounds of 100 ms. It then prints to standard output every shown non-empty text of the screen and
 * of each still-showing dialog, and the latest toast.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's start: runs MainActivity and prints what its screen shows (README: the start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the download of the latest items, while its progress dialog shows.
        for (int i = 0; i < 300 && loading(); i++) {
            Thread.sleep(100);
            // Sleeping lets background work go on; idling then runs the main-looper tasks it
            // posted, which can dismiss the progress dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== MainActivity");
        print(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }
        // getLatestToast is null when no toast was shown, so this line prints only when one was.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static boolean loading() {
        // Pending main-looper work runs first, so a dialog already dismissed by it reads as not
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        // Texts print in depth-first child order, all at the same indent, skipping hidden or empty
        // ones.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
