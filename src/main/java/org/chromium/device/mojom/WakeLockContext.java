/*
 * Declares a single one-way call, getWakeLock, which passes a type, a reason, a description and an
 * InterfaceRequest for a WakeLock. No reply is defined. MANAGER comes from
 * WakeLockContext_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface WakeLockContext extends Interface {

    interface Proxy extends WakeLockContext, Interface.Proxy {}

    Interface.Manager<WakeLockContext, WakeLockContext.Proxy> MANAGER =
            WakeLockContext_Internal.MANAGER;

    void getWakeLock(
            int type,
            int reason,
            String description,
            InterfaceRequest<WakeLock> request);
}
