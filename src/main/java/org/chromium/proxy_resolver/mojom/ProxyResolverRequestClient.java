/*
 * Declares four void calls: alert, onError with a line number, reportProxy with an error code and
 * a ProxyInfo, and resolveDns with a HostResolverRequestClient.
 */
package org.chromium.proxy_resolver.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.network.mojom.NetworkAnonymizationKey;

public interface ProxyResolverRequestClient extends Interface {
    /**
     * MANAGER is taken from ProxyResolverRequestClient_Internal, so both names refer to one
     * factory.
     */
    public static final Interface.Manager<ProxyResolverRequestClient, Proxy> MANAGER = ProxyResolverRequestClient_Internal.MANAGER;

    void alert(String error);

    void onError(int lineNumber, String error);

    void reportProxy(int error, ProxyInfo proxyInfo);

    void resolveDns(String host, int operation, NetworkAnonymizationKey networkAnonymizationKey, HostResolverRequestClient client);

    public interface Proxy extends ProxyResolverRequestClient, Interface.Proxy {
    }
}
