package org.chromium.device.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

// HidManager defines the interface for obtaining information about HID
// devices and connecting to a HID device.
public interface HidManager extends Interface  {


    Manager<HidManager, HidManager.Proxy> manager = HidManager_Internal.MANAGER;

    // Receives the device information of the HID devices.
    interface GetDevices_Response {

        void accept(HidDeviceInfo[] results);
    }


    void getDevices(GetDevices_Response callback);

    // Like getDevices(), but also takes a |client|.
    interface GetDevicesAndSetClient_Response {

        void accept(HidDeviceInfo[] results);
    }


    /**
     * client is typed AssociatedInterfaceNotSupported, not HidManagerClient, so a HidManagerClient
     * implementation cannot be passed here directly.
     */
    void getDevicesAndSetClient(AssociatedInterfaceNotSupported client,
                                GetDevicesAndSetClient_Response callback);

    // Connects to the device identified by |deviceGuid|; the resulting
    // connection is passed to |callback|.
    interface Connect_Response {
        void accept(HidConnection connection);
    }

    /**
     * The two allow flags are adjacent booleans of the same type, so swapping them still compiles.
     * Keep the argument order exact.
     */
    void connect(
            String deviceGuid,
            HidConnectionClient connectionClient,
            HidConnectionWatcher connectionWatcher,
            boolean allowProtectedReports,
            boolean allowFidoReports,
            Connect_Response callback);

    // Binds |HidManager| receiver.
    void bindRequest(InterfaceRequest<HidManager> request);

    interface Proxy extends HidManager, Interface.Proxy {}

}
