/*
 * Declares two asynchronous calls, each answered through a one-method callback interface instead
 * of a return value; MANAGER supplies the proxy and stub plumbing for both.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CdmDocumentService extends Interface {

    /**
     * Defined in CdmDocumentService_Internal, which names the interface and maps each method to
     * its message type.
     */
    Manager<CdmDocumentService, CdmDocumentService.Proxy> MANAGER =
            CdmDocumentService_Internal.MANAGER;

    void challengePlatform(
            String serviceId, String challenge, ChallengePlatform_Response callback);

    void getStorageId(int version, GetStorageId_Response callback);

    interface GetStorageId_Response {
        void onStorageIdResponse(int version, byte[] storageId);
    }

    interface ChallengePlatform_Response {
        void onChallengePlatformResponse(
                boolean success,
                String signedData,
                String signedDataSignature,
                String platformKeyCertificate);
    }

    interface Proxy extends CdmDocumentService, Interface.Proxy {}
}
