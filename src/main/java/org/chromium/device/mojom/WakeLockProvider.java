package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * WakeLockProvider provides access to creating WakeLock and WakeLockContext objects.
 */
public interface WakeLockProvider extends Interface {



    /**
     * Same object as WakeLockProvider_Internal.MANAGER, which builds the proxies and stubs.
     */
    Manager<WakeLockProvider, WakeLockProvider.Proxy> MANAGER = WakeLockProvider_Internal.MANAGER;


    /**
     * Receives the number of active wake locks of the requested type.
     */
    interface GetActiveWakeLocksForTests_Response {

        void onResult(int activeCount);
    }

    void getWakeLockWithoutContext(int type,
    int reason,
    String description,
    InterfaceRequest<WakeLock> wakeLock
    );

    void getWakeLockContextForId(int contextId,
    InterfaceRequest<WakeLockContext> context
    );

    /**
     * The count comes back later through the callback, not as a return value.
     */
    void getActiveWakeLocksForTests(int type,
    
    GetActiveWakeLocksForTests_Response callback

    );

    /**
     * Sets a WakeLockObserver to receive notifications on when a wake lock
     * is deactivated.
     */
    void notifyOnWakeLockDeactivation(int type,
    WakeLockObserver observer
    );


    interface Proxy extends WakeLockProvider, Interface.Proxy {
    }
}
