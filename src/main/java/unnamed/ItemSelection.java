/*
 * Holds a raw list of items and one boolean flag, with no behaviour.
 */
package unnamed;

import java.util.List;

public final class ItemSelection {
    public List items;
    public boolean flag;
}
