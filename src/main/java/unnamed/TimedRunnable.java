/*
 * Abstract Runnable base that keeps a mutable start time and TaskHandler for subclasses.
 */
package unnamed;

abstract public class TimedRunnable implements Runnable {
    public long startTime;

    public TaskHandler callback;

    public TimedRunnable(long startTime, TaskHandler taskHandler) {
        this.startTime = startTime;
        this.callback = taskHandler;
    }
}
