/*
 * Declares a client with one call, onLazyProxyConfigPoll, taking no arguments and no reply;
 * MANAGER builds its proxies and stubs.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ProxyConfigPollerClient extends Interface {

    Manager<ProxyConfigPollerClient, ProxyConfigPollerClient.Proxy> MANAGER =
            ProxyConfigPollerClient_Internal.MANAGER;

    void onLazyProxyConfigPoll();

    interface Proxy extends ProxyConfigPollerClient, Interface.Proxy {}
}
