/*
 * Declares a one-way observer with one call, onStateChanged, which carries an int state. MANAGER
 * comes from WakeLockObserver_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WakeLockObserver extends Interface {

    public interface Proxy extends WakeLockObserver, Interface.Proxy {
    }

    public static final Interface.Manager<WakeLockObserver, WakeLockObserver.Proxy> MANAGER =
            WakeLockObserver_Internal.MANAGER;

    void onStateChanged(int state);
}
