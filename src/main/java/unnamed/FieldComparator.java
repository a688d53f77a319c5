/*
 * Sorts OrderedEntry objects ascending by their order field; for example orders 3 and 5 compare as
 * -2, so the first comes earlier.
 */
package unnamed;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        OrderedEntry firstEntry = (OrderedEntry) first;
        OrderedEntry secondEntry = (OrderedEntry) second;
        return firstEntry.order - secondEntry.order;
    }
}
