package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface SslPrivateKey, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface SslPrivateKey extends Interface {

    public interface Proxy extends SslPrivateKey, Interface.Proxy {}

    Manager<SslPrivateKey, SslPrivateKey.Proxy> MANAGER = SslPrivateKey_Internal.MANAGER;
}
