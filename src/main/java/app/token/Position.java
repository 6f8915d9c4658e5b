/*
 * Holds an offset and a label. toString builds a decoded prefix, the offset and a second decoded
 * piece, then passes that builder, the label and an empty string to b_2.c and returns its result.
 */
package app.token;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

public final class Position {
   public int offset = 0;
   public String label = null;

   public Position(int offset, String label) {
      this.offset = offset;
      this.label = label;
   }

   @Override
   public final String toString() {
      int seed;
      return android.support.v4.media.b_2.c(
         new StringBuilder(
               ViewCollections$1.b(5, 32, (seed = ViewCollections$1.a()) * 2 % seed == 0 ? "" : ButterKnife$1.b(31, ""))
            )
            .append(this.offset)
            .append(
               ViewCollections$1.b(4, 24, (seed = ViewCollections$1.a()) * 4 % seed != 0 ? ConfigurationProcessor.decodeText(59, 49, "") : "")
            ),
         this.label,
         ""
      );
   }
}
