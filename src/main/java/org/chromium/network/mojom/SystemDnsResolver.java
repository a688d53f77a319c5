package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface SystemDnsResolver, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface SystemDnsResolver extends Interface {

    public interface Proxy extends SystemDnsResolver, Interface.Proxy {}

    Manager<SystemDnsResolver, SystemDnsResolver.Proxy> MANAGER = SystemDnsResolver_Internal.MANAGER;
}
