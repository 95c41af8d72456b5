/*
 * A dialog click handler that updates a rating-prompt counter in the given SharedPreferences and
 * then dismisses the dialog. Once the count passed in reaches 3 it sets a boolean flag instead of
 * incrementing. Both keys come from decode.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RateLaterListener implements DialogInterface.OnClickListener {
   private static final byte[] ENCODED = new byte[]{57, 30, -30, 17, -18, 18, -16, -2, 14, -1, -18, 12, -12, 19, -8, -12, 4, -10, 3, 11, 5, -8, 5};
   private int promptCount;
   private Object owner;
   private SharedPreferences preferences;

   public RateLaterListener(Object owner, int promptCount, SharedPreferences preferences) {
      this.owner = owner;
      this.promptCount = promptCount;
      this.preferences = preferences;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // With promptCount 2 the stored count becomes 3. With 3 or more, only the flag is written
      // and the stored count is left as it is.
      if (this.promptCount >= 3) {
         SharedPreferences.Editor editor = this.preferences.edit();
         int seed = -ENCODED[9];
         // ENCODED[9] is -1, so seed is 1 and this is decode(1, 1, 0), a 5-byte key read from
         // index 3.
         String key = decode(seed, seed, seed - 1).intern();
         editor.putBoolean(key, true);
         editor.commit();
      } else {
         SharedPreferences.Editor editor = this.preferences.edit();
         int seed = ENCODED[9] + 1;
         // Here seed is 0, giving decode(0, 0, 1), a 16-byte key read from index 7.
         String key = decode(seed, seed, -ENCODED[9]).intern();
         editor.putInt(key, this.promptCount + 1);
         editor.commit();
      }

      dialog.dismiss();
   }

   // Rebuilds an obfuscated string from ENCODED.
   private static String decode(int offset, int length, int start) {
      // The index starts at 7 - offset*4 and advances before each read, and the size is 16 -
      // length*11. Each later byte adds the next entry plus 1.
      int index = 7 - offset * 4;
      int value = 114 - start * 17;
      byte[] data = ENCODED;
      int size = 16 - length * 11;
      int position = 0;
      byte[] out = new byte[size];

      while (true) {
         out[position] = (byte) value;
         position++;
         index++;
         if (position == size) {
            return new String(out, 0);
         }
         value = data[index] + value + 1;
      }
   }
}
