/*
 * Declares the presentation service interface. startPresentation and reconnectPresentation answer
 * through callbacks; every other method takes URLs, ids or peer endpoints and expects no reply.
 * setController and setReceiver hand in the PresentationController and PresentationReceiver
 * endpoints. MANAGER comes from PresentationService_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface PresentationService extends Interface {

    public interface Proxy extends PresentationService, Interface.Proxy {}
    Manager<PresentationService, PresentationService.Proxy> MANAGER = PresentationService_Internal.MANAGER;

    void startPresentation(Url[] presentationUrls, PresentationService.StartPresentation_Response callback);

    void reconnectPresentation(Url[] presentationUrls, String presentationId, PresentationService.ReconnectPresentation_Response callback);

    void listenForUrl(Url url);

    void setController(PresentationController clientPtr);

    void setDefaultUrl(Url url, String id);

    void removeDefaultUrl(Url url);

    void setReceiver(PresentationReceiver receiver);

    void monitorAvailability(Url[] urls);

    void joinSession(Url url, String id);

    /**
     * Both response interfaces have the same shape: a connection result together with a
     * PresentationError.
     */
    interface StartPresentation_Response {

        void onResult(PresentationConnectionResult presentationConnectionResult, PresentationError error);
    }

    interface ReconnectPresentation_Response {

        void onResult(PresentationConnectionResult presentationConnectionResult, PresentationError error);
    }
}
