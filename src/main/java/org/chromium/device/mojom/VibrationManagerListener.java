/*
 * Declares a one-way listener whose single call, vibrate, takes no arguments and returns nothing.
 * MANAGER is the binding manager from VibrationManagerListener_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface VibrationManagerListener extends Interface {

    public interface Proxy extends VibrationManagerListener, Interface.Proxy {
    }

    public static final Interface.Manager<VibrationManagerListener, VibrationManagerListener.Proxy>
            MANAGER = VibrationManagerListener_Internal.MANAGER;

    void vibrate();
}
