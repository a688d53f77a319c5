package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.SchemefulSite;
import org.chromium.network.mojom.UrlLoaderFactory;
import org.chromium.url.mojom.Url;

public interface BlobUrlStore extends Interface {
    /**
     * Refers to the same manager instance as BlobUrlStore_Internal.MANAGER.
     */
    public static final Interface.Manager<BlobUrlStore, BlobUrlStore.Proxy> MANAGER = BlobUrlStore_Internal.MANAGER;

    public interface Proxy extends BlobUrlStore, Interface.Proxy {
    }

    public interface Register_Response {
        void call();
    }

    public interface ResolveAsBlobUrlToken_Response {
        void call(UnguessableToken url_token);
    }

    public interface ResolveAsUrlLoaderFactory_Response {
        void call(UnguessableToken token, SchemefulSite origin);
    }

    /**
     * Each method except revoke takes a response callback as its last parameter.
     */
    void register(Blob blob, Url url, UnguessableToken unguessableToken, SchemefulSite topLevelOrigin, Register_Response register_Response);

    void resolveAsBlobUrlToken(Url url, InterfaceRequest<BlobUrlToken> blobUrlToken, boolean forNavigation, ResolveAsBlobUrlToken_Response resolveAsBlobUrlToken_Response);

    void resolveAsUrlLoaderFactory(Url url, InterfaceRequest<UrlLoaderFactory> factory, ResolveAsUrlLoaderFactory_Response resolveAsUrlLoaderFactory_Response);

    /**
     * revoke has no response callback, so a caller gets no reply for it.
     */
    void revoke(Url url);
}
