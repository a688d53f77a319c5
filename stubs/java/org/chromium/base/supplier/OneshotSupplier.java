// Stand-in for Chromium's org.chromium.base.supplier.OneshotSupplier: a value that is set once;
// callbacks wait for it.
package org.chromium.base.supplier;

import org.chromium.base.Callback;

public interface OneshotSupplier<T> extends Supplier<T> {
    /** Runs the callback once the value is there, and returns it if it already is. */
    T onAvailable(Callback<T> callback);
}
