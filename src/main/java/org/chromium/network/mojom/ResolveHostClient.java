/*
 * Declares three callbacks, none returning a value: onComplete with an int result, error details,
 * an address list and endpoint results; onTextResults for strings; and onHostnameResults for
 * host-port pairs. MANAGER is taken from ResolveHostClient_Internal.
 */
package org.chromium.network.mojom;

/**
 * Receives the results of a host resolution.
 *
 */
public interface ResolveHostClient extends org.chromium.mojo.bindings.Interface {

    public static final org.chromium.mojo.bindings.Interface.Manager<ResolveHostClient, ResolveHostClient.Proxy> MANAGER = ResolveHostClient_Internal.MANAGER;

    interface Proxy extends ResolveHostClient, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void onComplete(int result,
            org.chromium.network.mojom.ResolveErrorInfo resolveErrorInfo,
            org.chromium.network.mojom.AddressList resolvedAddresses,
            org.chromium.network.mojom.HostResolverEndpointResult[] endpointResults);

    void onTextResults(String[] textResults);

    void onHostnameResults(org.chromium.network.mojom.HostPortPair[] hosts);

}
