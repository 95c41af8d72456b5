package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;

/** Loads a picture from the web into an image view. */
public class ᵕ {

    public ᵕ(Context context) {
    }

    /** Downloads off the main thread, then sets the picture on the main thread; a failure leaves the view as it was. */
    public void ˊ(final String url, final ImageView view) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... unused) {
                try {
                    byte[] data = ᴸ.download(url);
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap picture) {
                if (picture != null) {
                    view.setImageBitmap(picture);
                }
            }
        }.execute();
    }
}
