/*
 * Shows one picture as the whole screen: an ImageView becomes the content view and ᵕ loads the
 * intent's data string into it.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import o.ᵕ;

/** Shows the picture at the intent's address. */
public class PictureViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        setContentView(picture);
        new ᵕ(this).ˊ(getIntent().getDataString(), picture);
    }
}
