/*
 * Base for immutable sets, where construct builds the fitting implementation from an element
 * array: no elements give the shared empty set, one gives a SingletonImmutableSet, and more are
 * hashed into a power-of-two open-addressing table for RegularImmutableSet. chooseTableSize sizes
 * that table so that at most 70% of its slots fill. equals and hashCode follow the Set contract,
 * and iterator defers to each subclass's createIterator.
 */
package app.collect;

import app.text.Strings2;
import app.threading.VersionChecker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableList implements Set {
   /**
    * Lazily built list view of the elements, filled in by subclasses that iterate through it.
    */
   public transient ImmutableList2 asListCache;

   public static int chooseTableSize(int expectedSize) {
      expectedSize = Math.max(expectedSize, 2);
      // Picks the smallest power of two whose 70% load still fits expectedSize. For 5 it starts at
      // highestOneBit(4) = 4, and since 2.8 < 5 it doubles to 8, where 5.6 fits. The bound is
      // about 0.7 of 2^30, above which 2^30 is the size used.
      if (expectedSize < 751619276) {
         int tableSize;
         for(tableSize = Integer.highestOneBit(expectedSize - 1); (double)tableSize * 0.7D < (double)expectedSize; tableSize <<= 1) {
         }

         return tableSize;
      } else if (expectedSize < 1073741824) {
         return 1073741824;
      } else {
         int seed = Strings2.getSeed();
         String argument;
         if (seed * 3 % seed != 0) {
            argument = Strings2.decode(13, 73, "");
         } else {
            argument = "";
         }

         // Sizes of 2^30 or more cannot be held and throw IllegalArgumentException.
         throw new IllegalArgumentException(Strings2.decode(22, 3, argument));
      }
   }

   public static ImmutableSet construct(int count, Object... elements) {
      ImmutableSet result;
      switch(count) {
      case 0:
         result = RegularImmutableSet.EMPTY_SET;
         break;
      case 1:
         Object single = elements[0];
         // getClass() throws NullPointerException for a null single element.
         single.getClass();
         result = new SingletonImmutableSet(single);
         break;
      default:
         int tableSize = chooseTableSize(count);
         Object[] table = new Object[tableSize];
         int mask = tableSize - 1;
         int index = 0;
         int hashSum = 0;
         int uniques = 0;

         while(true) {
            Object element;
            if (index >= count) {
               // Unique elements were compacted into the front of the caller's own array, so its
               // tail is cleared.
               Arrays.fill(elements, uniques, count, (Object)null);
               if (uniques == 1) {
                  element = elements[0];
                  element.getClass();
                  result = new SingletonImmutableSet(element);
               } else if (chooseTableSize(uniques) < tableSize / 2) {
                  result = construct(uniques, elements);
               } else {
                  Object[] uniqueElements = elements;
                  if (uniques <= 0) {
                     uniqueElements = Arrays.copyOf(elements, uniques);
                  }

                  // The element array may be longer than uniques, and size bounds its use; hashSum
                  // already equals the Set hash code.
                  result = new RegularImmutableSet(uniqueElements, table, hashSum, mask, uniques);
               }
               break;
            }

            element = elements[index];
            VersionChecker.checkElementNotNull(index, element);
            int hash = element.hashCode();
            // Scrambles the hash bits so that the low bits kept by the mask depend on the whole
            // hash; RegularImmutableSet.contains must repeat exactly these steps.
            int probe = Integer.rotateLeft((int)((long)hash * -862048943L), 15);
            probe = (int)((long)probe * 461845907L);

            // linear probing; duplicates are skipped
            while(true) {
               // Probing ends because the table always keeps a free slot, and each new element
               // also moves to position uniques, keeping first occurrences in input order.
               int slot = probe & mask;
               Object existing = table[slot];
               if (existing == null) {
                  elements[uniques] = element;
                  table[slot] = element;
                  hashSum += hash;
                  ++uniques;
                  break;
               }

               if (existing.equals(element)) {
                  break;
               }

               ++probe;
            }

            ++index;
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         result = true;
      } else if (other instanceof ImmutableSet && this instanceof RegularImmutableSet) {
         ImmutableSet otherSet = (ImmutableSet)other;
         otherSet.getClass();
         if (otherSet instanceof RegularImmutableSet && this.hashCode() != other.hashCode()) {
            return false;
         }
      }

      if (other != this) {
         if (other instanceof Set) {
            Set set = (Set)other;

            try {
               // Equal size plus this set containing every element of the other proves equality,
               // and exceptions from incompatible elements count as not equal.
               if (this.size() == set.size() && this.containsAll(set)) {
                  return true;
               }
            } catch (ClassCastException | NullPointerException e) {
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      Iterator iterator = this.iterator();
      int hash = 0;

      // Sums element hashes, with null as 0, so element order does not affect the result.
      while(iterator.hasNext()) {
         Object element = iterator.next();
         int elementHash;
         if (element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }

         hash += elementHash;
      }

      return hash;
   }

   public abstract UnmodifiableIterator createIterator();

   @Override
   public Iterator iterator() {
      return this.createIterator();
   }
}
