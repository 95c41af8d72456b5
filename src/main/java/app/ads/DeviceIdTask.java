package app.ads;

import android.content.Context;
import android.os.AsyncTask;

public final class DeviceIdTask extends AsyncTask {
   private Object owner;
   private static final byte[] ENCODED = new byte[]{26, -9, 51, 127, 63, 18, 15, 21, -64, 44, 12, 26, 13};

   @Override
   protected final Object doInBackground(Object[] params) {
      return runTask();
   }

   private String runTask() {
      try {
         String result = "";
         try {
            Object context = Class.forName("o.\u1e59").getDeclaredField("\u02cb").get(this.owner);
            Object value;
            try {
               Object[] args = new Object[]{context};
               value = Class.forName("o.\u1e59").getMethod("\u02ca", Context.class).invoke(this.owner, args);
            } catch (Throwable e) {
               // Throwing the cause lets an Exception from the invoked method reach the catch
               // below and become part of the result.
               throw e.getCause();
            }
            Class.forName("o.\u1e59").getDeclaredField("\u037a").set(this.owner, value);
            // The decoded string is discarded, so the result stays empty on success.
            decode(0, 1, 0).intern();
         } catch (Exception e) {
            result = decode(1, 0, 1).intern() + e.getMessage();
         }
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds an obfuscated string from ENCODED.
   private static String decode(int length, int offset, int start) {
      // Reading starts at offset*6+4, the first byte is 71 - start*2, and the output is length*3+4
      // bytes long. Each later byte adds the next entry and subtracts 18. For example, decode(0,
      // 1, 0) builds 7 bytes from index 4, and decode(1, 0, 1) builds 4 bytes from index 10.
      int index = offset * 6 + 4;
      byte[] data = ENCODED;
      int position = -1;
      int value = 71 - start * 2;
      int size = length * 3 + 4;
      byte[] out = new byte[size];
      int last = size - 1;

      while (true) {
         position++;
         out[position] = (byte) value;
         if (position == last) {
            return new String(out, 0);
         }
         int next = data[index] + value;
         index++;
         value = next - 18;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public DeviceIdTask(Object owner) {
      this.owner = owner;
   }
}
