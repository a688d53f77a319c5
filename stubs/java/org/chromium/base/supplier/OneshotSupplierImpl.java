// Stand-in for Chromium's org.chromium.base.supplier.OneshotSupplierImpl: the value is set once
// and handed to each waiting callback.
package org.chromium.base.supplier;

import org.chromium.base.Callback;

import java.util.ArrayList;
import java.util.List;

public class OneshotSupplierImpl<T> implements OneshotSupplier<T> {
    private final List<Callback<T>> mWaiting = new ArrayList<>();
    private T mObject;

    @Override
    public T onAvailable(Callback<T> callback) {
        if (mObject != null) {
            callback.onResult(mObject);
        } else {
            mWaiting.add(callback);
        }
        return mObject;
    }

    public void set(T object) {
        if (mObject != null) throw new IllegalStateException("already set");
        mObject = object;
        for (Callback<T> callback : mWaiting) callback.onResult(object);
        mWaiting.clear();
    }

    @Override
    public T get() {
        return mObject;
    }
}
