// Stand-in for Chromium's org.chromium.base.supplier.Supplier: supplies a value, or null.
package org.chromium.base.supplier;

public interface Supplier<T> extends java.util.function.Supplier<T> {
    @Override
    T get();

    default boolean hasValue() {
        return get() != null;
    }
}
