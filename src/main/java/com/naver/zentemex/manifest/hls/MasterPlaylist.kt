/*
 * Renders a master playlist as bytes: EXTM3U header, version tag, then the media playlists via
 * appendMediaPlaylists.
 */
package com.naver.zentemex.manifest.hls

internal class MasterPlaylist(
        val fileName: String,
        private val url: String? = null,
        private val label: String? = null,
        private val version: Int = 6
) {
    fun render(entries: List<MediaPlaylist>, rootPath: String = ""): ByteArray? = StringBuilder().run {
        append("#EXTM3U").append('\n')
        append("#EXT-X-VERSION:$version").append('\n')
        appendMediaPlaylists(url, label, rootPath, entries)
        // Kotlin's toByteArray() encodes as UTF-8.
        toString().toByteArray()
    }
}
