/*
 * Runnable base that runs doWork and reports any Exception to an optional listener instead of
 * letting it propagate.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public final ListenerToken listener;

    public SafeRunnable() {
        this.listener = null;
    }

    public SafeRunnable(ListenerToken listenerToken) {
        this.listener = listenerToken;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            ListenerToken listenerToken = this.listener;
            // Without a listener the exception is dropped; Errors are not caught and still
            // propagate.
            if (listenerToken != null) {
                listenerToken.notifyError(e);
            }
        }
    }

    public abstract void doWork();
}
