package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface DeviceSwitchInterface, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface DeviceSwitchInterface extends Interface {

    public interface Proxy extends DeviceSwitchInterface, Interface.Proxy {}

    Manager<DeviceSwitchInterface, DeviceSwitchInterface.Proxy> MANAGER = DeviceSwitchInterface_Internal.MANAGER;
}
