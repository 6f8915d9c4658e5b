/*
 * Hash-table set built by ImmutableSet.construct. elements holds the unique values in first-seen
 * order, table holds them at probe positions with mask equal to the table length minus 1, and hash
 * caches their summed hash codes. Lookup probes table, while iteration and copying use elements
 * through a cached RegularImmutableList.
 */
package app.collect;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
   public static final Object[] EMPTY_ELEMENTS = new Object[0];
   /**
    * Empty set with zero-length arrays; contains checks the table length first, so mask 0 never
    * indexes into it.
    */
   public static final RegularImmutableSet EMPTY_SET = new RegularImmutableSet(EMPTY_ELEMENTS, EMPTY_ELEMENTS, 0, 0, 0);
   public final transient Object[] elements;
   public final transient int hash;
   public final transient Object[] table;
   public final transient int mask;
   public final transient int size;

   public RegularImmutableSet(Object[] elements, Object[] table, int hash, int mask, int size) {
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final void copyIntoArray(Object[] target) {
      System.arraycopy(this.elements, 0, target, 0, this.size);
   }

   @Override
   public final boolean contains(Object element) {
      if (element != null) {
         Object[] table = this.table;
         if (table.length != 0) {
            // This must match the scrambling in ImmutableSet.construct exactly, or stored elements
            // land in slots that this lookup never probes.
            int probe = (int)((long)Integer.rotateLeft((int)((long)element.hashCode() * -862048943L), 15) * 461845907L);

            while(true) {
               probe &= this.mask;
               Object candidate = table[probe];
               // An empty slot ends the probe run, so the element is absent.
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(element)) {
                  return true;
               }

               ++probe;
            }
         }
      }

      return false;
   }

   public final RegularImmutableList createAsList() {
      RegularImmutableList list;
      if (this.size == 0) {
         list = RegularImmutableList.EMPTY;
      } else {
         // Shares the elements array, with count set to size to hide any unused tail.
         list = new RegularImmutableList(this.elements, this.size);
      }

      return list;
   }

   @Override
   public final int sourceEnd() {
      return this.size;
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
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final Iterator iterator() {
      ImmutableList2 list = this.asListCache;
      // The list is built on first use and cached in asListCache, which createIterator shares.
      if (list == null) {
         list = this.createAsList();
         this.asListCache = list;
      }

      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final UnmodifiableIterator createIterator() {
      ImmutableList2 list = this.asListCache;
      if (list == null) {
         list = this.createAsList();
         this.asListCache = list;
      }

      return list.listIterator(0);
   }
}
