/*
 * Declares the posture service. A caller can register a DevicePostureClient and receive the
 * current posture through a callback, remove the listener, or override the posture the service
 * reports.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DevicePostureProvider extends Interface {
    public static final Interface.Manager<DevicePostureProvider, Proxy> MANAGER = DevicePostureProvider_Internal.MANAGER;

    /**
     * The current posture arrives later in onResult, not as a return value.
     */
    void addListenerAndGetCurrentPosture(DevicePostureClient devicePostureClient, AddListenerAndGetCurrentPosture_Response addListenerAndGetCurrentPosture_Response);

    void removeListener();

    void setOverride(int posture);

    public interface AddListenerAndGetCurrentPosture_Response {
        void onResult(int posture);
    }

    public interface Proxy extends DevicePostureProvider, Interface.Proxy {
    }
}
