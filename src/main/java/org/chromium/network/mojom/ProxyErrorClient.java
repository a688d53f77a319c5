/*
 * Declares a client told of proxy error codes, either alone or with a message string; neither call
 * takes a reply callback.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ProxyErrorClient extends Interface {

    Interface.Manager<ProxyErrorClient, ProxyErrorClient.Proxy> MANAGER =
            ProxyErrorClient_Internal.PROXY_ERROR_CLIENT_MANAGER;

    void onProxyError(int error);

    void onProxyErrorWithMessage(int error, String message);

    interface Proxy extends ProxyErrorClient, Interface.Proxy {}
}
