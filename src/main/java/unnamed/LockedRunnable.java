/*
 * Runs a delegate and then releases its SharedResource while holding the resource's lock, even
 * when the delegate throws.
 */
package unnamed;

public final class LockedRunnable implements Runnable {
    public final SharedResource owner;
    public final Runnable delegate;
    
    public LockedRunnable(SharedResource owner, Runnable delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
    
    @Override
    public final void run() {
        try {
            this.delegate.run();
        } finally {
            // The release is in finally so a failing delegate cannot leave the owner unreleased.
            synchronized (this.owner.lock) {
                this.owner.release();
            }
        }
    }
}
