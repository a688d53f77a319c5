/*
 * Runs one of two completion actions, chosen by kind when the runnable is built.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CompletionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls complete(null) on a CompletionCallback target and skips a null target; any
        // other kind sets an AtomicBoolean target to true.
        switch (this.kind) {
            case 0:
                CompletionCallback callback = (CompletionCallback) this.target;
                if (callback != null) {
                    callback.complete(null);
                }
                break;
            default:
                ((AtomicBoolean) this.target).set(true);
                break;
        }
    }
}
