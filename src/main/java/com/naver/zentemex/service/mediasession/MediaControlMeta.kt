/*
 * Immutable value holding optional title, subtitle, artist, album and thumbnail, plus a string set
 * and an extras map, all defaulting to null or empty.
 */
package com.naver.zentemex.service.mediasession

import android.graphics.Bitmap

data class MediaControlMeta @JvmOverloads constructor(
    val title: String? = null,
    val subtitle: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val thumbnail: Bitmap? = null,
    val deniedMetadataSet: Set<String> = emptySet(),
    val extras: Map<String, Any> = emptyMap(),
)
