/*
 * Walks an ObserverList's backing list, skipping null slots, and raises the list's iteration depth
 * while a walk is live. The size is fixed when the walk starts, so observers appended during the
 * walk are not visited. When hasNext or next runs out of elements, the walk is released. Release
 * lowers the depth, and once the depth reaches zero it removes the null slots.
 */
package com.naver.workson.base;

import java.util.NoSuchElementException;

public final class ObserverListIterator implements ObserverList.RewindableIterator {
    /**
     * Set once the walk has given back its depth count, so later release calls return at once.
     */
    public boolean finished;

    public final ObserverList observers;

    public int position;

    /**
     * Snapshot of the list size taken at construction or rewind, which bounds every scan.
     */
    public int size;

    public ObserverListIterator(ObserverList ol) {
        this.observers = ol;
        ol.mIterationDepth++;
        this.size = ol.mObservers.size();
    }

    // Ends this iteration once and compacts the list when no other iteration is running.
    public final void release() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        ObserverList observerlist = this.observers;
        int i = observerlist.mIterationDepth - 1;
        observerlist.mIterationDepth = i;
        if (i > 0 || !observerlist.mNeedsCompact) {
            return;
        }
        observerlist.mNeedsCompact = false;
        // Removes nulls from the end backward, so each removal leaves the indices still to be
        // checked unchanged.
        for (int j = observerlist.mObservers.size() - 1; j >= 0; j--) {
            Object obj = observerlist.mObservers.get(j);
            if (obj == null) {
                observerlist.mObservers.remove(j);
            }
        }
    }

    @Override
    public final boolean hasNext() {
        ObserverList observerlist = observers;
        int j;
        // Skips null slots without storing the index, so repeated hasNext calls give the same
        // answer.
        for (j = position; j < size && observerlist.mObservers.get(j) == null; j++) { }
        if (j < size) {
            return true;
        }
        release();
        return false;
    }

    @Override
    public final Object next() {
        ObserverList observerlist = observers;
        int j;
        for (j = position; j < size && observerlist.mObservers.get(j) == null; j++) { }
        position = j;
        if (j < size) {
            position = j + 1;
            return observerlist.mObservers.get(j);
        } else {
            release();
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * A live walk is released first, and that release compacts if it was the last walk. Depth is
     * then raised again, so this iterator never holds more than one count.
     */
    @Override
    public final void rewind() {
        ObserverList observerlist = observers;
        release();
        observerlist.mIterationDepth++;
        size = observerlist.mObservers.size();
        finished = false;
        position = 0;
    }
}
