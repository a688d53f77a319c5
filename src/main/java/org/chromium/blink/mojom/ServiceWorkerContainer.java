/*
 * Declares the Mojo interface a client-side container receives: setController, setControllerState
 * and dispatchMessage, none of them answered by a callback, reached through MANAGER or the Proxy
 * handle.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerContainer extends Interface {
    Manager<ServiceWorkerContainer, ServiceWorkerContainer.Proxy> MANAGER =
            ServiceWorkerContainer_Internal.MANAGER;

    void setController(ControllerServiceWorkerInfo info, boolean shouldNotifyControllerChange);

    void setControllerState(int state);

    void dispatchMessage(ServiceWorkerObjectInfo source, TransferableMessage message);

    interface Proxy extends ServiceWorkerContainer, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
