// Stand-in for Chromium's DiscardableReferencePool: references to data that may be dropped;
// drain() drops them all.
package org.chromium.components.browser_ui.util;

import java.util.HashSet;
import java.util.Set;

public class DiscardableReferencePool {
    /** A reference that the pool may clear. */
    public static class DiscardableReference<T> {
        private T mPayload;

        DiscardableReference(T payload) {
            mPayload = payload;
        }

        public T get() {
            return mPayload;
        }

        void discard() {
            mPayload = null;
        }
    }

    private final Set<DiscardableReference<?>> mPool = new HashSet<>();

    public synchronized <T> DiscardableReference<T> put(T payload) {
        DiscardableReference<T> reference = new DiscardableReference<>(payload);
        mPool.add(reference);
        return reference;
    }

    public synchronized void drain() {
        for (DiscardableReference<?> reference : mPool) reference.discard();
        mPool.clear();
    }
}
