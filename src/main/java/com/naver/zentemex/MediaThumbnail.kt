/*
 * Thumbnail URI with an id that defaults to the URI text, plus time and size.
 */
package com.naver.zentemex

import android.net.Uri

data class MediaThumbnail(
    val uri: Uri,
    val id: String = uri.toString(),
    val time: Long = Long.MAX_VALUE,
    val size: Int = -1
)
