/*
 * Declares a service with one request-reply call: getBrowsingTopics takes a boolean observe and
 * answers later through GetBrowsingTopics_Response.respond with a GetBrowsingTopicsResult.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface BrowsingTopicsDocumentService extends Interface {
    public static final Interface.Manager<
                    BrowsingTopicsDocumentService, BrowsingTopicsDocumentService.Proxy>
            MANAGER = BrowsingTopicsDocumentService_Internal.MANAGER;

    /**
     * The result reaches the caller only through callback, not as a return value.
     */
    void getBrowsingTopics(boolean observe, GetBrowsingTopics_Response callback);

    public interface Proxy extends BrowsingTopicsDocumentService, Interface.Proxy {}

    interface GetBrowsingTopics_Response {
        void respond(GetBrowsingTopicsResult result);
    }
}
