package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface FingerprintObserver, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface FingerprintObserver extends Interface {

    public interface Proxy extends FingerprintObserver, Interface.Proxy {}

    Manager<FingerprintObserver, FingerprintObserver.Proxy> MANAGER = FingerprintObserver_Internal.MANAGER;
}
