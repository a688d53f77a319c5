/*
 * Declares the client contract for proxy configs: an update call carrying a
 * ProxyConfigWithAnnotation, and a flush call whose callback runs when the reply arrives.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ProxyConfigClient extends Interface {

    interface FlushProxyConfig_Response {

        void call();
    }

    Interface.Manager<ProxyConfigClient, ProxyConfigClient.Proxy> MANAGER = ProxyConfigClient_Internal.MANAGER;

    void flushProxyConfig(FlushProxyConfig_Response callback);

    void onProxyConfigUpdated(ProxyConfigWithAnnotation proxyConfig);

    interface Proxy extends ProxyConfigClient, Interface.Proxy {}
}
