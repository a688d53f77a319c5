package org.chromium.media.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;

/**
 * Each request takes its own response callback that receives a CdmPromiseResult. The create and
 * load callbacks also get a session id, and the policy query also gets an HDCP status code.
 */
public interface ContentDecryptionModule extends Interface {

    /**
     * Shared manager, defined in ContentDecryptionModule_Internal, used to bind this interface.
     */
    public static final Interface.Manager<ContentDecryptionModule, ContentDecryptionModule.Proxy>
            MANAGER = ContentDecryptionModule_Internal.MANAGER;

    /** Passes an associated interface to the module. */
    void setClient(AssociatedInterfaceNotSupported client);


    /**
     * Callbacks carry the outcome of a request, so callers must wait for them rather than assume
     * success.
     */
    interface CreateSessionAndGenerateRequest_Response {

        void call(CdmPromiseResult result, String sessionId);
    }

    /** Creates a session and generates a request from the init data. */
    void createSessionAndGenerateRequest(int sessionType, int initDataType,
            byte[] initData, CreateSessionAndGenerateRequest_Response callback);


    interface LoadSession_Response {

        void call(CdmPromiseResult result, String sessionId);
    }

    /** Loads a session. */
    void loadSession(int sessionType, String sessionId, LoadSession_Response callback);


    interface UpdateSession_Response {

        void call(CdmPromiseResult result);
    }

    /** Updates a session with a response. */
    void updateSession(String sessionId, byte[] response, UpdateSession_Response callback);


    interface RemoveSession_Response {

        void call(CdmPromiseResult result);
    }

    /** Removes a session. */
    void removeSession(String sessionId, RemoveSession_Response callback);


    interface CloseSession_Response {

        void call(CdmPromiseResult result);
    }

    /** Closes a session. */
    void closeSession(String sessionId, CloseSession_Response callback);


    interface GetStatusForPolicy_Response {

        void call(CdmPromiseResult result, int hdcpStatus);
    }

    /** Gets the status for a policy. */
    void getStatusForPolicy(int minHdcpVersion, GetStatusForPolicy_Response callback);


    interface SetServerCertificate_Response {

        void call(CdmPromiseResult result);
    }

    /** Sets the server certificate. */
    void setServerCertificate(byte[] certificate, SetServerCertificate_Response callback);


    /**
     * Client-side type combining the module interface with Interface.Proxy.
     */
    interface Proxy extends ContentDecryptionModule, Interface.Proxy {}
}
