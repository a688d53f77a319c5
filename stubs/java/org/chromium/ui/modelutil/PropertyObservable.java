// Stand-in for Chromium's org.chromium.ui.modelutil.PropertyObservable: tells its observers which
// property changed.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.List;

public abstract class PropertyObservable<K> {
    /** Told of each changed property. */
    public interface PropertyObserver<K> {
        void onPropertyChanged(PropertyObservable<K> source, K propertyKey);
    }

    private final List<PropertyObserver<K>> mObservers = new ArrayList<>();

    public void addObserver(PropertyObserver<K> observer) {
        mObservers.add(observer);
    }

    public void removeObserver(PropertyObserver<K> observer) {
        mObservers.remove(observer);
    }

    protected void notifyPropertyChanged(K propertyKey) {
        for (PropertyObserver<K> observer : new ArrayList<>(mObservers)) {
            observer.onPropertyChanged(this, propertyKey);
        }
    }
}
