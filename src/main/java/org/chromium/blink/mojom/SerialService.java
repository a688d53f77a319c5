/*
 * Declares the asynchronous port service: list ports, request a port matching filters and allowed
 * service class ids, open one by token with options and a client, forget one by token, and
 * register a client. Every call except setClient hands its result to a one-method callback
 * interface instead of returning it. MANAGER comes from SerialService_Internal and builds the
 * proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.bluetooth.mojom.Uuid;
import org.chromium.device.mojom.SerialConnectionOptions;
import org.chromium.device.mojom.SerialPort;
import org.chromium.device.mojom.SerialPortClient;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface SerialService extends Interface {

    Interface.Manager<SerialService, SerialService.Proxy> MANAGER = SerialService_Internal.manager;

    public interface GetPorts_Response {

        void call(SerialPortInfo[] ports);
    }

    public interface RequestPort_Response {

        void call(SerialPortInfo port);
    }

    public interface OpenPort_Response {

        void call(SerialPort port);
    }

    public interface ForgetPort_Response {

        void call();
    }

    void getPorts(GetPorts_Response callback);

    void requestPort(

            SerialPortFilter[] filters, Uuid[] allowedBluetoothServiceClassIds,
            RequestPort_Response callback);

    void openPort(

            UnguessableToken token, SerialConnectionOptions options,
            SerialPortClient client, OpenPort_Response callback);

    void forgetPort(

            UnguessableToken token, ForgetPort_Response callback);

    void setClient(SerialServiceClient client);

    interface Proxy extends SerialService, Interface.Proxy {}
}
