/*
 * Abstract Runnable carrying a mutable timestamp and a RunnableQueue reference.
 */
package unnamed;

public abstract class TimestampedRunnable implements Runnable {
    public long timestamp;
    public RunnableQueue owner;

    public TimestampedRunnable(long timestamp, RunnableQueue owner) {
        this.timestamp = timestamp;
        this.owner = owner;
    }
}
