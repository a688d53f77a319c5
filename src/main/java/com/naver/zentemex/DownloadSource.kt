/*
 * Adapts a media3 MediaItem into a Source for offline playback. The url prefers the item's local
 * URI and falls back to mediaId.
 */
package com.naver.zentemex

import androidx.media3.common.MediaItem
import com.naver.zentemex.offline.DownloadMeta
import com.naver.zentemex.player.ZenteMex

/**
 * Offline 재생을 하기 위한 `Source`
 */
class DownloadSource(
    item: MediaItem,
    meta: DownloadMeta? = null,
    val baseSource: Source? = null,
    val loader: Loader = ZenteMex.config.defaultMediaLoader
) : Source(
    id = item.mediaId,
    url = item.localConfiguration?.uri?.toString() ?: item.mediaId,
    data = meta ?: item.mediaId,
    title = meta?.title ?: item.mediaMetadata.title?.toString()
) {
    /**
     * Null when no meta was passed, because data then holds the mediaId string.
     */
    val downloadMeta: DownloadMeta? get() = data as? DownloadMeta
}
