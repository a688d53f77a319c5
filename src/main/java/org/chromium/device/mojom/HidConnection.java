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

    void Fq(HidConnection.Read_Response callback);

    void qf(byte reportId, byte[] buffer, HidConnection.Write_Response callback);

    void lp(byte reportId, HidConnection.GetFeatureReport_Response callback);

    void yd(byte reportId, byte[] buffer, HidConnection.SendFeatureReport_Response callback);
}
