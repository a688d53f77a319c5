// Stand-in for Chromium's org.chromium.base.supplier.ObservableSupplier: a supplier whose
// observers hear of each new value.
package org.chromium.base.supplier;

import org.chromium.base.Callback;

public interface ObservableSupplier<T> extends Supplier<T> {
    /** Adds an observer and returns the current value. */
    T addObserver(Callback<T> observer);

    void removeObserver(Callback<T> observer);
}
