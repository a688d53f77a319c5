/*
 * Declares addClient, a one-way call that hands over a TimeZoneMonitorClient; MANAGER comes from
 * TimeZoneMonitor_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface TimeZoneMonitor extends Interface {
    public static final Interface.Manager<TimeZoneMonitor, TimeZoneMonitor.Proxy> MANAGER =
            TimeZoneMonitor_Internal.MANAGER;

    void addClient(TimeZoneMonitorClient client);

    public interface Proxy extends TimeZoneMonitor, Interface.Proxy {}
}
