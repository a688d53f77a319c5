package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * Ordinal 1 carries clone and ordinal 0 carries createLoaderAndStart, as fixed in
 * UrlLoaderFactory_Internal. A change to either signature must be made in its proxy, its stub and
 * its params struct together.
 */
public interface UrlLoaderFactory extends Interface {

    public static final Interface.Manager<UrlLoaderFactory, Proxy> MANAGER =
            UrlLoaderFactory_Internal.MANAGER;

    void clone(InterfaceRequest<UrlLoaderFactory> interfaceRequest);

    void createLoaderAndStart(
            InterfaceRequest<UrlLoader> interfaceRequest,
            int requestId,
            int options,
            UrlRequest urlRequest,
            UrlLoaderClient urlLoaderClient,
            MutableNetworkTrafficAnnotationTag mutableNetworkTrafficAnnotationTag);

    public interface Proxy extends UrlLoaderFactory, Interface.Proxy {}
}
