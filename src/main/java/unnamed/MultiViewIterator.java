/*
 * Iterator with three modes fixed by the constructor used. Mode 0 walks a CameraSwitchTask
 * submap's entries and returns them wrapped. Mode 1 walks JsonBuilder entries and returns their
 * keys. Mode 2 walks a WrappedCollection's delegate and checks before every step that the delegate
 * is still the same object. In every mode remove keeps the shared multimap's totalSize in step
 * with the number of elements removed. lastValue is set by next and read by remove, so remove must
 * follow a next call.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class MultiViewIterator implements Iterator {
    public final int kind;
    public final Object owner;
    public final Iterator iterator;
    /**
     * Holds the last entry's value collection in mode 0, the last entry in mode 1, and in mode 2
     * the delegate captured at construction.
     */
    public Object lastValue;

    /**
     * Used in mode 2 before each hasNext and next. It throws once the owner's delegate, checked
     * after owner.refreshIfEmpty(), is no longer the same object captured at construction; the
     * comparison is by reference, not equals.
     */
    public void checkConcurrentModification() {
        WrappedCollection owner = (WrappedCollection)this.owner;
        owner.refreshIfEmpty();
        if (owner.delegate != (Collection)this.lastValue) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
            case 1:
                return this.iterator.hasNext();
            default:
                this.checkConcurrentModification();
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                java.util.Map.Entry entry = (java.util.Map.Entry)this.iterator.next();
                this.lastValue = (Collection)entry.getValue();
                return ((CameraSwitchTask)this.owner).wrapEntry(entry);
            }
            case 1: {
                java.util.Map.Entry entry = (java.util.Map.Entry)this.iterator.next();
                this.lastValue = entry;
                return entry.getKey();
            }
            default:
                this.checkConcurrentModification();
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                this.iterator.remove();
                MultimapStore stats = ((CameraSwitchTask)this.owner).multimap;
                // Every element in the removed entry's collection leaves the total: a collection
                // of 3 lowers totalSize by 3, then the collection is emptied.
                int size = ((Collection)this.lastValue).size();
                stats.totalSize -= size;
                ((Collection)this.lastValue).clear();
                // Nulled so that a second remove without next fails instead of subtracting again.
                this.lastValue = null;
                return;
            }
            case 1: {
                // The value is read before iterator.remove because a map entry's behaviour is
                // undefined after its map is changed.
                Collection<?> collection = (Collection<?>)((java.util.Map.Entry)this.lastValue).getValue();
                this.iterator.remove();
                MultimapStore stats = ((JsonBuilder)this.owner).multimap;
                int size = collection.size();
                stats.totalSize -= size;
                collection.clear();
                this.lastValue = null;
                return;
            }
            default: {
                this.iterator.remove();
                WrappedCollection owner = (WrappedCollection)this.owner;
                // Only one element goes, so the total drops by exactly one before the owner is
                // given the chance to drop an emptied collection.
                owner.multimap.totalSize--;
                owner.removeIfEmpty();
            }
        }
    }

    public MultiViewIterator(CameraSwitchTask owner) {
        this.kind = 0;
        this.owner = owner;
        this.iterator = owner.submap.entrySet().iterator();
    }

    public MultiViewIterator(JsonBuilder owner, Iterator iterator) {
        this.kind = 1;
        this.iterator = iterator;
        this.owner = owner;
    }

    public MultiViewIterator(WrappedCollection owner) {
        this.kind = 2;
        this.owner = owner;
        Collection<?> c = owner.delegate;
        this.lastValue = c;
        // Lists get a list iterator; any other collection gets its plain iterator.
        this.iterator = c instanceof List ? ((List<?>)c).listIterator() : c.iterator();
    }

    /**
     * Lets the caller supply an already positioned list iterator over the delegate.
     */
    public MultiViewIterator(WrappedCollection owner, ListIterator listIterator) {
        this.kind = 2;
        this.owner = owner;
        this.lastValue = owner.delegate;
        this.iterator = listIterator;
    }
}
