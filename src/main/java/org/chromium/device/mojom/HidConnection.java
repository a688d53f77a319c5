package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Mojom interface HidConnection, written from its Proxy and Stub in HidConnection_Internal.
 */
public interface HidConnection extends Interface {

    public interface Proxy extends HidConnection, Interface.Proxy {}

    Manager<HidConnection, HidConnection.Proxy> MANAGER = HidConnection_Internal.MANAGER;

    public interface GetFeatureReport_Response {
        void call(boolean success, byte[] buffer);
    }

    public interface Read_Response {
        void call(boolean success, byte reportId, byte[] buffer);
    }

    public interface SendFeatureReport_Response {
        void call(boolean success);
    }

    public interface Write_Response {
        void call(boolean success);
    }

    void read(HidConnection.Read_Response callback);

    void write(byte reportId, byte[] buffer, HidConnection.Write_Response callback);

    void getFeatureReport(byte reportId, HidConnection.GetFeatureReport_Response callback);

    void sendFeatureReport(byte reportId, byte[] buffer, HidConnection.SendFeatureReport_Response callback);
}
