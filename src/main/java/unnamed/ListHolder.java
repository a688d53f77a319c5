/*
 * Holds a List in a final field, with a shared EMPTY instance built on EmptyListValue.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
    public static final ListHolder EMPTY = new ListHolder(EmptyListValue.INSTANCE);
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
