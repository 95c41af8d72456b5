package app.ads;

import android.os.AsyncTask;

import com.bluekai.sdk.BlueKai;

public final class AnalyticsDataTask extends AsyncTask {
   private Object owner;
   private static final byte[] ENCODED = new byte[]{16, 46, -69, -57, -6, -18, 24, 9, -45, -6, -41, 59, -38, -59, -26, -1, 9, -39, -25, -18, -6, 24, 9};
   private static int base = 2;

   @Override
   protected final Object doInBackground(Object[] params) {
      try {
         try {
            Class.forName("o.\u1e59").getMethod("\u037a", null).invoke(this.owner, null);
         } catch (Throwable e) {
            // Unwraps the reflection wrapper so the invoked method's own exception is what leaves
            // the task.
            throw e.getCause();
         }

         if (!((String) Class.forName("o.\u1e59").getDeclaredField("\u1fbe").get(this.owner)).equals("")) {
            int shifted = base + 3;
            decode(shifted, shifted, shifted - 2);
            int current = base;
            int negated = -ENCODED[15];
            decode(current, negated, negated - 1);
            BlueKai blueKai = (BlueKai) Class.forName("o.\u1e59").getField("\u02ce").get(this.owner);
            int keyBase = base;
            int reduced = keyBase - 2;
            // With base 2 this is decode(2, 0, 14), which builds a 2-byte key.
            String key = decode(keyBase, reduced, reduced | 0xe);
            blueKai.put(key, (String) Class.forName("o.\u1e59").getField("\u1fbe").get(this.owner));
         }

         if (!((String) Class.forName("o.\u1e59").getDeclaredField("\u02be").get(this.owner)).equals("")) {
            int shifted = base + 3;
            decode(shifted, shifted, shifted - 2);
            int reduced = base - 2;
            int negated = -ENCODED[15];
            decode(reduced, negated, negated | 0xe);
            BlueKai blueKai = (BlueKai) Class.forName("o.\u1e59").getField("\u02ce").get(this.owner);
            int keyBase = base - 2;
            // With base 2 this is decode(0, 0, ENCODED[15]), also a 2-byte key, read from a
            // different table position than the first key.
            String key = decode(keyBase, keyBase, ENCODED[15]);
            blueKai.put(key, (String) Class.forName("o.\u1e59").getField("\u02be").get(this.owner));
         }

         return "";
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds an obfuscated string from ENCODED.
   private static String decode(int start, int length, int offset) {
      // The output is length*2+2 bytes long. The first byte is 110 - start*6, and each later byte
      // subtracts the next entry, read from offset+5 onward, plus 17.
      int size = length * 2 + 2;
      byte[] data = ENCODED;
      int value = 110 - start * 6;
      int position = 0;
      int index = offset + 4;
      byte[] out = new byte[size];
      int last = size - 1;

      while (true) {
         index++;
         out[position] = (byte) value;
         if (position == last) {
            // The two-argument String constructor uses 0 as the high byte, so each byte becomes
            // one char in the 0–255 range.
            return new String(out, 0).intern();
         }
         position++;
         value = value - data[index] - 17;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the return type
      // only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }

   public AnalyticsDataTask(Object owner) {
      this.owner = owner;
   }
}
