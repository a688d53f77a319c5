/*
 * A completion callback that removes its token from the owner's listeners once any TaskResult
 * arrives, whatever its content.
 */
package unnamed;

public final class ListenerRemover implements ResultListener {
    public final ListenerToken listenerKey;
    public final ListenerOwner owner;

    public ListenerRemover(final ListenerOwner owner, final ListenerToken listenerKey) {
        this.listenerKey = listenerKey;
        this.owner = owner;
    }

    @Override
    public final void onResult(final TaskResult result) {
        this.owner.listeners.remove(this.listenerKey);
    }
}
