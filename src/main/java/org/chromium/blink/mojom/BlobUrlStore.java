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
     * Each method except Wt takes a response callback as its last parameter.
     */
    void gs(Blob blob, Url url, UnguessableToken unguessableToken, SchemefulSite topLevelOrigin, Register_Response register_Response);

    void eh(Url url, InterfaceRequest<BlobUrlToken> blobUrlToken, boolean forNavigation, ResolveAsBlobUrlToken_Response resolveAsBlobUrlToken_Response);

    void kd(Url url, InterfaceRequest<UrlLoaderFactory> factory, ResolveAsUrlLoaderFactory_Response resolveAsUrlLoaderFactory_Response);

    /**
     * Wt has no response callback, so a caller gets no reply for it.
     */
    void Wt(Url url);
}
