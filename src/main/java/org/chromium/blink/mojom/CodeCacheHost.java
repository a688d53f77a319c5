package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

/**
 * The mojom interface CodeCacheHost: the methods its CodeCacheHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface CodeCacheHost extends Interface {

    Manager<CodeCacheHost, CodeCacheHost.Proxy> MANAGER = CodeCacheHost_Internal.MANAGER;

    void fetchCachedCode(int cacheType, Url url, FetchCachedCode_Response callback);

    void didGenerateCacheableMetadataInCacheStorage(Url url, Time expectedResponseTime, BigBuffer data, String cacheStorageCacheName);

    void didGenerateCacheableMetadata(int cacheType, Url url, Time expectedResponseTime, BigBuffer data);

    void clearCodeCacheEntry(int cacheType, Url url);

    interface FetchCachedCode_Response {
        void call(Time responseTime, BigBuffer data);
    }

    interface Proxy extends CodeCacheHost, Interface.Proxy {}
}
