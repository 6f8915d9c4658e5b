/*
 * Ties the cursor iterator to an ImmutableList2, using the list's size as the cursor's upper
 * bound.
 */
package app.collect;

public final class ListView extends IndexedListIterator {
    public final ImmutableList2 list;

    public ListView(ImmutableList2 immutableList2, int i) {
        super(immutableList2.size(), i);
        this.list = immutableList2;
    }
}
