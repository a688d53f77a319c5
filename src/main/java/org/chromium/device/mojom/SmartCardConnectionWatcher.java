/*
 * Declares a Mojo interface with a single notification, onClosed, which takes no arguments and has
 * no response callback; MANAGER comes from SmartCardConnectionWatcher_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SmartCardConnectionWatcher extends org.chromium.mojo.bindings.Interface {
    Manager<SmartCardConnectionWatcher, SmartCardConnectionWatcher.Proxy> MANAGER = SmartCardConnectionWatcher_Internal.MANAGER;



    void onClosed();


    /**
     * A {@link SmartCardConnectionWatcher} interface.
     */
    interface Proxy extends SmartCardConnectionWatcher, Interface.Proxy {
    }
}
