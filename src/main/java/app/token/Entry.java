/*
 * Holds four strings and one boolean in public mutable fields that the constructor sets, and
 * builds a text form in toString by putting decoded labels between the field values.
 */
package app.token;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import text.Strings2;

import unnamed.StringDecoder;

public final class Entry {
   public String first = null;
   public String second = null;
   public boolean flag = false;
   public String third = null;
   public String fourth = null;

   /**
    * The parameter order is first, second, third, flag, fourth, so the boolean is the fourth
    * argument even though its field is declared third; passing two string arguments in the wrong
    * order still compiles.
    */
   public Entry(String first, String second, String third, boolean flag, String fourth) {
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final String toString() {
      int seed;
      // Each label comes from StringDecoder.decode with a small index, and a ternary on a fresh
      // seed picks its second argument; fourth is not appended but passed, along with the builder
      // and an empty string, to b_2.c.
      return android.support.v4.media.b_2.c(
         new StringBuilder(
               StringDecoder.decode(
                  3, (seed = StringDecoder.seed()) * 5 % seed != 0 ? ButterKnife$1.b(117, "") : ""
               )
            )
            .append(this.first)
            .append(
               StringDecoder.decode(
                  4, (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(100, "") : ""
               )
            )
            .append(this.second)
            .append(
               StringDecoder.decode(4, (seed = StringDecoder.seed()) * 4 % seed != 0 ? Strings2.decode(75, 2, "") : "")
            )
            .append(this.flag)
            .append(
               StringDecoder.decode(1, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : r0_2.A(44, 46, ""))
            )
            .append(this.third)
            .append(
               StringDecoder.decode(1, (seed = StringDecoder.seed()) * 3 % seed != 0 ? ButterKnife$1.b(108, "") : "")
            ),
         this.fourth,
         ""
      );
   }
}
