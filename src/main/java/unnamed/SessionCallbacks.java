/*
 * Base listener whose hooks do nothing by default, so subclasses override only the events they
 * need; two hooks forward to simpler ones.
 */
package unnamed;

public abstract class SessionCallbacks {

    public void onStart() {
    }

    public void onStop() {
    }

    public void onReset() {
    }

    public void onItemAdded(ItemGroup items, Item item) {
    }

    public void onItemRemoved(ItemGroup items, Item item) {
    }

    public void onItemMoved(Item from, Item to) {
    }

    public void onItemChanged(Item from, Item to, int index) {
    }

    public void onItemInserted(ItemGroup items, Item item) {}

    public void onItemSelected(Item item) {
    }

    /**
     * By default, only the item is forwarded to onItemSelected, and the group, index and context
     * are dropped.
     */
    public void onItemSelectedWithIndex(ItemGroup items, Item item,
                                        int index, Item context) {
        onItemSelected(item);
    }

    public void onFinished() {

    }

    /**
     * By default, the arguments are ignored and onFinished is called.
     */
    public void onItemFinished(ItemGroup items, Item item, int totalCount) {
        onFinished();
    }

    public void onItemFocused(Item item) {

    }

    public void onError(SessionError error) {
    }
}
