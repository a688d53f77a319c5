/*
 * Puts a bounded LRU in front of a string SimpleMap: reads fill the cache from upstream, and
 * writes update both the cache and upstream.
 */
package com.naver.zentemex

import android.util.LruCache
import com.naver.zentemex.utils.SimpleMap

class CachedPreferenceMap(
    private val upstream: SimpleMap<String, String>,
    capacity: Int = 20
) : SimpleMap<String, String> {
    private val cache = LruCache<String, String>(capacity)
    /**
     * Only non-null upstream values are cached, so a key missing upstream is looked up again on
     * every call.
     */
    override fun get(key: String): String? = cache[key] ?: upstream[key]?.also {
        cache.put(key, it)
    }

    override fun putOrRemove(key: String, value: String?) {
        if (value == null) {
            cache.remove(key)
        } else {
            cache.put(key, value)
        }
        upstream.putOrRemove(key, value)
    }

    override fun clear() {
        cache.evictAll()
        upstream.clear()
    }

    /**
     * Reads upstream directly, so the result covers entries evicted from the cache.
     */
    override fun toPairs(): List<Pair<String, String>> = upstream.toPairs()
}
