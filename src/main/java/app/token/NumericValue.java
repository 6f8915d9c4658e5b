/*
 * Pairs a source key with an index, a count and a suffix, and reads the value a
 * ConfigurationSession holds under that key as a double, turning unparseable text into a
 * NetworkException. toString writes out index, count and source with decoded labels, then hands
 * suffix to b_2.c.
 */
package app.token;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import app.error7.NetworkException;

import app.graphics.DisplayStrings;

import app.configuration.session.ConfigurationSession;

import template.StringTable;

import unnamed.JsonMapper;
import unnamed.StringDecoder;

public final class NumericValue {
   public int index = 0;
   public int count = 0;
   public String source = null;
   public String suffix = null;

   /**
    * Here source is the first argument, ahead of index, count and suffix, which is not the order
    * the fields are declared in.
    */
   public NumericValue(String source, int index, int count, String suffix) {
      this.index = index;
      this.count = count;
      this.source = source;
      this.suffix = suffix;
   }

   // Looks up the value stored under the source key and parses it as a double.
   public final double parseNumber(ConfigurationSession session) throws NetworkException {
      String source = this.source;

      try {
         // A resolved "2.5" returns 2.5, while "abc" throws NumberFormatException and lands in the
         // catch; Double.parseDouble throws NullPointerException on null, which this catch does
         // not handle.
         double value = Double.parseDouble(StringTable.resolve(session, source, null));
         return value;
      } catch (NumberFormatException e) {
         int seed;
         String message = StringDecoder.decode(
            3, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : r0_2.A(63, 53, "")
         );
         // The detail is a decoded prefix followed by the source key, and it goes with another
         // decoded piece to DisplayStrings.appendAndGet; the original parse exception is not
         // attached to the NetworkException.
         StringBuilder detail = new StringBuilder(
               StringDecoder.decode(
                  5, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : o_2.B(73, 44, "")
               )
            )
            .append(source);
         throw new NetworkException(
            message,
            DisplayStrings.appendAndGet(
               3, (seed = StringDecoder.seed()) * 4 % seed != 0 ? CommonUtils.transformChars(30, 93, "") : "", detail
            )
         );
      }
   }

   @Override
   public final String toString() {
      int seed;
      // The labels are decoded again on every call, since nothing here caches them.
      return android.support.v4.media.b_2.c(
         new StringBuilder(
               o_2.B(2, 1, (seed = o_2.A()) * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(93, 23, ""))
            )
            .append(this.index)
            .append(
               o_2.B(2, 17, (seed = o_2.A()) * 2 % seed != 0 ? r0_2.A(20, 28, "") : "")
            )
            .append(this.count)
            .append(
               o_2.B(5, 95, (seed = o_2.A()) * 3 % seed != 0 ? ViewCollections$1.b(70, 31, "") : "")
            )
            .append(this.source)
            .append(
               o_2.B(4, 88, (seed = o_2.A()) * 3 % seed != 0 ? JsonMapper.decodeAscending(111, "") : "")
            ),
         this.suffix,
         ""
      );
   }
}
