/*
 * Turns JSON parse callbacks into the byte ranges of values whose keys match a pattern. A key
 * matches when any pattern occurs inside its range of the shared buffer. When a key matches, its
 * start offset is added to the matcher's positions list. When that key's value span arrives, the
 * start offset is removed again and the value's start and end offsets go into matchedRanges.
 */
package app.masking;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;

import app.json.parser.JsonType;
import app.json.parser.ParseListener;
import net.alletro.ByteSource;

public final class ChunkMatchListener
   implements ParseListener {

   public final PatternMatcher matcher;
   public final ByteSource buffer;
   public final Collection patterns;
   public final ArrayList matchedRanges;

   public ChunkMatchListener(PatternMatcher matcher, ByteSource buffer, Collection patterns,
         ArrayList matchedRanges) {
      this.matcher = matcher;
      this.buffer = buffer;
      this.patterns = patterns;
      this.matchedRanges = matchedRanges;
   }

   /**
    * Positions therefore holds the starts of matched keys whose value span has not been reported
    * yet.
    */
   @Override public void onKeyRange(int keyStart, int keyLength) {
      if (PatternMatcher.matchesAny(this.matcher, keyStart, this.buffer, keyLength, this.patterns)) {
         this.matcher.positions.add(keyStart);
      }
   }

   @Override public void onValueType(JsonType type) {
   }

   @Override
   public void onValueSpan(JsonType type, byte[] bytes, int keyStart, int keyLength, int valueStart,
         int valueLength) {
      if (PatternMatcher.matchesAny(this.matcher, keyStart, this.buffer, keyLength, this.patterns)) {
         // The pair holds the start and the offset one past the last byte, so a value at 10 with
         // length 5 gives (10, 15).
         Pair range = new Pair(valueStart, valueStart + valueLength);
         this.matchedRanges.add(range);
         // Integer.valueOf makes remove drop the element equal to keyStart rather than the element
         // at index keyStart.
         this.matcher.positions.remove(Integer.valueOf(keyStart));
      }
   }
}
