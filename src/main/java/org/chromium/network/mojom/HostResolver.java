/*
 * Declares the resolver service. resolveHost is one-way and hands a ResolveHostClient to the other
 * side. startMdnsListen also takes a callback, which is answered with a single int. MANAGER is
 * taken from HostResolver_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface HostResolver extends Interface {
    public static final Interface.Manager<HostResolver, HostResolver.Proxy> MANAGER =
            HostResolver_Internal.MANAGER;

    interface MdnsListen_Response {
        void onResponse(int result);
    }

    void startMdnsListen(HostPortPair host, int queryType,
            MdnsListenClient responseClient, MdnsListen_Response callback);

    void resolveHost(HostResolverHost host, NetworkAnonymizationKey networkAnonymizationKey,
            ResolveHostParameters optionalParameters,
            ResolveHostClient responseClient);

    interface Proxy extends HostResolver, Interface.Proxy {}
}
