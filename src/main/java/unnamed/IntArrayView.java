/*
 * Presents the range [fromIndex, toIndex) of an int[] as a fixed-size List of Integers without
 * copying. Reads box each value, and set writes straight into the shared array, so every view over
 * that array, and the array itself, see the change. Equality and hashing follow the List contract,
 * with a fast path that compares two views element by element. subList builds another view over
 * the same array, shifted by this view's fromIndex.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int fromIndex;
    public final int toIndex;
    public final int[] array;

    /**
     * The argument order is start, end, then array, and no bounds are checked. The caller must
     * keep 0 <= fromIndex <= toIndex <= values.length.
     */
    public IntArrayView(int fromIndex, int toIndex, int[] values) {
        this.array = values;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        int value = ((Number) obj).intValue();
        int index = this.fromIndex;
        int last = this.toIndex - 1;
        // An empty range has nothing to match. The loop below checks the first slot and then each
        // following slot up to last.
        if (index > last) {
            return false;
        }
        if (array[index] == value) {
            return true;
        }
        while (index != last) {
            if (array[index + 1] == value) {
                return true;
            }
            index++;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // Any other object, including other List types, is compared by AbstractList's
            // element-by-element equality.
            return super.equals(obj);
        }
        int size = this.toIndex - this.fromIndex;
        IntArrayView intArrayView = (IntArrayView) obj;
        if (size != intArrayView.toIndex - intArrayView.fromIndex) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (array[this.fromIndex + i] != intArrayView.array[intArrayView.fromIndex + i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * i counts from the start of the view, so it is shifted by fromIndex into the backing array.
     */
    public final Object get(int i) {
        return Integer.valueOf(array[this.fromIndex + i]);
    }

    @Override
    public final int hashCode() {
        // This matches List.hashCode, because an Integer's hash is its value. For the elements [1,
        // 2]: (1 * 31 + 1) * 31 + 2 = 994.
        int hash = 1;
        for (int i = this.fromIndex; i < this.toIndex; i++) {
            hash = (hash * 31) + array[i];
        }
        return hash;
    }

    public final int indexOf(Object obj) {
        int notFound = -1;
        if (obj instanceof Integer) {
            int start = this.fromIndex;
            int end = this.toIndex;
            int index = start;
            while (true) {
                if (index >= end) {
                    index = -1;
                    break;
                }
                if (array[index] == ((Number) obj).intValue()) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                // The array index is turned back into a position within the view. With fromIndex 3
                // and a match at array index 5, the method returns 2.
                return index - this.fromIndex;
            }
        }
        return notFound;
    }

    /**
     * Always false, so a view is expected to hold at least one element. subList keeps to this by
     * returning the empty list for zero-length ranges.
     */
    public final boolean isEmpty() {
        return false;
    }

    /**
     * The scan runs backward from toIndex - 1, so the last match is found first.
     */
    public final int lastIndexOf(Object obj) {
        int notFound = -1;
        if (obj instanceof Integer) {
            int start = this.fromIndex;
            int index = this.toIndex - 1;
            while (true) {
                if (index < start) {
                    index = -1;
                    break;
                }
                if (array[index] == ((Number) obj).intValue()) {
                    break;
                }
                index--;
            }
            if (index >= 0) {
                return index - this.fromIndex;
            }
        }
        return notFound;
    }

    public final Object set(int i, Object obj) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer.
        // The old value is returned, as List.set requires.
        int value = (Integer) obj;
        int fromIndex = this.fromIndex + i;
        int current = array[fromIndex];
        array[fromIndex] = value;
        return Integer.valueOf(current);
    }

    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    public final Spliterator spliterator() {
        // Passing 0 adds no characteristics beyond those the library's array spliterator sets
        // itself.
        return Spliterators.spliterator(this.array, this.fromIndex, this.toIndex, 0);
    }

    public final List subList(int from, int to) {
        // Any non-empty range becomes a new view over the same array. From a view starting at 2,
        // subList(1, 3) covers array indices 3 and 4.
        if (from == to) {
            return Collections.EMPTY_LIST;
        }
        return new IntArrayView(this.fromIndex + from, this.fromIndex + to, this.array);
    }

    public final String toString() {
        // The capacity reserves about five characters per element.
        StringBuilder sb = new StringBuilder((size() * 5));
        sb.append('[');
        // The first element is appended without a range check, which relies on the view being
        // non-empty.
        sb.append(this.array[this.fromIndex]);
        int i = this.fromIndex + 1;
        int last = this.toIndex - 1;
        if (i <= last) {
            while (true) {
                sb.append(", ");
                sb.append(this.array[i]);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
