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

    void d(InterfaceRequest<UrlLoaderNetworkServiceObserver> interfaceRequest);

    void G4(AdAuctionEventRecord adAuctionEventRecord, Origin origin);

    /**
     * Methods whose last parameter is a *_Response object hand their result back through it. The
     * remaining methods take no such callback.
     */
    void Hc(
            UnguessableToken unguessableToken,
            int value,
            Url url,
            boolean flag,
            AuthChallengeInfo authChallengeInfo,
            HttpResponseHeaders httpResponseHeaders,
            AuthChallengeResponder authChallengeResponder);

    void Ni(
            UnguessableToken unguessableToken,
            SslCertRequestInfo sslCertRequestInfo,
            ClientCertificateResponder clientCertificateResponder);

    void gf(
            Url url,
            String text,
            int value,
            CookiePartitionKey cookiePartitionKey,
            boolean flag,
            OnClearSiteData_Response onClearSiteData_Response);

    void Xx(int value, long firstValue, long secondValue);

    void td(
            LoadInfo loadInfo, OnLoadingStateUpdate_Response onLoadingStateUpdate_Response);

    void rK(
            OnLocalNetworkAccessPermissionRequired_Response onLocalNetworkAccessPermissionRequired_Response);

    void Hh(
            Url url,
            IpAddress ipAddress,
            String firstString, String secondString,
            OnPrivateNetworkAccessPermissionRequired_Response onPrivateNetworkAccessPermissionRequired_Response);

    void OL(Url url, int firstValue, int secondValue, int thirdValue);

    void yL(
            Origin origin,
            SharedStorageBatchUpdateMethodsArgument sharedStorageBatchUpdateMethodsArgument,
            LockName lockName,
            OnSharedStorageHeaderReceived_Response onSharedStorageHeaderReceived_Response);

    void uy(
            Url url,
            int value,
            SslInfo sslInfo,
            boolean flag,
            OnSslCertificateError_Response onSslCertificateError_Response);

    void u3(int value);

    /**
     * call() carries no value back, while the a(boolean) and a(int) forms below return exactly one
     * value each.
     */
    public interface OnClearSiteData_Response {

        void call();
    }

    public interface OnLoadingStateUpdate_Response {

        void call();
    }

    public interface OnLocalNetworkAccessPermissionRequired_Response {

        void call(boolean value);
    }

    public interface OnPrivateNetworkAccessPermissionRequired_Response {

        void call(boolean value);
    }

    public interface OnSharedStorageHeaderReceived_Response {

        void call();
    }

    public interface OnSslCertificateError_Response {

        void call(int value);
    }

    public interface Proxy extends UrlLoaderNetworkServiceObserver, Interface.Proxy {}
}
