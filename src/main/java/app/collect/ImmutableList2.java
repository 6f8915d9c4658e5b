/*
 * Supplies the shared read-only List behaviour for index-based immutable lists: subclasses supply
 * size and get, and search, equality, hashing, iteration and sub-listing are built from those two
 * calls. The add, addAll, remove and set methods throw UnsupportedOperationException. subList
 * returns the list itself, the shared empty list or an ImmutableListSlice view, and iteration goes
 * through ListView cursors handed out by listIterator.
 */
package app.collect;

import app.core.ConfigurationProcessor;
import butterknife.ViewCollections$1;
import unnamed.StringDecoder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList2 extends ImmutableList implements List, RandomAccess {
   /**
    * Shared cursor that listIterator returns whenever the list is empty, so iterating an empty
    * list allocates nothing.
    */
   public static final ListView EMPTY_ITERATOR = new ListView(RegularImmutableList.EMPTY, 0);

   @Override
   @Deprecated
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void copyIntoArray(Object[] target) {
      int size = this.size();

      // Fills target from index 0, so target needs at least size() slots or this throws
      // ArrayIndexOutOfBoundsException.
      for(int i = 0; i < size; ++i) {
         target[i] = this.get(i);
      }

   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      // Membership is a linear indexOf scan, so a null argument is never found.
      if (this.indexOf(element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof List)) {
            return false;
         }

         List otherList = (List)other;
         int size = this.size();
         if (size != otherList.size()) {
            return false;
         }

         // Random-access lists are compared by index, and other lists are walked with parallel
         // iterators so that no slow get calls are made on them.
         if (otherList instanceof RandomAccess) {
            for(int i = 0; i < size; ++i) {
               if (!Objects.equals(this.get(i), otherList.get(i))) {
                  return false;
               }
            }
         } else {
            IndexedListIterator ownIterator = this.listIterator(0);
            Iterator otherIterator = otherList.iterator();

            while(true) {
               // Sizes already matched, so these end checks only fire if the other list's iterator
               // yields a different count than its size reports.
               if (!ownIterator.hasNext()) {
                  if (otherIterator.hasNext()) {
                     return false;
                  }
                  break;
               }

               if (!otherIterator.hasNext()) {
                  return false;
               }

               if (!Objects.equals(ownIterator.next(), otherIterator.next())) {
                  return false;
               }
            }
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // This is the List.hashCode formula, so equal lists of any implementation hash alike; for
         // [a, b] it gives (31 + a.hashCode()) * 31 + b.hashCode().
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      int result;
      // Returns -1 for null at once, and otherwise the first index whose element equals the
      // argument.
      if (element == null) {
         result = -1;
      } else {
         int size = this.size();

         int i;
         for(i = 0; i < size; ++i) {
            if (element.equals(this.get(i))) {
               result = i;
               return result;
            }
         }

         result = -1;
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public ImmutableList2 subList(int fromIndex, int toIndex) {
      ConfigurationProcessor.checkRangeIndex(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      ImmutableList2 result;
      // After the range check, length equals size only for (0, size()), so the list itself is
      // reused, and an empty range shares EMPTY. Example: with size 5, subList(1, 4) gives a slice
      // with offset 1 and length 3.
      if (length == this.size()) {
         result = this;
      } else if (length == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = new ImmutableListSlice(this, fromIndex, length);
      }

      return result;
   }

   @Override
   public final int lastIndexOf(Object element) {
      int result;
      if (element == null) {
         result = -1;
      } else {
         // Scans from the end so that the highest matching index is returned.
         for(int i = this.size() - 1; i >= 0; --i) {
            if (element.equals(this.get(i))) {
               result = i;
               return result;
            }
         }

         result = -1;
      }

      return result;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListView listIterator(int index) {
      int size = this.size();
      int seed = StringDecoder.getSeed();
      StringDecoder.decode(3, seed * 4 % seed != 0 ? ViewCollections$1.b(20, 114, "") : "");
      ConfigurationProcessor.checkPositionIndex(index, size);
      ListView iterator;
      // Empty lists share EMPTY_ITERATOR, and otherwise a new ListView starts at index.
      if (this.isEmpty()) {
         iterator = EMPTY_ITERATOR;
      } else {
         iterator = new ListView(this, index);
      }

      return iterator;
   }

   @Override
   @Deprecated
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }
}
