/*
 * Declares a mojo interface whose two calls each hand over a pending TrustedHeaderClient request:
 * one for a loader identified by an int, one for a CORS preflight described by a UrlRequest.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/** Hands out TrustedHeaderClient connections for URL loaders. */

public interface TrustedUrlLoaderHeaderClient
        extends Interface {


    public interface Proxy extends TrustedUrlLoaderHeaderClient, Interface.Proxy {
    }

    Manager<TrustedUrlLoaderHeaderClient, TrustedUrlLoaderHeaderClient.Proxy> MANAGER = TrustedUrlLoaderHeaderClient_Internal.MANAGER;

    void loaderCreated(int requestId, InterfaceRequest<TrustedHeaderClient> headerClient);


    void loaderForCorsPreflightCreated(UrlRequest request,
            InterfaceRequest<TrustedHeaderClient> headerClient);
}
