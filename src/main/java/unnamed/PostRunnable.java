/*
 * Runs one of two actions on behalf of a RepeatingNotifier. Action 0 only dereferences the
 * listener, so a null listener throws NullPointerException, and it reads IntHolder.value. Any
 * other action posts a NotifyRunnable with false to the main-thread handler. Then, while the
 * scheduler stays active, it posts one with true and re-posts the scheduler's repeat task.
 */
package unnamed;

import android.os.Handler;

public final class PostRunnable implements Runnable {
    public final int action;
    public final RepeatingNotifier scheduler;

    public PostRunnable(RepeatingNotifier scheduler, int action) {
        this.action = action;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.scheduler.listener.getClass();
                int unused = IntHolder.value;
                return;
            }
            default: {
                TickListener listener = this.scheduler.listener;
                Handler handler = MainThread.handler;
                handler.post(new NotifyRunnable(listener, false, handler, null));
                // Repeats every 5 seconds while the scheduler is active
                if (this.scheduler.active.get()) {
                    handler.post(new NotifyRunnable(listener, true, handler, null));
                    handler.postDelayed(this.scheduler.repeatTask, 5000L);
                }
                return;
            }
        }
    }
}
