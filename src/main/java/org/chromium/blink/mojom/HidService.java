/*
 * Interface through which a page works with HID devices: it lists them, requests them with
 * filters, connects by GUID and forgets a device. Every method except bindAssociatedInterface
 * answers through its own callback type. MANAGER comes from HidService_Internal, which builds the
 * proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.device.mojom.HidConnection;
import org.chromium.device.mojom.HidConnectionClient;
import org.chromium.device.mojom.HidDeviceInfo;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;

public interface HidService extends Interface {

    public static final Interface.Manager<HidService, HidService.Proxy> MANAGER =
            HidService_Internal.MANAGER;

    interface Connect_Response {
        void call(HidConnection connection);
    }

    interface Forget_Response {
        void call();
    }

    interface GetDevices_Response {
        void call(HidDeviceInfo[] results);
    }

    interface RequestDevice_Response {
        void call(HidDeviceInfo[] results);
    }

    /**
     * The client object travels with the request, and the resulting connection comes back through
     * Connect_Response.
     */
    void connect(String deviceGuid, HidConnectionClient connectionClient, Connect_Response callback);

    void bindAssociatedInterface(AssociatedInterfaceNotSupported receiver);

    void forget(HidDeviceInfo deviceInfo, Forget_Response callback);

    void getDevices(GetDevices_Response callback);

    /**
     * Inclusion and exclusion filters are sent as two separate arrays, and the matching device
     * infos come back through RequestDevice_Response.
     */
    void requestDevice(HidDeviceFilter[] filters, HidDeviceFilter[] exclusionFilters, RequestDevice_Response callback);

    interface Proxy extends HidService, Interface.Proxy {}
}
