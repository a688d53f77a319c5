/*
 * Declares the one-way callbacks that deliver a fetch response: with a ServiceWorkerStreamHandle
 * body, as a chunked data pipe stream, or as the response alone, each with its timing. MANAGER and
 * Proxy connect the interface to the Mojo bindings.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.network.mojom.DataElementChunkedDataPipe;

public interface ServiceWorkerFetchResponseCallback extends Interface {


    public static final Interface.Manager<ServiceWorkerFetchResponseCallback, Proxy> MANAGER = ServiceWorkerFetchResponseCallback_Internal.MANAGER;

    void onResponseWithStream(FetchApiResponse response, ServiceWorkerStreamHandle body, ServiceWorkerFetchEventTiming timing);

    void onResponseStream(DataElementChunkedDataPipe stream, ServiceWorkerFetchEventTiming timing);

    void onResponse(FetchApiResponse response, ServiceWorkerFetchEventTiming timing);


    interface Proxy extends ServiceWorkerFetchResponseCallback, Interface.Proxy {
    }
}
