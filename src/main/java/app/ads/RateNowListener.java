package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateNowListener implements DialogInterface.OnClickListener {
   private static final byte[] ENCODED = new byte[]{109, -7, 43, -28, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -45, 8, -1, -23, 12, -24, 10, -4, 7, -22, 2, 1, -20, 53, 6, -5, -58, -6, -20, 14, -13, -8, -12, 47, -47, 0, 34};
   private static int base = 21;
   private SharedPreferences preferences;
   private Object owner;

   public RateNowListener(Object owner, SharedPreferences preferences) {
      this.owner = owner;
      this.preferences = preferences;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         Activity activity = (Activity) Class.forName("o.\u1e59").getDeclaredField("\u02ca").get(this.owner);
         int actionSeed = base - 4;
         byte actionArg = ENCODED[9];
         // With base 21 and ENCODED[9] = 0 this is decode(17, 0, 0), a 26-byte action read from
         // index 4.
         String action = decode(actionSeed, actionArg, actionArg).intern();
         byte prefixArg = ENCODED[5];
         // ENCODED[5] is 5 and ENCODED[35] is 2, giving decode(5, 29, 2): 20 bytes whose reads run
         // from index 33 to 51, the table's last entry.
         String prefix = decode(prefixArg, prefixArg | 0x18, ENCODED[35]).intern();
         // The same owner field is read a second time here, through the public-field lookup rather
         // than the earlier declared-field lookup.
         Uri uri = Uri.parse(prefix + ((Activity) Class.forName("o.\u1e59").getField("\u02ca").get(this.owner))
               .getApplicationContext().getPackageName());
         // With no app for the intent there is nothing to open; the flag is stored and the dialog
         // dismissed all the same.
         try {
            activity.startActivity(new Intent(action, uri));
         } catch (ActivityNotFoundException ignored) {
         }
         SharedPreferences.Editor editor = this.preferences.edit();
         byte keyArg = ENCODED[9];
         // This is decode(0, 25, 7), a 5-byte key read from index 29.
         String key = decode(keyArg, keyArg | 0x19, ENCODED[33]).intern();
         editor.putBoolean(key, true);
         editor.commit();
         dialog.dismiss();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds an obfuscated string from ENCODED.
   private static String decode(int start, int offset, int length) {
      // The first byte is 114 - start, the size is 26 - length*3, and reading starts at offset+4.
      // Each later byte subtracts the next entry plus 5.
      int position = 0;
      byte[] data = ENCODED;
      int value = 114 - start;
      int size = 26 - length * 3;
      int index = offset + 4;
      byte[] out = new byte[size];
      int last = size - 1;

      while (true) {
         out[position] = (byte) value;
         if (position == last) {
            return new String(out, 0);
         }
         position++;
         value = value - data[index] - 5;
         index++;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
