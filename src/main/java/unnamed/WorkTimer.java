/*
 * Tracks timer runnables and listeners for work ids in two maps guarded by one lock; cancelTimer
 * drops both entries for an id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer
{
    public final HashMap listeners;
    /**
     * cancelTimer holds this lock while it changes both maps, so they are updated together.
     */
    public final Object lock;
    public final TaskScheduler runnableScheduler;
    public final HashMap timerRunnables;
    
    static {
        DebugInfo.tagWithPrefix("WorkTimer");
    }
    
    public WorkTimer(final TaskScheduler runnableScheduler) {
        this.timerRunnables = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.runnableScheduler = runnableScheduler;
    }
    
    /**
     * The listener is removed only when a timer entry existed for the id; an unknown id leaves
     * both maps untouched.
     */
    public final void cancelTimer(final WorkIdentifier id) {
        synchronized (this.lock) {
            if (this.timerRunnables.remove(id) != null) {
                final DebugInfo debugInfo = DebugInfo.get();
                Objects.toString(id);
                debugInfo.getClass();
                this.listeners.remove(id);
            }
        }
    }
}
