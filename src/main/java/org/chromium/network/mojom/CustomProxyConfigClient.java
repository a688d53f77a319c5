/*
 * Declares a Mojo interface with one method, which receives a CustomProxyConfig and a callback
 * whose call() takes no arguments. It also exposes a MANAGER and a Proxy type that joins the
 * interface with Interface.Proxy.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CustomProxyConfigClient extends Interface {
    Interface.Manager<CustomProxyConfigClient, CustomProxyConfigClient.Proxy> MANAGER =
            CustomProxyConfigClient_Internal.MANAGER;

    void onCustomProxyConfigUpdated(
            CustomProxyConfig proxyConfig, OnCustomProxyConfigUpdated_Response callback);

    interface OnCustomProxyConfigUpdated_Response {
        void call();
    }

    interface Proxy extends CustomProxyConfigClient, Interface.Proxy {}
}
