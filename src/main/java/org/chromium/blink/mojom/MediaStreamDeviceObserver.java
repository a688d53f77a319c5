/*
 * Declares the six callbacks an observer of media stream devices receives, each naming the device
 * by a String id and a MediaStreamDevice, none returning a value. Proxy joins the interface with
 * Interface.Proxy, so a proxy offers these same methods.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaStreamDeviceObserver extends Interface {
    /**
     * This is the same manager instance that MediaStreamDeviceObserver_Internal.MANAGER holds, so both
     * names refer to one object.
     */
    Interface.Manager<MediaStreamDeviceObserver, MediaStreamDeviceObserver.Proxy> MANAGER = MediaStreamDeviceObserver_Internal.MANAGER;

    void onDeviceStopped(String id, MediaStreamDevice device);

    /**
     * value is a plain int with no range stated here; implementations receive it as given.
     */
    void onDeviceRequestStateChange(String id, MediaStreamDevice device, int value);

    void onDeviceChanged(String id, MediaStreamDevice device, MediaStreamDevice otherDevice);

    void onZoomLevelChange(String id, MediaStreamDevice device, int value);

    void onDeviceCaptureConfigurationChange(String id, MediaStreamDevice device);

    void onDeviceCaptureHandleChange(String id, MediaStreamDevice device);
    interface Proxy extends MediaStreamDeviceObserver, Interface.Proxy {
    }
}
