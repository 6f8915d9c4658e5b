/*
 * Presents a contiguous window of another ImmutableList2 without copying it, shifting every index
 * by a fixed offset into the backing list.
 */
package app.collect;

import androidx.appcompat.widget.o_2;
import app.core.ConfigurationProcessor;
import unnamed.StringDecoder;

public final class ImmutableListSlice extends ImmutableList2 {
   public final ImmutableList2 delegate;
   public final transient int offset;
   public final transient int length;

   public ImmutableListSlice(ImmutableList2 delegate, int offset, int length) {
      this.delegate = delegate;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int sourceEnd() {
      // Bounds within the shared internal array run from the delegate's start plus offset to
      // length further on; a delegate start of 0, offset 2 and length 3 give 2 to 5.
      int start = this.delegate.sourceStart();
      return start + this.offset + this.length;
   }

   @Override
   public final int sourceStart() {
      return this.delegate.sourceStart() + this.offset;
   }

   @Override
   public final Object[] internalArray() {
      return this.delegate.internalArray();
   }

   @Override
   public final Object get(int index) {
      int seed = o_2.A();
      o_2.B(3, 41, seed * 5 % seed != 0 ? StringDecoder.decode(1, "") : "");
      // The index is checked against the slice length, not the delegate's size, before it is
      // shifted by offset.
      ConfigurationProcessor.checkElementIndex(index, this.length);
      return this.delegate.get(index + this.offset);
   }

   @Override
   public final ImmutableList2 subList(int fromIndex, int toIndex) {
      ConfigurationProcessor.checkRangeIndex(fromIndex, toIndex, this.length);
      // Re-slices the delegate directly so that nested slices never chain: with offset 2,
      // subList(1, 3) becomes delegate.subList(3, 5).
      int offset = this.offset;
      return this.delegate.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
