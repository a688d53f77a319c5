/*
 * Declares a client interface with three calls that return nothing (onPowerEvent with an int
 * event, onSuspend and onResume), plus its MANAGER and Proxy type.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PowerMonitorClient extends Interface {

    Manager<PowerMonitorClient, PowerMonitorClient.Proxy> MANAGER =
            PowerMonitorClient_Internal.MANAGER;

    void onPowerEvent(int event);

    void onSuspend();

    void onResume();

    interface Proxy extends PowerMonitorClient, Interface.Proxy {}
}
