/*
 * Declares the WebUsbService calls. bindDevice hands over a UsbDevice request for a device id, and
 * reportAssociatedInterfaceUnsupported takes an associated interface. getDevices, getPermission
 * and forgetDevice each take a callback object whose single method receives the answer. MANAGER
 * comes from WebUsbService_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.device.mojom.UsbDevice;
import org.chromium.device.mojom.UsbDeviceInfo;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface WebUsbService extends Interface {
    public static final Interface.Manager<WebUsbService, Proxy> MANAGER = WebUsbService_Internal.WEB_USB_SERVICE_MANAGER;

    void bindDevice(String deviceId, InterfaceRequest<UsbDevice> deviceRequest);

    void forgetDevice(String deviceId, ForgetDevice_Response callback);

    void getDevices(GetDevices_Response callback);

    void getPermission(WebUsbRequestDeviceOptions options, GetPermission_Response callback);

    void reportAssociatedInterfaceUnsupported(AssociatedInterfaceNotSupported associatedInterface);

    public interface Proxy extends WebUsbService, Interface.Proxy {
    }

    public interface GetDevices_Response {
        void respondWithDevices(UsbDeviceInfo[] devices);
    }

    public interface GetPermission_Response {
        void respondWithPermission(UsbDeviceInfo device);
    }

    /**
     * call takes no arguments, so forgetDevice's callback carries no result, only the fact that it
     * was invoked.
     */
    public interface ForgetDevice_Response {
        void call();
    }
}
