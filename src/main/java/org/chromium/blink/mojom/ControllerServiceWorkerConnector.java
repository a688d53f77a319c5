/*
 * Declares an interface with a single call, updateController, which hands over a
 * ControllerServiceWorker. Its MANAGER is shared with ControllerServiceWorkerConnector_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ControllerServiceWorkerConnector extends Interface {
    public static final Interface.Manager<
                    ControllerServiceWorkerConnector,
                    ControllerServiceWorkerConnector.Proxy>
            MANAGER = ControllerServiceWorkerConnector_Internal.MANAGER;

    void updateController(ControllerServiceWorker controllerServiceWorker);

    public interface Proxy extends ControllerServiceWorkerConnector, Interface.Proxy {}
}
