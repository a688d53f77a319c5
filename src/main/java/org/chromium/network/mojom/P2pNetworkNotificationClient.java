package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface P2pNetworkNotificationClient, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface P2pNetworkNotificationClient extends Interface {

    public interface Proxy extends P2pNetworkNotificationClient, Interface.Proxy {}

    Manager<P2pNetworkNotificationClient, P2pNetworkNotificationClient.Proxy> MANAGER = P2pNetworkNotificationClient_Internal.MANAGER;
}
