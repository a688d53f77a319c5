/*
 * Declares the six asynchronous cache operations a caller can send. Each takes a trace id and a
 * callback object whose single call method later receives the result. Every method returns void,
 * so results arrive only through those callbacks. Proxy is the type a caller holds to make these
 * calls.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CacheStorageCache extends Interface {

    /**
     * Manager instance taken from CacheStorageCache_Internal.MANAGER. It is the entry point for building
     * proxies and stubs of this interface.
     */
    public static final Interface.Manager<CacheStorageCache, CacheStorageCache.Proxy> MANAGER =
            CacheStorageCache_Internal.MANAGER;

    interface MatchAll_Response {
        void call(org.chromium.blink.mojom.MatchAllResult result);
    }

    interface WriteSideData_Response {
        /**
         * The result arrives as a bare int rather than a result struct, unlike the other responses
         * here.
         */
        void call(int result);
    }

    interface GetAllMatchedEntries_Response {
        void call(org.chromium.blink.mojom.GetAllMatchedEntriesResult result);
    }

    interface Match_Response {
        void call(org.chromium.blink.mojom.MatchResult result);
    }

    interface Keys_Response {
        void call(org.chromium.blink.mojom.CacheKeysResult result);
    }

    interface Batch_Response {
        /**
         * batch reports its outcome as a CacheStorageVerboseError, which carries an int code and a
         * string that may be null.
         */
        void call(org.chromium.blink.mojom.CacheStorageVerboseError result);
    }

    void matchAll(
            org.chromium.blink.mojom.FetchApiRequest request,
            org.chromium.blink.mojom.CacheQueryOptions cacheQueryOptions,
            long trace_id,
            MatchAll_Response callback);

    void writeSideData(
            org.chromium.url.mojom.Url url,
            org.chromium.mojo_base.mojom.Time expected_response_time,
            org.chromium.mojo_base.mojom.BigBuffer data,
            long trace_id,
            WriteSideData_Response callback);

    void getAllMatchedEntries(
            org.chromium.blink.mojom.FetchApiRequest request,
            org.chromium.blink.mojom.CacheQueryOptions cacheQueryOptions,
            long traceId,
            GetAllMatchedEntries_Response callback);

    /**
     * match takes two extra boolean flags beyond the request and query options that matchAll and
     * keys take.
     */
    void match(
            org.chromium.blink.mojom.FetchApiRequest request,
            org.chromium.blink.mojom.CacheQueryOptions cacheQueryOptions,
            boolean in_relevant_cache_entries,
            boolean ignore_vary_header,
            long trace_id,
            Match_Response callback);

    void keys(
            org.chromium.blink.mojom.FetchApiRequest request,
            org.chromium.blink.mojom.CacheQueryOptions cache_query_options,
            long trace_id,
            Keys_Response callback);

    void batch(
            org.chromium.blink.mojom.BatchOperation[] operations,
            long traceId,
            Batch_Response callback);

    /**
     * Proxy only joins this interface with Interface.Proxy; it adds no methods of its own.
     */
    interface Proxy extends CacheStorageCache, Interface.Proxy {}
}
