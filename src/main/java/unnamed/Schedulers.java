/*
 * Takes one scheduler from MainSchedulerHolder.DEFAULT at class load and hands it out through
 * getScheduler.
 */
package unnamed;

public abstract class Schedulers {

    public static final SchedulerInstance SCHEDULER;

    static {
        SchedulerInstance scheduler;
        try {
            scheduler = MainSchedulerHolder.DEFAULT;
            // A null default fails class initialization: the NullPointerException is caught below,
            // passed to ExceptionHelper.propagate, and its result is thrown.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.propagate(e);
        }
        SCHEDULER = scheduler;
    }

    public static Scheduler getScheduler() {
        SchedulerInstance v = SCHEDULER;
        if (v == null) {
            throw new NullPointerException("scheduler == null");
        }
        return v;
    }

}
