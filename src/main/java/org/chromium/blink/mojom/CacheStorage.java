package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.String16;

/**
 * The mojom interface CacheStorage: the methods its CacheStorage_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface CacheStorage extends Interface {

    Manager<CacheStorage, CacheStorage.Proxy> MANAGER = CacheStorage_Internal.MANAGER;

    void open(String16 cacheName, long traceId, Open_Response callback);

    void match(FetchApiRequest request, MultiCacheQueryOptions matchOptions, boolean inRelatedFetchEvent, boolean inRangeFetchEvent, long traceId, Match_Response callback);

    void has(String16 cacheName, long traceId, Has_Response callback);

    void delete(String16 cacheName, long traceId, Delete_Response callback);

    void keys(long traceId, Keys_Response callback);

    interface Delete_Response {
        void call(int result);
    }

    interface Has_Response {
        void call(int result);
    }

    interface Keys_Response {
        void call(String16[] keys);
    }

    interface Match_Response {
        void call(MatchResult result);
    }

    interface Open_Response {
        void call(OpenResult result);
    }

    interface Proxy extends CacheStorage, Interface.Proxy {}
}
