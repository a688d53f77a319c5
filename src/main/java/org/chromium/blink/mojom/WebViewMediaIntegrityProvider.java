/*
 * Declares a service that takes a content-binding string and answers asynchronously with a token
 * response through RequestToken_Response; MANAGER is taken from
 * WebViewMediaIntegrityProvider_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebViewMediaIntegrityProvider
        extends Interface  {


    Manager<WebViewMediaIntegrityProvider, WebViewMediaIntegrityProvider.Proxy> MANAGER = WebViewMediaIntegrityProvider_Internal.MANAGER;





    interface RequestToken_Response {

        void respondWithToken(WebViewMediaIntegrityTokenResponse token);
    }


    void requestToken(String contentBinding, RequestToken_Response callback);

    interface Proxy extends WebViewMediaIntegrityProvider, Interface.Proxy {
    }
}
