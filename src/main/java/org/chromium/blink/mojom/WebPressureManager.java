/*
 * Declares an interface whose addClient takes an int source, a client and a callback whose reply
 * receives an int status; its MANAGER comes from WebPressureManager_Internal.
 */
package org.chromium.blink.mojom;

public interface WebPressureManager extends org.chromium.mojo.bindings.Interface {

    Manager<WebPressureManager, WebPressureManager.Proxy> MANAGER = WebPressureManager_Internal.manager;

    interface AddClient_Response {

        void reply(int status);
    }

    void addClient(
            int source,
            org.chromium.mojo.bindings.AssociatedInterfaceNotSupported client,
            AddClient_Response callback);

    interface Proxy extends WebPressureManager, org.chromium.mojo.bindings.Interface.Proxy {}
}
