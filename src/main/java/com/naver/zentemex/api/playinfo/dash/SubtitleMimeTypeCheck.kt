package com.naver.zentemex.api.playinfo.dash

import androidx.media3.common.MimeTypes

object SubtitleMimeTypeCheck : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean = isSubtitleMimeType(p1)

    /**
     * A text MIME type (text/...) matches, and the listed types match exactly and
     * case-sensitively.
     */
    fun isSubtitleMimeType(mimeType: String): Boolean = with(mimeType) {
        MimeTypes.isText(mimeType) ||
            "application/ttml+xml" == mimeType ||
            "application/x-mp4-vtt" == mimeType ||
            "application/cea-708" == mimeType ||
            "application/cea-608" == mimeType
    }

}
