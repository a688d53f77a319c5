package com.naver.zentemex

import android.net.Uri

/**
 * A media's pictures and side resources: the cover (poster) image, a thumbnail file, the related
 * video and multi-track links, the seek sprite and the thumbnails by time (live: by size).
 */
data class MediaResource(
    val coverUri: Uri? = null,
    val thumbnailUri: Uri? = null,
    val relation: Uri? = null,
    val multiTrack: Uri? = null,
    val sprite: MediaSprite? = null,
    val thumbnails: List<MediaThumbnail> = emptyList(),
    val liveThumbnails: List<LiveThumbnail>? = null
)
