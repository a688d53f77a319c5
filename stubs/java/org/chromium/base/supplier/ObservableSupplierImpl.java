// Stand-in for Chromium's org.chromium.base.supplier.ObservableSupplierImpl: holds a value and
// tells its observers (on the calling thread) when a different value is set.
package org.chromium.base.supplier;

import org.chromium.base.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObservableSupplierImpl<T> implements ObservableSupplier<T> {
    private final List<Callback<T>> mObservers = new ArrayList<>();
    private T mObject;

    public ObservableSupplierImpl() {}

    public ObservableSupplierImpl(T initialValue) {
        mObject = initialValue;
    }

    @Override
    public T addObserver(Callback<T> observer) {
        mObservers.add(observer);
        if (mObject != null) observer.onResult(mObject);
        return mObject;
    }

    @Override
    public void removeObserver(Callback<T> observer) {
        mObservers.remove(observer);
    }

    public void set(T object) {
        if (Objects.equals(object, mObject)) return;
        mObject = object;
        for (Callback<T> observer : new ArrayList<>(mObservers)) observer.onResult(object);
    }

    @Override
    public T get() {
        return mObject;
    }
}
