/*
 * Declares the operations on an open smart-card connection as a Mojo interface. Every method
 * delivers its outcome to its own response interface's onResult. transmit, getAttrib and control
 * yield a SmartCardDataResult, disconnect and setAttrib yield a SmartCardResult, status yields a
 * SmartCardStatusResult and beginTransaction yields a SmartCardTransactionResult.
 */
package org.chromium.device.mojom;

public interface SmartCardConnection extends org.chromium.mojo.bindings.Interface {
    /**
     * Taken from SmartCardConnection_Internal; it is the Manager through which proxies and stubs
     * for this interface are built.
     */
    Manager<SmartCardConnection, SmartCardConnection.Proxy> MANAGER = SmartCardConnection_Internal.MANAGER;

    interface Disconnect_Response {
        void onResult(    org.chromium.device.mojom.       SmartCardResult result);
    }

    void disconnect(int disposition, Disconnect_Response callback);

    interface Transmit_Response {
        void onResult(    org.chromium.device.mojom.SmartCardDataResult result);
    }

    void transmit(int protocol, byte[] data, Transmit_Response callback);

    interface SetAttrib_Response {
        void onResult(    org.chromium.device.mojom.       SmartCardResult result);
    }

    void setAttrib(int attribId, byte[] data, SetAttrib_Response callback);

    interface GetAttrib_Response {
        void onResult(    org.chromium.device.mojom.SmartCardDataResult result);
    }

    void getAttrib(int attribId, GetAttrib_Response callback);

    interface Status_Response {
        void onResult(    org.chromium.device.mojom.SmartCardStatusResult result);
    }

    void status(Status_Response callback);

    interface Control_Response {
        void onResult(    org.chromium.device.mojom.SmartCardDataResult result);
    }

    void control(int controlCode, byte[] data, Control_Response callback);

    interface BeginTransaction_Response {
        void onResult(    org.chromium.device.mojom.SmartCardTransactionResult result);
    }

    void beginTransaction(BeginTransaction_Response callback);


    /**
     * A {@link SmartCardConnection} interface.
     */
    interface Proxy extends SmartCardConnection, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
