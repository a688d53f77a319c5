package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface P2pSocketClient, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface P2pSocketClient extends Interface {

    public interface Proxy extends P2pSocketClient, Interface.Proxy {}

    Manager<P2pSocketClient, P2pSocketClient.Proxy> MANAGER = P2pSocketClient_Internal.MANAGER;
}
