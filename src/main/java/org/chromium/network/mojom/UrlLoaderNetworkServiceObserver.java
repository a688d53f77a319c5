/*
 * Declares the calls an observer of URL loading receives, plus clone, which takes a request for
 * another pipe to the same interface. Each method whose last parameter is a nested *_Response
 * interface replies by calling that object's call. The reply carries no value for the
 * clear-site-data, loading-state and shared-storage calls, a boolean for the two network-access
 * permission calls and an int for the SSL error call. The other methods take no *_Response object.
 * Proxy, which MANAGER builds, joins this interface to Interface.Proxy.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * Carried as field v of UrlLoaderFactoryParams at offset 104, where it is encoded and decoded
 * through MANAGER.
 */
public interface UrlLoaderNetworkServiceObserver extends Interface {

    public static final Interface.Manager<UrlLoaderNetworkServiceObserver, Proxy> MANAGER =
            UrlLoaderNetworkServiceObserver_Internal.MANAGER;

    void clone(InterfaceRequest<UrlLoaderNetworkServiceObserver> interfaceRequest);

    void onAdAuctionEventRecordHeaderReceived(
            AdAuctionEventRecord adAuctionEventRecord, Origin topFrameOrigin);

    /**
     * onAuthRequired and onCertificateRequested take no *_Response callback. Their last argument
     * is a responder object instead, AuthChallengeResponder or ClientCertificateResponder.
     */
    void onAuthRequired(
            UnguessableToken windowId,
            int requestId,
            Url url,
            boolean firstAuthAttempt,
            AuthChallengeInfo authInfo,
            HttpResponseHeaders headHeaders,
            AuthChallengeResponder authChallengeResponder);

    void onCertificateRequested(
            UnguessableToken windowId,
            SslCertRequestInfo certInfo,
            ClientCertificateResponder certResponder);

    void onClearSiteData(
            Url url,
            String headerValue,
            int loadFlags,
            CookiePartitionKey cookiePartitionKey,
            boolean partitionedStateAllowedOnly,
            OnClearSiteData_Response onClearSiteData_Response);

    /**
     * recvBytes and sentBytes are longs, so byte counts above the int range fit. The annotation
     * hash is a plain int.
     */
    void onDataUseUpdate(int networkTrafficAnnotationIdHash, long recvBytes, long sentBytes);

    void onLoadingStateUpdate(
            LoadInfo loadInfo, OnLoadingStateUpdate_Response onLoadingStateUpdate_Response);

    void onLocalNetworkAccessPermissionRequired(
            OnLocalNetworkAccessPermissionRequired_Response onLocalNetworkAccessPermissionRequired_Response);

    void onPrivateNetworkAccessPermissionRequired(
            Url url,
            IpAddress ipAddress,
            String privateNetworkDeviceId, String privateNetworkDeviceName,
            OnPrivateNetworkAccessPermissionRequired_Response onPrivateNetworkAccessPermissionRequired_Response);

    void onUrlLoaderConnectedToPrivateNetwork(
            Url requestUrl,
            int responseAddressSpace,
            int clientAddressSpace,
            int targetAddressSpace);

    void onSharedStorageHeaderReceived(
            Origin requestOrigin,
            SharedStorageBatchUpdateMethodsArgument methodsWithOptions,
            LockName withLock,
            OnSharedStorageHeaderReceived_Response onSharedStorageHeaderReceived_Response);

    void onSslCertificateError(
            Url url,
            int netError,
            SslInfo sslInfo,
            boolean fatal,
            OnSslCertificateError_Response onSslCertificateError_Response);

    void onWebSocketConnectedToPrivateNetwork(int ipAddressSpace);

    public interface OnClearSiteData_Response {

        void call();
    }

    public interface OnLoadingStateUpdate_Response {

        void call();
    }

    public interface OnLocalNetworkAccessPermissionRequired_Response {

        /**
         * The boolean passed to call is the whole reply to this permission request.
         * OnPrivateNetworkAccessPermissionRequired_Response has the same shape.
         */
        void call(boolean value);
    }

    public interface OnPrivateNetworkAccessPermissionRequired_Response {

        void call(boolean value);
    }

    public interface OnSharedStorageHeaderReceived_Response {

        void call();
    }

    public interface OnSslCertificateError_Response {

        /**
         * This is the only response callback here that replies with an int.
         */
        void call(int value);
    }

    public interface Proxy extends UrlLoaderNetworkServiceObserver, Interface.Proxy {}
}
