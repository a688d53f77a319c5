/*
 * Declares the one-way callback that reports a proxy lookup's net error and its ProxyInfo; the
 * manager constant is the one that ProxyLookupClient_Internal builds.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.proxy_resolver.mojom.ProxyInfo;

public interface ProxyLookupClient extends Interface {
    public static final Interface.Manager<ProxyLookupClient, Proxy> PROXY_LOOKUP_CLIENT_MANAGER =
            ProxyLookupClient_Internal.PROXY_LOOKUP_CLIENT_MANAGER;

    public interface Proxy extends ProxyLookupClient, Interface.Proxy {}

    void onProxyLookupComplete(int netError, ProxyInfo proxyInfo);
}
