/*
 * Declares a one-way client interface that receives pressure updates, together with its MANAGER
 * and Proxy type.
 */
package org.chromium.blink.mojom;

public interface WebPressureClient
        extends org.chromium.mojo.bindings.Interface {

    Manager<WebPressureClient, WebPressureClient.Proxy> MANAGER = WebPressureClient_Internal.MANAGER;

    void onPressureUpdated(org.chromium.blink.mojom.WebPressureUpdate update);

    interface Proxy extends WebPressureClient, org.chromium.mojo.bindings.Interface.Proxy {}
}
