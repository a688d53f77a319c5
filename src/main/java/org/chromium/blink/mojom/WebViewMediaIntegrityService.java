/*
 * Declares the service that receives a WebViewMediaIntegrityProvider request together with a cloud
 * project number, and reports back through GetIntegrityProvider_Response, whose Integer error may
 * be null.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface WebViewMediaIntegrityService
        extends Interface {

    public static final Interface.Manager<WebViewMediaIntegrityService, WebViewMediaIntegrityService.Proxy> MANAGER = WebViewMediaIntegrityService_Internal.MANAGER;

    /**
     * 9007199254740991 is 2^53 − 1, the largest integer a double holds exactly.
     */
    public static final long MAX_SAFE_LONG = 9007199254740991L;

    interface GetIntegrityProvider_Response {

        void onResult(Integer error);

    }


    interface Proxy extends WebViewMediaIntegrityService, Interface.Proxy {
    }
    

    void getIntegrityProvider(InterfaceRequest<WebViewMediaIntegrityProvider> providerReceiver, long cloudProjectNumber, GetIntegrityProvider_Response callback);

}
