/*
 * Builds a 48-by-48 solid GradientDrawable coloured from the name and sets it either on a menu
 * item or on a view, which the cast requires to be an ImageView.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.actionbarsherlock.view.MenuItem;

/** Gives each named icon a plain solid shape, its colour taken from the name. */
public final class ḷ {

    private ḷ() {
    }

    public static void ˊ(Context context, MenuItem item, String name) {
        item.setIcon(shape(name));
    }

    public static void ˊ(View view, String name) {
        ((ImageView) view).setImageDrawable(shape(name));
    }

    private static Drawable shape(String name) {
        GradientDrawable shape = new GradientDrawable();
        // The low 24 bits of the hash give the RGB and alpha is forced opaque, so a hash of
        // 0x12345678 gives 0xFF345678.
        shape.setColor(0xFF000000 | (name.hashCode() & 0xFFFFFF));
        shape.setSize(48, 48);
        return shape;
    }
}
