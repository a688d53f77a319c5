// Stand-in for Chromium's org.chromium.base.Callback: a callback with one result.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);
}
