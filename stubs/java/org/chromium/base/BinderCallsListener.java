// Stand-in for Chromium's org.chromium.base.BinderCallsListener (traces binder calls of the
// process): no tracing here.
package org.chromium.base;

public class BinderCallsListener {
    private static final BinderCallsListener sInstance = new BinderCallsListener();
    private boolean mInstalled;

    public static BinderCallsListener getInstance() {
        return sInstance;
    }

    public boolean installListener() {
        mInstalled = true;
        return true;
    }
}
