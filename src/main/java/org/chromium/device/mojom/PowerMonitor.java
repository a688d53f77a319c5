/*
 * Declares an interface with one call, addClient, which passes a PowerMonitorClient, plus its
 * MANAGER and Proxy type.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PowerMonitor extends Interface {

    Manager<PowerMonitor, PowerMonitor.Proxy> MANAGER = PowerMonitor_Internal.MANAGER;

    void addClient(PowerMonitorClient client);

    interface Proxy extends PowerMonitor, Interface.Proxy {}
}
