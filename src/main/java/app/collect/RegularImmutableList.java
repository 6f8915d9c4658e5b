/*
 * Array-backed immutable list whose values are the first count slots of elements; the array is
 * used directly, not copied.
 */
package app.collect;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

public final class RegularImmutableList extends ImmutableList2 {
   /**
    * Shared empty list, also returned by subList and createAsList for empty results.
    */
   public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
   public final transient Object[] elements;
   public final transient int count;

   public RegularImmutableList(Object[] elements, int count) {
      this.elements = elements;
      this.count = count;
   }

   @Override
   public final void copyIntoArray(Object[] target) {
      // Copies only the first count slots into target, starting at index 0.
      System.arraycopy(this.elements, 0, target, 0, this.count);
   }

   @Override
   public final int sourceEnd() {
      return this.count;
   }

   @Override
   public final int sourceStart() {
      return 0;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final Object get(int index) {
      int seed = CommonUtils.getSeedValue();
      CommonUtils.transformChars(3, 75, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(82, 13, ""));
      // Bounds are checked against count, not the array length, since the array may be longer;
      // getClass() throws NullPointerException on a null slot.
      ConfigurationProcessor.checkElementIndex(index, this.count);
      Object element = this.elements[index];
      element.getClass();
      return element;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
