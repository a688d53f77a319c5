/*
 * Tracks analytics state per string key in one shared bounded cache; a lookup miss creates and
 * stores a fresh default item.
 */
package com.naver.zentemex.analytics

import androidx.collection.LruCache

import com.naver.zentemex.analytics.qoe.QoeSnapshot

/**
 * Holds up to 1000 entries, since sizeOf is not overridden; the least recently used entries are
 * evicted first.
 */
class AnalyticsCache : LruCache<String, AnalyticsCache.Item>(1000) {
    companion object {
        @JvmField
        val shared = AnalyticsCache()
    }

    override fun create(key: String): Item? {
        return Item()
    }

    data class Item(
        var isPcSent: Boolean = false,
        var isPtSent: Boolean = false,
        var qoeLogOrder: Int = 0,
        var qoeMediaLogOrder: Int = 0,
        var qoeSnapshot: QoeSnapshot? = null
    )
}
