package org.chromium.chrome.browser.device_reauth;

import J.N;

import android.app.Activity;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

/**
 * A Java wrapper around a native reauthenticator bridge instance.
 */
public final class ReauthenticatorBridge {
    /**
     * Holds the native handle from create(); destroy() resets it to 0, which getState() checks
     * before calling into native code.
     */
    public long nativeBridge;
    public Callback<Boolean> callback;

    public static ReauthenticatorBridge create(
            Activity activity, Profile profile, int lockAuthPolicy) {
        final ReauthenticatorBridge bridge = new ReauthenticatorBridge();
        bridge.nativeBridge = N.JIOOO(1, lockAuthPolicy, bridge, activity, profile);
        return bridge;
    }

    public final void destroy() {
        N.VJ(48, nativeBridge);
        nativeBridge = 0;
    }

    public final int getState() {
        // Without a native bridge, report state 3 instead of calling into native code.
        return nativeBridge == 0
                ? 3
                : N.IJ(0, nativeBridge);
    }

    public final void authenticate(Callback<Boolean> callback) {
        // Only one request may be pending: while a callback is stored, later calls return at once
        // and their callbacks are never invoked.
        if (this.callback != null) return;

        this.callback = callback;
        N.VJ(49, nativeBridge);
    }

    /**
     * Called from native code with the result of the reauthentication request.
     */
    public final void onReauthenticationCompleted(boolean result) {
        if (callback == null) return;

        // The callback runs before the field is cleared, so an authenticate() call made from
        // inside it is ignored.
        this.callback.onResult(result);
        callback = null;
    }
}
