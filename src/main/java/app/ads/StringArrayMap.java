/*
 * A HashMap pre-filled by its constructor with two entries. Each entry maps a decoded key to a
 * six-element String array of decoded or empty strings. All strings come from decode over one
 * table, with arguments computed from seed and table entries.
 */
package app.ads;

import java.util.HashMap;

public final class StringArrayMap extends HashMap<String, String[]> {
   private static final byte[] ENCODED = new byte[]{119, 70, 71, 35, 10, -4, 51, -41, 2, 46, 0, 2, -42, 3, 43, -43, 52, -2, -44, 7, -5, 54, 1, -45, 0, 0, 54, -3, 4, -45, 50, 1, 0, 4, -49, 50, -47, 0, 4, -1, 4, 1, 5, 3, 2, -2, 3, -2, 4, 1, 51, -42, 45, -43, 4, -2, 9, 44, 3, -46, -2, 11, -6, 2, 55, 2, -2, -9, 26, -73, 72, -13, 16, 3, 49, -2, -45, 53, -47, -1, 7, -3, 4, 4, -2, 4, 4, -1, 6, 45, -46, 3, 0, 8, 49, -50, 9, 42, 5, -43, 47, -50, 55, -50, 9, 48, -52, 4, 4, -1, 54, 2, -48, 48, -41, 3, -1, 5, 49, -50, 9, 0, -2, 49, -41, 48, -1, -40, 3, -3, 48, -39, 42, 3, -40, 2, -2, -9, 26, -73, 60, -2, 20, -11, -3, 3, 12, -5, 52, -50, 54, -42, -3, 3, 49, -43, 45, -45, 4, 47, -44, 52, -42, -2, 49, -49, 4, 3, 51, -1, -41, 47, 1, -48, 3, 52, -50, 6, 51, -45, 52, -51, 53, -46, 0, 54, -44, 1, -1, 2, 4, 49, -48, 8, -7, 6, 0, 49, -44, 8, -2, 50, -51, 7, 0, 8, 46, -1, -43, -49, 5, 4, 50, -50, 2, 6, 0, 6, 0, -2, 4, 2, -1, 3, 8, -6, 54, -46, 52, 2, -50, 6, 0, 51, -43, 0, -3, 5, 6, -2, -2, -3, 54, -1, 6, -50, 8, 49, 1, -42, -2, 1, 6, -3, 49, -40, -3, 53, -49, 2, 53, -46, -1, 2, 7, 46, -43, 46, -49, 56, -52, -2, 48, -44, 51, 2, -47, 6, -6, 4, 9, 42, -43, 3, 46, -47, 11, 47, -48, 0, 9, 45, -46, 52, -45, -4, 54, -49, 54, 0, -47, 6};
   private static int seed = 12;

   public StringArrayMap() {
      // With seed 12 this is decode(205, 63, 0), a 9-byte key read from index 66 onward.
      String key = decode(193 | seed, 51 | seed, ENCODED[10]);
      // ENCODED[93] and ENCODED[19] supply start values, and a length of 23 gives 32-byte strings.
      String[] values = new String[]{decode(112 | seed, ENCODED[93], 23), decode(19 | seed, ENCODED[93], 23), "", "", decode(ENCODED[10], ENCODED[19], 16 | ENCODED[19]), ""};
      this.put(key, values);
      // Putting a key equal to the first one would replace that entry rather than add a second.
      key = decode(135, 51 | seed, ENCODED[13]);
      values = new String[]{decode(166, ENCODED[19], 16 | ENCODED[19]), decode(81 | seed, ENCODED[22], 22 | ENCODED[22]), decode(50 | seed, ENCODED[6], 23), decode(197, ENCODED[88], 17 | ENCODED[88]), decode(224 | seed, ENCODED[42], 18 | ENCODED[42]), decode(267, ENCODED[10], 23 | ENCODED[10])};
      this.put(key, values);
   }

   // Rebuilds an obfuscated string from ENCODED.
   private static String decode(int offset, int start, int length) {
      // The size is length+9 and the first byte is start+49. The index starts at 270 - offset and
      // advances before each read, so a larger offset reads earlier in the table. Each later byte
      // adds the entry and subtracts 2.
      int size = length + 9;
      int value = start + 49;
      int index = 270 - offset;
      byte[] data = ENCODED;
      int position = 0;
      byte[] out = new byte[size];

      while (true) {
         index++;
         out[position] = (byte) value;
         if (++position == size) {
            return new String(out, 0).intern();
         }
         value = data[index] + value - 2;
      }
   }
}
