/*
 * Declares a wake lock handle. requestWakeLock and cancel are one-way calls, while changeType and
 * hasWakeLockForTests report a boolean through a callback. bindRequest takes another request for
 * the same interface. MANAGER comes from WakeLock_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface WakeLock extends Interface {

    interface Proxy extends WakeLock, Interface.Proxy {}

    Interface.Manager<WakeLock, WakeLock.Proxy> MANAGER = WakeLock_Internal.WAKE_LOCK_MANAGER;

    interface ChangeType_Response {
        void respond(boolean res);
    }

    interface HasWakeLockForTests_Response {
        void respond(boolean result);
    }

    void requestWakeLock();

    void cancel();

    void changeType(int type, ChangeType_Response callback);

    void hasWakeLockForTests(HasWakeLockForTests_Response callback);

    void bindRequest(InterfaceRequest<WakeLock> request);
}
