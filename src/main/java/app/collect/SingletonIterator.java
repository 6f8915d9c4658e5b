/*
 * Iterator that yields one element exactly once, tracked by the consumed flag.
 */
package app.collect;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
   public boolean consumed;
   public final Object element;

   public SingletonIterator(Object element) {
      this.element = element;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (!this.consumed) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      // A second next() throws NoSuchElementException, and the iterator cannot be reset.
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.element;
      }
   }
}
