/*
 * Declares one asynchronous call that takes a CdmConfig and answers through CreateCdm_Response
 * with a ContentDecryptionModule, a CdmContext and an int status.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CdmFactory extends Interface {

    Manager<CdmFactory, CdmFactory.Proxy> MANAGER =
            CdmFactory_Internal.MANAGER;

    void createCdm(CdmConfig cdmConfig, CreateCdm_Response callback);

    interface CreateCdm_Response {
        void onCreateCdmResponse(ContentDecryptionModule cdm, CdmContext cdmContext, int status);
    }

    interface Proxy extends CdmFactory, Interface.Proxy {}
}
