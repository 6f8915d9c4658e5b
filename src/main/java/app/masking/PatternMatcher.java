/*
 * Tests whether any byte pattern occurs within a window of a ByteSource's payload. It also holds
 * the positions list shared with ChunkMatchListener for matched key starts.
 */
package app.masking;

import java.util.ArrayList;
import java.util.Collection;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.ByteArrayUtils;
import net.alletro.ByteSource;

public final class PatternMatcher {
   public static final Logger2 LOG = LoggerProvider.getLogger(PatternMatcher.class);
   public final ArrayList<Integer> positions = new ArrayList();

   /**
    * The window runs from offset to offset plus length. The first pattern found stops the search,
    * and an empty collection yields false. Each element must be a byte[].
    */
   public static boolean matchesAny(PatternMatcher matcher, int offset, ByteSource buffer, int length,
         Collection prefixes) {
         for (byte[] bytes : (Iterable<byte[]>) prefixes) {
            if (ByteArrayUtils.indexOfBytes(buffer.payload, bytes, offset, offset + length) != -1) {
               return true;
            }
         }
         return false;
      }
   }
