package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Calls from the module back to its client. None of them take a response callback.
 */
public interface ContentDecryptionModuleClient extends Interface {

    /**
     * Shared manager from ContentDecryptionModuleClient_Internal, which builds the Proxy and Stub
     * below.
     */
    public static final Interface.Manager<ContentDecryptionModuleClient, ContentDecryptionModuleClient.Proxy>
            MANAGER = ContentDecryptionModuleClient_Internal.MANAGER;


    /** Delivers a message for the session. */
    void onSessionMessage(String sessionId, int messageType,
            byte[] message);


    /** Reports that the session has been closed, with the closing reason. */
    void onSessionClosed(String sessionId, int reason);


    /** Reports a change of the session's keys. */
    void onSessionKeysChange(String sessionId, boolean hasAdditionalUsableKey,
            CdmKeyInformation[] keysInfo);


    /** Reports a new expiration time for the session. */
    void onSessionExpirationUpdate(String sessionId, double newExpiryTimeSec);


    interface Proxy extends ContentDecryptionModuleClient, Interface.Proxy {}

}
