/*
 * Declares a one-way callback that receives a posture value when it changes. Proxies and stubs
 * come from manager.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DevicePostureClient extends Interface {
    public static final Interface.Manager<DevicePostureClient, Proxy> manager = DevicePostureClient_Internal.manager;

    void onPostureChanged(int posture);

    public interface Proxy extends DevicePostureClient, Interface.Proxy {
    }
}
