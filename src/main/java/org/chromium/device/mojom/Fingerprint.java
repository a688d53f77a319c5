package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface Fingerprint, written from its Proxy and Stub in Fingerprint_Internal.
 */
public interface Fingerprint extends Interface {

    public interface Proxy extends Fingerprint, Interface.Proxy {}

    Manager<Fingerprint, Fingerprint.Proxy> MANAGER = Fingerprint_Internal.MANAGER;

    public interface CancelCurrentEnrollSession_Response {
        void respond(boolean success);
    }

    public interface DestroyAllRecords_Response {
        void respond(boolean success);
    }

    public interface EndCurrentAuthSession_Response {
        void respond(boolean success);
    }

    public interface GetRecordsForUser_Response {
        void respond(java.util.Map<String, String> records, boolean success);
    }

    public interface RemoveRecord_Response {
        void respond(boolean success);
    }

    public interface RequestRecordLabel_Response {
        void respond(String label);
    }

    public interface RequestType_Response {
        void respond(int type);
    }

    public interface SetRecordLabel_Response {
        void respond(boolean success);
    }

    void cancelCurrentEnrollSession(Fingerprint.CancelCurrentEnrollSession_Response callback);

    void requestRecordLabel(String recordPath, Fingerprint.RequestRecordLabel_Response callback);

    void removeRecord(String recordPath, Fingerprint.RemoveRecord_Response callback);

    void addFingerprintObserver(FingerprintObserver observer);

    void setRecordLabel(String recordPath, String newLabel, Fingerprint.SetRecordLabel_Response callback);

    void startAuthSession();

    void requestType(Fingerprint.RequestType_Response callback);

    void startEnrollSession(String userId, String label);

    void destroyAllRecords(Fingerprint.DestroyAllRecords_Response callback);

    void endCurrentAuthSession(Fingerprint.EndCurrentAuthSession_Response callback);

    void getRecordsForUser(String userId, Fingerprint.GetRecordsForUser_Response callback);
}
