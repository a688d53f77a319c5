/*
 * Declares a service with five calls that take no arguments. Each call delivers its answer later
 * through a one-method callback that receives a DeviceAttributeResult. Callers get a Proxy through
 * MANAGER and pass one callback per call.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DeviceApiService extends Interface {
    public static final Interface.Manager<DeviceApiService, Proxy> MANAGER = DeviceApiService_Internal.MANAGER;

    void getAnnotatedAssetId(GetAnnotatedAssetId_Response getAnnotatedAssetId_Response);

    void getAnnotatedLocation(GetAnnotatedLocation_Response getAnnotatedLocation_Response);

    void getDirectoryId(GetDirectoryId_Response getDirectoryId_Response);

    void getHostname(GetHostname_Response getHostname_Response);

    void getSerialNumber(GetSerialNumber_Response getSerialNumber_Response);

    /**
     * The union passed to each callback carries a tag that says whether the attribute or the error
     * message is the meant value.
     */
    public interface GetAnnotatedAssetId_Response {
        void onResult(DeviceAttributeResult deviceAttributeResult);
    }

    public interface GetAnnotatedLocation_Response {
        void onResult(DeviceAttributeResult deviceAttributeResult);
    }

    public interface GetDirectoryId_Response {
        void onResult(DeviceAttributeResult deviceAttributeResult);
    }

    public interface GetHostname_Response {
        void onResult(DeviceAttributeResult deviceAttributeResult);
    }

    public interface GetSerialNumber_Response {
        void onResult(DeviceAttributeResult deviceAttributeResult);
    }

    public interface Proxy extends DeviceApiService, Interface.Proxy {
    }
}
