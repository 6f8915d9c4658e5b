/*
 * Fixed-capacity ring buffer exposed through the List interface: appends write into the next slot
 * and, once all slots are used, overwrite the oldest one. The backing array and a running write
 * counter are shared by every method. Index-based calls such as get, set, add(int, E) and
 * remove(int) address raw slots by taking the index modulo capacity, rather than counting from the
 * oldest element. Removal leaves a null in place without shifting, and size counts only non-null
 * slots. Iterators work on a copy of the array, starting at the slot after the latest write.
 */
package app.telemetry2;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CircularList<E> implements List<E>
{
    /**
     * Slots in physical order; a null slot counts as empty.
     */
    public final E[] buffer;
    public final int capacity;

    /**
     * Counts every append since the last clear and is not wrapped itself; the slot is derived
     * modulo capacity.
     */
    public int writeIndex;


    public CircularList( int capacity, Class<E> clazz )
    {
        if (capacity <= 0)
        {
            throw new IllegalArgumentException( "Expecting capacity larger then 0" );
        }
        this.writeIndex = 0;
        this.capacity = capacity;
        // Array.newInstance creates a real E[] of the given class, so the unchecked cast holds.
        buffer = (E[]) Array.newInstance( clazz, capacity );
        clear();
    }

    @Override
    public void add( int index, E e )
    {
        // Overwrites whatever is in the slot; nothing shifts and writeIndex is unchanged. With
        // capacity 4, add(6, x) writes slot 2.
        int writeIndex = index % capacity;
        buffer[writeIndex] = e;
    }

    @Override
    public boolean add( E e )
    {
        // Example with capacity 3: after adding a, b, c, d the buffer holds d, b, c, because the
        // fourth append lands on slot 3 % 3 = 0.
        int writeIndex = this.writeIndex++ % capacity;
        buffer[writeIndex] = e;
        return true;
    }

    @Override
    public boolean addAll( int index, Collection<? extends E> c )
    {
        throw new UnsupportedOperationException( "addAll(int index, Collection<? extends E> c)" );
    }

    @Override
    public boolean addAll( Collection<? extends E> c )
    {
        for (E e : c)
        {
            add( e );
        }
        return true;
    }

    @Override
    public void clear()
    {
        for (int i = 0; i < capacity; i++)
        {
            buffer[i] = null;
        }
        writeIndex = 0;
    }

    @Override
    public boolean contains( Object o )
    {
        return indexOf( o ) > -1;
    }

    @Override
    public boolean containsAll( Collection<?> c )
    {
        for (Object o : c)
        {
            if (indexOf( o ) == -1)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public E get( int index )
    {
        // Raw slot lookup, not the nth oldest element.
        int readIndex = index % capacity;
        return buffer[readIndex];
    }

    @Override
    public int indexOf( Object o )
    {
        // Calls equals on o, so o must be non-null; the lowest matching slot index is returned.
        for (int i = 0; i < capacity; i++)
        {
            if (o.equals( buffer[i] ))
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty()
    {
        return size() == 0;
    }

    @Override
    public Iterator<E> iterator()
    {
        return listIterator( 0 );
    }

    /*
     * Returns the index of the last occurrence of the specified object in
     * this list.
     */
    @Override
    public int lastIndexOf( Object o )
    {
        for (int i = capacity - 1; i >= 0; i--)
        {
            if (o.equals( buffer[i] ))
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator<E> listIterator()
    {
        return listIterator( 0 );
    }

    @Override
    public ListIterator<E> listIterator( int index )
    {
        // The iterator gets a copy, so its add, set and remove change only that copy. Passing
        // writeIndex as the offset maps logical position 0 to the slot after the latest write:
        // with capacity 3 after a, b, c, d, iteration yields b, c, d.
        return new CircularListIterator<>( index, Arrays.copyOfRange( buffer, 0, capacity ), capacity, writeIndex );
    }

    @Override
    public E remove( int index )
    {
        E old = get( index );
        int removeIndex = index % capacity;
        buffer[removeIndex] = null;
        return old;
    }

    @Override
    public boolean remove( Object o )
    {
        int index = indexOf( o );
        if (index > -1)
        {
            // The slot is cleared in place; later elements keep their indexes.
            buffer[index] = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll( Collection<?> c )
    {
        boolean changed = false;

        for (Object o : c)
        {
            // remove is evaluated first so every element of c is removed even after an earlier
            // change was found.
            changed = remove( o ) || changed;
        }

        return changed;
    }

    @Override
    public boolean retainAll( Collection<?> c )
    {
        boolean changed = false;

        for (int i = 0; i < capacity; i++)
        {
            // Empty slots are skipped, so they never count as a change.
            if (buffer[i] != null && !c.contains( buffer[i] ))
            {
                buffer[i] = null;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public E set( int index, E element )
    {
        E old = get( index );
        add( index, element );
        return old;
    }

    @Override
    public int size()
    {
        int size = 0;
        for (E e : buffer)
        {
            // Null slots are not counted, so size can be below capacity even after many appends.
            size += e != null ? 1 : 0;
        }
        return size;
    }

    @Override
    public List<E> subList( int fromIndex, int toIndex )
    {
        int fromRealIndex = fromIndex % capacity;
        // Taking toIndex modulo capacity plus one lets toIndex equal capacity: with capacity 4,
        // subList(1, 4) copies slots 1 to 3.
        int toRealIndex = toIndex % (capacity + 1);
        return Arrays.asList( Arrays.copyOfRange( buffer, fromRealIndex, toRealIndex ) );
    }

    @Override
    public Object[] toArray()
    {
        // Non-null elements are packed in slot order, not oldest-first order.
        Object[] arr = new Object[size()];
        int i = 0;
        for (E e : buffer)
        {
            if (e != null)
            {
                arr[i] = e;
                i++;
            }
        }
        return arr;
    }


    @SuppressWarnings({"NullableProblems", "unchecked"})
    @Override
    public <T> T[] toArray( T[] a )
    {
        Object[] elements = toArray();
        // Returns a new array of a's runtime type and exactly size() length; a itself is not
        // filled.
        return (T[]) Arrays.copyOf( elements, elements.length, a.getClass() );
    }

    public static final class CircularListIterator<T> implements ListIterator<T>
    {
        public final T[] buffer;
        public final int capacity;

        /**
         * Logical position; the physical slot is (position + offset) modulo capacity.
         */
        public int position;
        public int offset = 0;

        public CircularListIterator( int position, Object[] buffer, int capacity, int offset )
        {
            this.position = position;
            this.buffer = (T[]) buffer;
            this.capacity = capacity;
            this.offset = offset;
        }

        @Override
        public void add( T object )
        {
            int index = ++position;
            int realIndex = (index + offset) % capacity;
            buffer[realIndex] = object;
        }

        @Override
        public boolean hasNext()
        {
            // Visits all capacity slots, so next can return null for empty slots.
            return position < capacity;
        }

        @Override
        public boolean hasPrevious()
        {
            return position > 0;
        }

        @Override
        public T next()
        {
            int index = position++;
            int realIndex = (index + offset) % capacity;
            return buffer[realIndex];
        }

        @Override
        public int nextIndex()
        {
            return position + 1;
        }

        @Override
        public T previous()
        {
            int index = position - 1;
            int realIndex = (index + offset) % capacity;
            return buffer[realIndex];
        }

        @Override
        public int previousIndex()
        {
            return position - 1;
        }

        @Override
        public void remove()
        {
            int index = position;
            int realIndex = (index + offset) % capacity;
            buffer[realIndex] = null;
        }

        @Override
        public void set( T object )
        {
            int index = position;
            int realIndex = (index + offset) % capacity;
            buffer[realIndex] = object;
        }
    }
}
