/*
 * Declares two one-way notifications, each carrying the UsbDeviceInfo of an added or removed
 * device; neither returns a result.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface UsbDeviceManagerClient extends Interface  {

    void onDeviceAdded(UsbDeviceInfo deviceInfo);

    void onDeviceRemoved(UsbDeviceInfo deviceInfo);


    public interface Proxy extends UsbDeviceManagerClient, Interface.Proxy {
    }

    Manager<UsbDeviceManagerClient, UsbDeviceManagerClient.Proxy> MANAGER = UsbDeviceManagerClient_Internal.MANAGER;

}
