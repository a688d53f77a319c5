package com.naver.exoplayer.upstream

import android.net.Uri

/**
 * Tells which values (e.g. opened uris) a data source handles.
 */
interface Filter<T> {
    fun accept(value: T): Boolean

    companion object {
        /** HLS playlists (master or media): a path ending in `.m3u8`, in any case. */
        @JvmField
        val HLS: Filter<Uri> = object : Filter<Uri> {
            override fun accept(value: Uri): Boolean = value.path?.lowercase()?.endsWith(".m3u8") == true
        }

        /** The HLS manifests the template data source serves from memory: as [HLS]. */
        @JvmField
        val HLS_MANIFEST: Filter<Uri> = HLS

        /** The playlists a concatenated source rebuilds: as [HLS]. */
        @JvmField
        val PLAYLIST: Filter<Uri> = HLS
    }
}
