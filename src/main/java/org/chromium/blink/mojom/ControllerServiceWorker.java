/*
 * Declares the ControllerServiceWorker interface. It has a fetch dispatch that takes its
 * parameters plus two callback objects, and a bind call that attaches a new request for this
 * interface together with embedder and isolation policy objects and a reporter for each. MANAGER
 * is the same object as ControllerServiceWorker_Internal.MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.network.mojom.CrossOriginEmbedderPolicy;
import org.chromium.network.mojom.CrossOriginEmbedderPolicyReporter;
import org.chromium.network.mojom.DocumentIsolationPolicy;
import org.chromium.network.mojom.DocumentIsolationPolicyReporter;

public interface ControllerServiceWorker extends Interface {
    public static final Interface.Manager<
                    ControllerServiceWorker, ControllerServiceWorker.Proxy>
            MANAGER = ControllerServiceWorker_Internal.MANAGER;

    /**
     * Callback for dispatchFetchEvent that receives a single int result.
     */
    interface DispatchFetchEventForSubresource_Response {
        void onResponse(int result);
    }

    void dispatchFetchEvent(
            DispatchFetchEventParams params,
            ServiceWorkerFetchResponseCallback serviceWorkerFetchResponseCallback,
            DispatchFetchEventForSubresource_Response dispatchFetchEventForSubresourceResponse);

    /**
     * Takes a request for this interface, two policy objects and the matching reporter for each.
     */
    void bind(
            InterfaceRequest<ControllerServiceWorker> interfaceRequest,
            CrossOriginEmbedderPolicy crossOriginEmbedderPolicy,
            CrossOriginEmbedderPolicyReporter crossOriginEmbedderPolicyReporter,
            DocumentIsolationPolicy documentIsolationPolicy,
            DocumentIsolationPolicyReporter documentIsolationPolicyReporter);

    public interface Proxy extends ControllerServiceWorker, Interface.Proxy {}
}
