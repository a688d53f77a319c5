/*
 * Declares a Mojo interface with one call, requestWakeLock, which sends a level, a type, a reason
 * and an InterfaceRequest that the receiving side binds to a device WakeLock.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WakeLockService extends Interface {

    public static final Interface.Manager<WakeLockService, WakeLockService.Proxy> MANAGER =
            WakeLockService_Internal.MANAGER;

    void requestWakeLock(
            int level,
            int type,
            String reason,
            org.chromium.mojo.bindings.InterfaceRequest<org.chromium.device.mojom.WakeLock> wakelock);

    public interface Proxy extends WakeLockService, Interface.Proxy {}
}
