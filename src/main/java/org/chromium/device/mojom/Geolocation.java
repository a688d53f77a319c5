package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface Geolocation, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface Geolocation extends Interface {

    public interface Proxy extends Geolocation, Interface.Proxy {}

    Manager<Geolocation, Geolocation.Proxy> MANAGER = Geolocation_Internal.MANAGER;
}
