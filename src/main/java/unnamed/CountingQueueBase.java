/*
 * An atomic integer that serves as an abstract queue base whose offer always throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CountingQueueBase extends AtomicInteger implements OfferQueue {
    @Override
    public final boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
