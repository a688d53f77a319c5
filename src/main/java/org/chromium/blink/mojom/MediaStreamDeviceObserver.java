package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaStreamDeviceObserver extends Interface {
    /**
     * This is the same manager instance that MediaStreamDeviceObserver_Internal.MANAGER holds, so both
     * names refer to one object.
     */
    Interface.Manager<MediaStreamDeviceObserver, MediaStreamDeviceObserver.Proxy> MANAGER = MediaStreamDeviceObserver_Internal.MANAGER;

    void Fu(String id, MediaStreamDevice device);

    void Hx(String id, MediaStreamDevice device, int value);

    void Ng(String id, MediaStreamDevice device, MediaStreamDevice otherDevice);

    void SF(String id, MediaStreamDevice device, int value);

    void XK(String id, MediaStreamDevice device);

    void od(String id, MediaStreamDevice device);
    interface Proxy extends MediaStreamDeviceObserver, Interface.Proxy {
    }
}
