/*
 * Declares the Mojo interface for onProgress, which passes one double to its receiver. MANAGER and
 * manager both refer to PlatformModelProgressObserver_Internal.MANAGER.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PlatformModelProgressObserver extends Interface {

    Interface.Manager<PlatformModelProgressObserver, PlatformModelProgressObserver.Proxy> MANAGER =
            PlatformModelProgressObserver_Internal.MANAGER;

    interface Proxy
            extends PlatformModelProgressObserver,
                    Interface.Proxy {}

    
void onProgress(double progress);

    Manager<PlatformModelProgressObserver, PlatformModelProgressObserver.Proxy> manager = MANAGER;
}
