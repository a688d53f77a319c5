/*
 * A fixed window of size elements of parentList, starting at offset and sharing the parent's
 * backing array. Reads and nested sublists shift their indices by offset before delegating to the
 * parent.
 */
package unnamed;

public final class SubList extends BaseImmutableList {
    public final BaseImmutableList parentList;
    public final transient int offset;
    public final transient int size;

    public SubList(BaseImmutableList baseImmutableList, int i, int j) {
        this.parentList = baseImmutableList;
        this.offset = i;
        this.size = j;
    }

    @Override
    public final int getParentSizeWithOffset() {
        // Adds offset and size to the parent's getParentSizeBeforeEnd. For example, 0 from the
        // parent, offset 2 and size 3 give 5.
        return this.parentList.getParentSizeBeforeEnd() + this.offset + this.size;
    }

    @Override
    public final int getParentSizeBeforeEnd() {
        return this.parentList.getParentSizeBeforeEnd() + this.offset;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's size, not the parent's, so index 3 fails on a
        // size-3 view even when the parent is longer.
        IndexChecks.checkElementIndex(i, this.size);
        return this.parentList.get(this.offset + i);
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parentList.getBackingArray();
    }

    @Override
    public final BaseImmutableList subList(int i, int j) {
        // Bounds are checked against this view and then shifted onto the parent, so nested views
        // do not chain. For example, offset 2 and subList(1, 3) becomes parent.subList(3, 5).
        IndexChecks.checkPositionIndexes(i, j, this.size);
        BaseImmutableList baseImmutableList = this.parentList;
        int i2 = this.offset;
        return baseImmutableList.subList(i + i2, j + i2);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
