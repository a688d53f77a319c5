/*
 * Declares a Mojo interface whose methods all return void and take no callback, so every call is
 * one-way. One of the methods takes a ResourceLoadInfo together with a UrlLoaderCompletionStatus.
 * MANAGER comes from ResourceLoadInfoNotifier_Internal, and Proxy joins these methods with
 * Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.network.mojom.UrlLoaderCompletionStatus;
import org.chromium.network.mojom.UrlRequestRedirectInfo;
import org.chromium.network.mojom.UrlResponseHead;
import org.chromium.url.mojom.SchemeHostPort;

public interface ResourceLoadInfoNotifier extends Interface {
    Interface.Manager<ResourceLoadInfoNotifier, ResourceLoadInfoNotifier.Proxy> MANAGER = ResourceLoadInfoNotifier_Internal.MANAGER;

    void dd(
            long requestId,
            SchemeHostPort finalResponseUrl,
            UrlResponseHead responseHead,
            int requestDestination,
            boolean isAdResource);

    void sJ(UrlRequestRedirectInfo redirectInfo, UrlResponseHead redirectResponseHead);

    void G5(long requestId, int networkAccessEvent);

    void CE(
            ResourceLoadInfo resourceLoadInfo, UrlLoaderCompletionStatus completionStatus);

    void JF();

    void Qa(long requestId);

    /**
     * clone accepts an InterfaceRequest of this interface's own type.
     */
    void clone(InterfaceRequest<ResourceLoadInfoNotifier> request);

    interface Proxy extends ResourceLoadInfoNotifier, Interface.Proxy {
    }
}
