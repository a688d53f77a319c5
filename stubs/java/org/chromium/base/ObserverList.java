// Stand-in for Chromium's org.chromium.base.ObserverList: an ordered list of observers without
// duplicates, iterated in the order they were added.
package org.chromium.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObserverList<E> implements Iterable<E> {
    private final List<E> mObservers = new ArrayList<>();

    public boolean addObserver(E obs) {
        if (obs == null || mObservers.contains(obs)) return false;
        return mObservers.add(obs);
    }

    public boolean removeObserver(E obs) {
        return obs != null && mObservers.remove(obs);
    }

    public void clear() {
        mObservers.clear();
    }

    public boolean isEmpty() {
        return mObservers.isEmpty();
    }

    public int size() {
        return mObservers.size();
    }

    @Override
    public Iterator<E> iterator() {
        // A copy, so that an observer may remove itself while the list is walked.
        return new ArrayList<>(mObservers).iterator();
    }
}
