/*
 * Serves live-stream preview bitmaps by taking the media's largest thumbnail, turning the position
 * in whole seconds into an image URI, and checking an LRU cache of up to 100 bitmaps before asking
 * the image loader; a new thumbnail empties the cache.
 */
package com.naver.zentemex.ui

import android.graphics.Bitmap
import android.util.LruCache
import com.naver.zentemex.LiveThumbnail
import com.naver.zentemex.Media
import java.util.concurrent.TimeUnit

internal class LiveThumbnailLoader(
    imageLoader: ImageLoader
) : ThumbnailLoader(imageLoader) {
    private var currentThumbnail: LiveThumbnail? = null
    private val bitmapCache = LruCache<String, Bitmap>(MAX_CACHE_SIZE)

    override fun loadThumbnail(
        media: Media,
        positionMs: Long,
        callback: (Bitmap, Exception?) -> Unit
    ) {
        setCurrentThumbnail(media.mediaResource.thumbnails.maxByOrNull { it.size })
        // Positions are truncated to seconds, so 1500 ms and 1999 ms both become second 1 and
        // share one cache entry.
        val path = currentThumbnail?.toUri(TimeUnit.MILLISECONDS.toSeconds(positionMs).toInt())?.toString() ?: ""
        bitmapCache[path]?.apply {
            callback(this, null)
            return
        }
        imageLoader.load(
            uriString = path,
            callback = { bitmap, e ->
                if (e == null) {
                    // Only successful loads are cached, while failures still reach the caller.
                    bitmapCache.put(path, bitmap)
                }
                callback.invoke(bitmap, e)
            }
        )
    }

    private fun clearCache() {
        bitmapCache.evictAll()
    }

    private fun setCurrentThumbnail(thumbnail: LiveThumbnail?) {
        if (currentThumbnail == thumbnail) {
            return
        }
        currentThumbnail = thumbnail
        clearCache()
    }

    companion object {
        private const val MAX_CACHE_SIZE = 100
    }
}
