package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * An interface without methods, passed along when opening a serial port.
 */
public interface SerialPortConnectionWatcher extends Interface {

    /**
     * With no methods, only interface control messages ever cross this pipe.
     */
    Manager<SerialPortConnectionWatcher, SerialPortConnectionWatcher.Proxy> MANAGER =
            SerialPortConnectionWatcher_Internal.MANAGER;

    interface Proxy extends SerialPortConnectionWatcher, Interface.Proxy {}

}
