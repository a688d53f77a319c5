/*
 * Declares the serial port service as a Mojo interface in which each call that reports back takes
 * a one-method callback type. In these types, accept carries a result and call only signals
 * completion. MANAGER links the interface to the proxy and stub builders in SerialPort_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface SerialPort extends Interface {

    Manager<SerialPort, SerialPort.Proxy> MANAGER = SerialPort_Internal.MANAGER;

    interface ConfigurePort_Response {
        void accept(boolean result);
    }

    interface SetControlSignals_Response {
        void accept(boolean result);
    }

    interface GetControlSignals_Response {
        void accept(SerialPortControlSignals resultSignals);
    }

    interface Drain_Response {
        void call();
    }

    interface Flush_Response {
        void call();
    }

    interface GetPortInfo_Response {
        void accept(SerialConnectionInfo resultInfo);
    }

    interface Close_Response {
        void call();
    }

    void setReadStream(DataPipe.ConsumerHandle stream);

    void setWriteStream(DataPipe.ProducerHandle stream);

    void configure(SerialConnectionOptions options, SerialPort.ConfigurePort_Response callback);

    /**
     * setControlSignals sends a SerialHostControlSignals value, while getControlSignals answers
     * with the separate SerialPortControlSignals type, so the two directions do not share one
     * struct or bit layout.
     */
    void setControlSignals(
            SerialHostControlSignals signals,
            SerialPort.SetControlSignals_Response callback);

    void getControlSignals(SerialPort.GetControlSignals_Response callback);

    void drain(SerialPort.Drain_Response callback);

    void flush(int flushDirect, SerialPort.Flush_Response callback);

    void getPortInfo(SerialPort.GetPortInfo_Response callback);

    void close(boolean hasAck, SerialPort.Close_Response callback);

    interface Proxy extends SerialPort, Interface.Proxy {}
}
