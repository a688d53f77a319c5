/*
 * Declares a two-event interface through which a peer is told that a USB device was opened or
 * closed, with proxy and stub wiring in UsbDeviceClient_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface UsbDeviceClient extends Interface {

    Manager<UsbDeviceClient, UsbDeviceClient.Proxy> manager = UsbDeviceClient_Internal.manager;

    void onDeviceOpened();
    void onDeviceClosed();

    interface Proxy extends UsbDeviceClient, Interface.Proxy {}
}
