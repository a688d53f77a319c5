/*
 * Declares the calls a client makes to list, refresh and open USB devices identified by GUID
 * strings. Results come back through the nested single-method Response callbacks rather than
 * through return values.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface UsbDeviceManager extends Interface {

    public interface EnumerateDevicesAndSetClient_Response {

        void respond(UsbDeviceInfo[]  result);

    }

    public interface GetDevices_Response {

        void respond(UsbDeviceInfo[]  results);

    }

    public interface RefreshDeviceInfo_Response {

        void respond(UsbDeviceInfo  deviceInfo);

    }

    /**
     * openDevice and openDeviceWithBytes hand over an InterfaceRequest for the device plus a
     * client for its events; neither takes a callback.
     */
    void openDevice(String guid, InterfaceRequest<UsbDevice>  deviceRequest, UsbDeviceClient  deviceClient);

    void openDeviceWithBytes(String guid, byte[]  bytes, InterfaceRequest<UsbDevice>  deviceRequest, UsbDeviceClient  deviceClient);

    void refreshDeviceInfo(String guid, RefreshDeviceInfo_Response callback);

    void getDevices(UsbEnumerationOptions options, GetDevices_Response callback);

    void enumerateDevicesAndSetClient(AssociatedInterfaceNotSupported client, EnumerateDevicesAndSetClient_Response callback);

    void setClient(AssociatedInterfaceNotSupported client);


    public interface Proxy extends UsbDeviceManager, Interface.Proxy {
    }

    /**
     * Binding support comes from UsbDeviceManager_Internal.
     */
    Manager<UsbDeviceManager, UsbDeviceManager.Proxy> MANAGER = UsbDeviceManager_Internal.MANAGER;

}
