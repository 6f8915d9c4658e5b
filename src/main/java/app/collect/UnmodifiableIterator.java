/*
 * Iterator base whose remove always throws UnsupportedOperationException.
 */
package app.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
   @Override
   @Deprecated
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
