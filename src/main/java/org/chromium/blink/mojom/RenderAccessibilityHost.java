/*
 * Declares a mojo interface with two calls that take location and scroll updates. handleAxEvents
 * also takes updates and events and reports completion through HandleAxEvents_Response.call(),
 * which carries no data.
 */
package org.chromium.blink.mojom;

import org.chromium.ax.mojom.AxLocationAndScrollUpdates;
import org.chromium.ax.mojom.AxUpdatesAndEvents;
import org.chromium.mojo.bindings.Interface;

public interface RenderAccessibilityHost extends Interface {
    /**
     * Proxies and stubs are built through the MANAGER shared from
     * RenderAccessibilityHost_Internal.
     */
    public static final Manager<RenderAccessibilityHost, RenderAccessibilityHost.Proxy> MANAGER = RenderAccessibilityHost_Internal.MANAGER;

    void handleAxEvents(AxUpdatesAndEvents axUpdatesAndEvents, AxLocationAndScrollUpdates axLocationAndScrollUpdates, int value, HandleAxEvents_Response callback);

    void sendLocationUpdates(AxLocationAndScrollUpdates axLocationAndScrollUpdates, int value);

    public interface HandleAxEvents_Response {
        void call();
    }

    public interface Proxy extends RenderAccessibilityHost, Interface.Proxy {
    }
}
