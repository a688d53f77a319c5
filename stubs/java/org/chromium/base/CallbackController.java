// Stand-in for Chromium's org.chromium.base.CallbackController (browser engine/UI code that can't be had here):
// only the members the project calls. It wraps callbacks so that none runs after destroy().
package org.chromium.base;

public class CallbackController {
    private boolean mDestroyed;

    /** makeCancelable: the callback runs only while this controller is not destroyed. */
    public <T> Callback<T> e(Callback<T> callback) {
        return result -> {
            if (!mDestroyed) callback.onResult(result);
        };
    }

    /** destroy. */
    public void c() {
        mDestroyed = true;
    }
}
