/*
 * Declares a request whose answer arrives later through the onResult method of
 * GetEntities_Response, carrying a WebPage value; MANAGER supplies the proxy and stub factory.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DocumentMetadata extends Interface {
    Manager<DocumentMetadata, DocumentMetadata.Proxy> MANAGER = DocumentMetadata_Internal.MANAGER;

    interface GetEntities_Response {
        void onResult(WebPage webPage);
    }

    void getEntities(GetEntities_Response callback);

    interface Proxy extends DocumentMetadata, Interface.Proxy {}
}
