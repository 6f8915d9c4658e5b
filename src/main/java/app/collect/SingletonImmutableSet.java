/*
 * One-element immutable set made by ImmutableSet.construct, which answers membership, hashing and
 * iteration from its single field.
 */
package app.collect;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
   public final transient Object element;

   public SingletonImmutableSet(Object element) {
      this.element = element;
   }

   @Override
   public final void copyIntoArray(Object[] target) {
      target[0] = this.element;
   }

   @Override
   public final boolean contains(Object other) {
      // Relies on the stored element's equals, so the element must be non-null, which construct
      // checks before building this set.
      return this.element.equals(other);
   }

   @Override
   public final int hashCode() {
      // Equals the Set hash sum for one element, so it matches any equal set.
      return this.element.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return new SingletonIterator(this.element);
   }

   @Override
   public final UnmodifiableIterator createIterator() {
      return new SingletonIterator(this.element);
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      builder.append(this.element.toString());
      builder.append("]");
      return builder.toString();
   }
}
