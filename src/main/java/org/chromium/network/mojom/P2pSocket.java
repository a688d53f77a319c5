package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface P2pSocket, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface P2pSocket extends Interface {

    public interface Proxy extends P2pSocket, Interface.Proxy {}

    Manager<P2pSocket, P2pSocket.Proxy> MANAGER = P2pSocket_Internal.MANAGER;
}
