/*
 * Subclasses supply size and removal through getSize and removeAt, and the final size() and
 * remove(int) send the standard List calls there. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractMutableList extends AbstractList implements List, MutableListMarker {
    public AbstractMutableList() {
    }

    public AbstractMutableList(int i) {
    }

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
