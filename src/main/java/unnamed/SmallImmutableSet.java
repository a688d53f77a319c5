/*
 * An immutable set that keeps its elements in one array for iteration and in an open-addressed
 * hash table for lookup, with the hash code supplied up front. contains probes the table linearly
 * from the target's smeared hash, masked to a slot, until it meets an equal element or an empty
 * slot. Copying, the array view and the list form all read the first size entries of elements.
 */
package unnamed;

public final class SmallImmutableSet extends ImmutableCollectionBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final SmallImmutableSet EMPTY_SET = new SmallImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int size;

    public SmallImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object target) {
        // A null target or an empty table means no match, so the empty set never probes.
        if (target == null || this.hashTable.length == 0) {
            return false;
        }
        int index = Hashing.smearedHash(target);
        while (true) {
            // The table needs at least one empty slot, or a missing target keeps probing. With
            // mask 7 and hash 13, probing visits slots 5, 6, 7, then wraps to 0.
            int slot = index & this.mask;
            Object candidate = this.hashTable[slot];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            index = slot + 1;
        }
    }

    @Override
    public final ReadOnlyListIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        Object[] source = this.elements;
        int count = this.size;
        // Returns the index just past the copied run; offset 2 with size 3 returns 5.
        System.arraycopy(source, 0, dest, offset, count);
        return offset + count;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ArrayBackedList createAsList() {
        Object[] source = this.elements;
        return ArrayBackedList.asImmutable(this.size, source);
    }
}
