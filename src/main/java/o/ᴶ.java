/*
 * Builds and shows an alert dialog with the given title and message, plus an OK button that only
 * closes it.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;

/** Shows a notice in an alert dialog. */
public class ᴶ {

    /**
     * status is unboxed, so passing null throws NullPointerException; true picks the info icon and
     * false the alert icon.
     */
    public void ˊ(Context context, String title, String message, Boolean status) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
