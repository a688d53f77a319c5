package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * An interface for notifying clients of errors on a serial port.
 */
public interface SerialPortClient extends Interface {

    /**
     * Both methods are one-way: the proxy sends them without a responder, so no reply ever comes
     * back.
     */
    Manager<SerialPortClient, SerialPortClient.Proxy> MANAGER =
            SerialPortClient_Internal.MANAGER;

    /**
     * Called upon an error for the data written to the device.
     */
    void onSendError(int error);

    /**
     * Called upon an error for the data read from the device.
     */
    void onReadError(int error);

    interface Proxy extends SerialPortClient, Interface.Proxy {
    }
}
