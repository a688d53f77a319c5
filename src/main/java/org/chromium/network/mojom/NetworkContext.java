package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface NetworkContext, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface NetworkContext extends Interface {

    public interface Proxy extends NetworkContext, Interface.Proxy {}

    Manager<NetworkContext, NetworkContext.Proxy> MANAGER = NetworkContext_Internal.MANAGER;
}
