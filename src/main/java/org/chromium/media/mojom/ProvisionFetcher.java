package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface ProvisionFetcher, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface ProvisionFetcher extends Interface {

    public interface Proxy extends ProvisionFetcher, Interface.Proxy {}

    Manager<ProvisionFetcher, ProvisionFetcher.Proxy> MANAGER = ProvisionFetcher_Internal.MANAGER;
}
