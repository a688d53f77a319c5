package org.chromium.proxy_resolver.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface HostResolverRequestClient, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface HostResolverRequestClient extends Interface {

    public interface Proxy extends HostResolverRequestClient, Interface.Proxy {}

    Manager<HostResolverRequestClient, HostResolverRequestClient.Proxy> MANAGER = HostResolverRequestClient_Internal.MANAGER;
}
