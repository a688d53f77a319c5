/*
 * Declares the serial port manager service. getDevices answers with a SerialPortInfo array, and
 * openPort takes a port's token, connection options, a SerialPortClient and a
 * SerialPortConnectionWatcher and answers with a SerialPort. addClient passes in a
 * SerialPortManagerClient, and MANAGER ties the interface to its binding helpers.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Lists the available serial ports and opens connections to them.
 */
public interface SerialPortManager extends Interface {

    Manager<SerialPortManager, SerialPortManager.Proxy> MANAGER =
            SerialPortManager_Internal.manager;

    interface OpenPort_Response {
        void accept(SerialPort port);
    }

    interface GetDevices_Response {
        void accept(SerialPortInfo[] devices);
    }

    void addClient(SerialPortManagerClient client);

    void openPort(
            UnguessableToken token,
            boolean hasUseAlternatePath,
            SerialConnectionOptions options,
            SerialPortClient client,
            SerialPortConnectionWatcher watcher,
            SerialPortManager.OpenPort_Response callback);

    void getDevices(SerialPortManager.GetDevices_Response callback);

    interface Proxy extends SerialPortManager, Interface.Proxy {}

}
