/*
 * A first-in-first-out queue with a fixed capacity. Once it is full, add and offer remove the head
 * before appending, so only the newest elements are kept. For capacity 3 holding a, b, c, adding d
 * leaves b, c, d.
 */
package com.naver.zentemex.utils;

import java.util.ArrayDeque;

import org.jetbrains.annotations.NotNull;

public final class PushOutQueue<E> extends ArrayDeque<E> {
    public final int capacity;

    public PushOutQueue(int i) {
        this.capacity = i;
    }

    @Override // java.util.ArrayDeque, java.util.Deque, java.util.Queue, java.util.Collection
    public final int size() {
        return baseSize();
    }

    public int baseSize() {
        return super.size();
    }

    @Override // java.util.ArrayDeque, java.util.Deque, java.util.Queue, java.util.Collection
    public boolean add(E e) {
        // A zero capacity keeps nothing: the element is discarded, yet add still reports success.
        if (this.capacity == 0) {
            return true;
        }
        // Drop the oldest element once the queue is full
        if (size() == this.capacity) {
            remove();
        }
        return super.add(e);
    }

    /**
     * Adds to the queue passed in, not to this one, through that queue's own add.
     */
    public final void addToQueue(@NotNull PushOutQueue<E> pushOutQueue, E e) {
        pushOutQueue.add(e);
    }

    @Override // java.util.ArrayDeque, java.util.Queue
    public boolean offer(E e) {
        return add(e);
    }
}
