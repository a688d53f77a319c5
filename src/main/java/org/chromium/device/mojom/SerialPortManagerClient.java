package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * An interface for getting notified when serial ports are added, removed or changed.
 */
public interface SerialPortManagerClient extends Interface {

    Manager<SerialPortManagerClient, SerialPortManagerClient.Proxy> MANAGER =
            SerialPortManagerClient_Internal.MANAGER;

    /**
     * Each notification carries the full SerialPortInfo of the port concerned, including on
     * removal.
     */
    void onPortAdded(SerialPortInfo port);

    void onPortRemoved(SerialPortInfo port);

    void onPortChanged(SerialPortInfo port);

    interface Proxy extends SerialPortManagerClient, Interface.Proxy {}

}
