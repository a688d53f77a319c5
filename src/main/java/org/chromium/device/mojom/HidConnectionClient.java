package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface HidConnectionClient, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface HidConnectionClient extends Interface {

    public interface Proxy extends HidConnectionClient, Interface.Proxy {}

    Manager<HidConnectionClient, HidConnectionClient.Proxy> MANAGER = HidConnectionClient_Internal.MANAGER;
}
