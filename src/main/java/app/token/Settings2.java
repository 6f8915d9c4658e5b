/*
 * Holds a string, two ints that start as -1 and three booleans, all of which the single
 * constructor overwrites, and builds a text form from some of them in toString.
 */
package app.token;

import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import unnamed.JsonMapper;
import unnamed.StringDecoder;

import util.StringBuilders;

public final class Settings2 {
   public String text = "";
   public int start = -1;
   public int end = -1;
   public boolean first = false;
   public boolean second = false;
   public boolean third = false;

   public Settings2(String text, int start, int end, boolean first, boolean second, boolean third) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final String toString() {
      int seed;
      // Only text, start and end appear in the output: the builder gets a label, text, a label,
      // start and a third label, then StringBuilders.finish receives it together with end and an
      // empty string; the three booleans are not included.
      return StringBuilders.finish(
         new StringBuilder(
               StringDecoder.decode(
                  3, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : ViewCollections$1.b(30, 88, "")
               )
            )
            .append(this.text)
            .append(
               StringDecoder.decode(
                  5, (seed = StringDecoder.seed()) * 4 % seed != 0 ? JsonMapper.decodeAscending(30, "") : ""
               )
            )
            .append(this.start)
            .append(
               StringDecoder.decode(
                  2, (seed = StringDecoder.seed()) * 3 % seed != 0 ? r0_2.A(18, 109, "") : ""
               )
            ),
         this.end,
         ""
      );
   }
}
