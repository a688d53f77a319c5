/*
 * Hands out a new ListCursor over the inherited items on each createCursor call.
 */
package unnamed;

import java.util.ArrayList;

public final class ListWrapperProvider extends ListSource {
    @Override
    public final yz createCursor() {
        return new ListCursor(items);
    }

    public ListWrapperProvider(ArrayList list) {
        super(list);
    }
}
