/*
 * Declares a Mojo interface whose single call hands over a pending UrlLoaderFactory request.
 * MANAGER and the proxy and stub machinery come from UrlLoaderFactoryConnector_Internal.
 */
package org.chromium.cert_verifier.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.network.mojom.UrlLoaderFactory;

/**
* This interface allows a client to get a URLLoaderFactory.
**/
public interface UrlLoaderFactoryConnector extends Interface {



    public static final Interface.Manager<UrlLoaderFactoryConnector, UrlLoaderFactoryConnector.Proxy> MANAGER =
            UrlLoaderFactoryConnector_Internal.MANAGER;

    /**
     * The call returns nothing, and no reply message is sent back.
     */
    void createUrlLoaderFactory(
            InterfaceRequest<UrlLoaderFactory> urlLoaderFactory);

    interface Proxy extends UrlLoaderFactoryConnector, Interface.Proxy {}

}
