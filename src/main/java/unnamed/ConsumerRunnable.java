/*
 * Binds a consumer to a value captured at construction; each run passes that same value to the
 * consumer.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {
    public final ValueConsumer consumer;
    public final Object cached;

    public ConsumerRunnable(ValueConsumer consumer, Object cached) {
        this.consumer = consumer;
        this.cached = cached;
    }

    @Override
    public final void run() {
        this.consumer.accept(this.cached);
    }
}
