/*
 * Declares the one-way onDevicesChanged callback, which carries a device type and a device list;
 * MANAGER comes from MediaDevicesListener_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaDevicesListener extends Interface {
    Interface.Manager<MediaDevicesListener, Proxy> MANAGER = MediaDevicesListener_Internal.MANAGER;

    void onDevicesChanged(int deviceType, MediaDeviceInfo[] deviceInfos);

    interface Proxy extends MediaDevicesListener, Interface.Proxy {}
}
