package app.ads;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

public final class RegistrationTask extends AsyncTask {
   private Object owner;
   private static final byte[] ENCODED = new byte[]{56, -49, 83, 94, -45, 0, 3, -3, 82, -26, 13, -2, 30, -27, 6, -1, -3, 1, 4, -2, 2, 0, -4, -1, -33, -17, 13, 6, -2, 69, -82, 13, -2, -2, -10, -1, 15, -13, 13, 1, 56, 12, -82, 13, -2, -2, -10, -1, 2, 17, -19, 11, -6, 1, 78, -73, 5, 39};

   @Override
   protected final Object doInBackground(Object[] params) {
      return runTask();
   }

   private String runTask() {
      try {
         String result;
         try {
            // The provider is created only while the field is null; later runs on the same owner
            // reuse it.
            if (Class.forName("o.\u1e59").getDeclaredField("\u02bb").get(this.owner) == null) {
               ValueProvider provider = ValueProvider.create((Context) Class.forName("o.\u1e59").getField("\u02cb").get(this.owner));
               Class.forName("o.\u1e59").getField("\u02bb").set(this.owner, provider);
            }

            // ENCODED[6] is 3 and ENCODED[5] is 0, giving decode(9, 3, 0), an 11-byte key read
            // from index 13.
            String value = ((ValueProvider) Class.forName("o.\u1e59").getField("\u02bb").get(this.owner)).fetch(decode(9, ENCODED[6], ENCODED[5]).intern());
            Class.forName("o.\u1e59").getDeclaredField("\u02bd").set(this.owner, value);
            // This is decode(19, 15, 13), 35 bytes whose reads end at index 57, the table's last
            // entry.
            String prefix = decode(-ENCODED[50], ENCODED[36], ENCODED[10]).intern();
            // The result is built before the two calls below. If either throws an IOException, the
            // result is replaced by the error text.
            result = prefix + (String) Class.forName("o.\u1e59").getField("\u02bd").get(this.owner);
            byte offset = ENCODED[56];
            byte count = ENCODED[5];
            // The decoded string is discarded.
            decode(offset, count, count | 0x3b).intern();
            try {
               Class.forName("o.\u1e59").getMethod("\u02bd", null).invoke(this.owner, null);
            } catch (Throwable e) {
               throw e.getCause();
            }
            Object target = this.owner;
            Object context = Class.forName("o.\u1e59").getField("\u02cb").get(this.owner);
            Object stored = Class.forName("o.\u1e59").getField("\u02bd").get(this.owner);
            try {
               Object[] args = new Object[]{target, context, stored};
               // A null receiver is passed, so the method called is a static one taking the owner,
               // the Context and the stored value.
               Class.forName("o.\u1e59")
                     .getDeclaredMethod("\u02ca", Class.forName("o.\u1e59"), Context.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               throw e.getCause();
            }
         } catch (IOException e) {
            // This is decode(-1, 1, 14), 7 bytes read from index 3.
            result = decode(ENCODED[15], ENCODED[17], ENCODED[36] - 1).intern() + e.getMessage();
         }
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds an obfuscated string from ENCODED.
   private static String decode(int offset, int length, int start) {
      // The first byte is start+55 and the size is length*2+5. Each later byte subtracts the entry
      // after the index, which starts at offset+4.
      byte[] data = ENCODED;
      int index = offset + 4;
      int size = length * 2 + 5;
      int position = 0;
      int value = start + 55;
      byte[] out = new byte[size];
      int last = size - 1;

      while (true) {
         out[position] = (byte) value;
         if (position == last) {
            return new String(out, 0);
         }
         position++;
         index++;
         value -= data[index];
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public RegistrationTask(Object owner) {
      this.owner = owner;
   }
}
