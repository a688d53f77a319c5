/*
 * Declares lockOrientation, which takes an int lock value and reports an int result through its
 * callback, and unlock, which takes nothing and has no callback. MANAGER comes from
 * ScreenOrientation_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ScreenOrientation extends Interface {

    Manager<ScreenOrientation, Proxy> MANAGER = ScreenOrientation_Internal.MANAGER;

    void lockOrientation(int webScreenOrientationLock, LockOrientation_Response lockOrientationResponse);

    void unlock();

    public interface LockOrientation_Response {
        void onLocked(int result);
    }

    public interface Proxy extends ScreenOrientation, Interface.Proxy {
    }
}
