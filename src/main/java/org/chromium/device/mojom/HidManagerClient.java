package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

// HidManagerClient defines the interface to receive notifications about
// connects and disconnects of HID devices.
public interface HidManagerClient extends Interface  {


    /**
     * HidManagerClient_Internal builds this manager, under the name device.mojom.HidManagerClient
     * and version 2.
     */
    Manager<HidManagerClient, HidManagerClient.Proxy> manager = HidManagerClient_Internal.manager;

    // Called when a new HID device has been connected.
    void onDeviceAdded(HidDeviceInfo device);
    // Called when a HID device has been disconnected.
    void onDeviceRemoved(HidDeviceInfo device);
    // Called when the info has changed for a HID device.
    void onDeviceChanged(HidDeviceInfo device);

    /**
     * This is the type that the manager's buildProxy returns.
     */
    interface Proxy extends HidManagerClient, Interface.Proxy {}
}
