/*
 * Serves HLS manifest bytes for a requested path, either from raw streams in the resource's
 * manifests map or from playlists built out of its hlsManifestList. The init block builds one
 * packager per list entry. loadResource tries a stored stream first, then a packager whose master
 * playlist file name equals the path, then any packager's media playlist keyed by that path.
 */
package com.naver.zentemex.player.upstream

import com.naver.zentemex.ManifestResource
import com.naver.zentemex.manifest.hls.MasterPlaylist
import com.naver.zentemex.manifest.hls.MediaPlaylist

class HlsManifestLoader(private val resource: ManifestResource) {
    internal data class HlsPackager(
        val masterPlaylist: MasterPlaylist? = null,
        val mediaPlaylists: Map<String, MediaPlaylist>? = null,
    ) {
        fun serialize(): ByteArray? {
            // Renders the master playlist with every media playlist of this packager, in the map's
            // iteration order, which toMap keeps from mediaParams.
            return masterPlaylist?.render(this.mediaPlaylists!!.values.toList())
        }
    }

    private val packagers: MutableList<HlsPackager> = mutableListOf()

    init {
        resource.hlsManifestList?.map {
            HlsPackager(
                masterPlaylist = MasterPlaylist(it.fileName ?: it.name, it.name, it.groupId, it.version),
                mediaPlaylists = it.mediaParams.map { entry ->
                    entry.key to MediaPlaylist(entry.value)
                }.toMap()
            )
        }?.let { packagers += it }
    }

    /**
     * Returns the first packager in list order whose master file name equals the path and which
     * has at least one media playlist. A name match with an empty map is skipped, so a later
     * packager with the same name can still win.
     */
    private fun findPackager(packagers: List<HlsPackager>, filePath: String): HlsPackager? {
        packagers.forEach { packager ->
            if (packager.masterPlaylist?.fileName == filePath) {
                packager.mediaPlaylists?.takeIf { it.values.isNotEmpty() }?.let {
                    return packager
                }
            }
        }
        return null
    }

    /**
     * The first packager in list order holding the location key wins, so the same key in later
     * packagers is never reached.
     */
    private fun findMediaPlaylist(packagers: List<HlsPackager>, location: String): MediaPlaylist? {
        packagers.forEach {
            it.mediaPlaylists?.get(location)?.let {
                return it
            }
        }
        return null
    }

    fun loadResource(path: String): ByteArray? {
        // A value that is not an InputStream fails the safe cast and falls through to the
        // packagers.
        val stream = resource.manifests?.get(path) as? java.io.InputStream
        if (stream != null) {
            // Rewind so the same stream can be served again.
            if (stream.markSupported()) {
                // reset goes back to the stream's last mark, so each call reads from that point to
                // the end.
                stream.reset()
                return stream.readBytes()
            }
            // A stream without mark support yields null, and the packagers are not consulted for
            // this path.
            return null
        }
        if (packagers.isEmpty()) return null
        var foundData: ByteArray? = null

        findPackager(packagers, path)?.serialize()?.let {
            foundData = it
        }

        // Media playlists are only searched when no master matched or rendering gave null.
        if (foundData == null) {
            findMediaPlaylist(packagers, path)?.toByteArray()?.let {
                foundData = it
            }
        }
        return foundData
    }
}
