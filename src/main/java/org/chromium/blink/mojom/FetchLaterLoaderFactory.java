/*
 * Declares a Mojo interface whose createLoader passes a loader request, two ints, a URL request
 * and a traffic annotation, and whose clone passes a receiver request. Neither call has a reply,
 * and MANAGER supplies proxies and stubs.
 */
package org.chromium.blink.mojom;

public interface FetchLaterLoaderFactory extends
        org.chromium.mojo.bindings.Interface {
    public static final org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoaderFactory, FetchLaterLoaderFactory.Proxy> MANAGER = org.chromium.blink.mojom.FetchLaterLoaderFactory_Internal.MANAGER;
    void createLoader(
            org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported loader, int requestId, int options, org.chromium.network.mojom.UrlRequest request,
            org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag trafficAnnotation);
    void clone(
            org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported receiver);
    interface Proxy extends FetchLaterLoaderFactory, org.chromium.mojo.bindings.Interface.Proxy {}
}
