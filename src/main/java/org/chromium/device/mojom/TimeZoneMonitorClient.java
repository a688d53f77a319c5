/*
 * Declares onTimeZoneChange, a one-way call that delivers a String tzInfo with no reply; MANAGER
 * comes from TimeZoneMonitorClient_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface TimeZoneMonitorClient extends Interface {
    public static final Interface.Manager<TimeZoneMonitorClient, TimeZoneMonitorClient.Proxy> MANAGER =
            TimeZoneMonitorClient_Internal.MANAGER;

    void onTimeZoneChange(String tzInfo);

    public interface Proxy extends TimeZoneMonitorClient, Interface.Proxy {}
}
