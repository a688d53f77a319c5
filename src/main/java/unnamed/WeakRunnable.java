/*
 * Deferred action that holds its target weakly, so an instance waiting to run does not keep the
 * target reachable. Kind 0, set by the one-argument constructor, calls runDeferred on a
 * DeferredTarget. Kind 1 clears firstPending, and any other kind clears secondPending on a
 * PendingFlags.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * {@link Runnable} acting on a weakly held target; does nothing once the target is gone.
 */
public final class WeakRunnable implements Runnable {
    public final WeakReference ref;
    public final int kind;


    @Override
    public final void run() {
        switch(kind){
            case 0:{
                if(ref.get()!=null){
                    ((DeferredTarget)ref.get()).runDeferred();
                }
                return;
            }
            case 1:{
                if(ref.get()!=null){
                    ((PendingFlags)ref.get()).firstPending = false;
                }
                return;
            }
            // Any kind other than 0 and 1 ends here, so kind 2 and any unexpected value both clear
            // secondPending.
            default:{
                if(ref.get()!=null){
                    ((PendingFlags)ref.get()).secondPending = false;
                }
                return;
            }
        }
    }


    public WeakRunnable(DeferredTarget target) {
        this.kind = 0;
        this.ref = new WeakReference(target);
    }


    public WeakRunnable(PendingFlags flags, int kind) {
        this.kind = kind;
        switch(kind){
            case 2:{
                this.ref = new WeakReference(flags);
                break;
            }
            default:{
                this.ref = new WeakReference(flags);
            }
        }
    }
}
