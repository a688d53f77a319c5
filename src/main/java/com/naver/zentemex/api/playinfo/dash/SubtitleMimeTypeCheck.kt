package com.naver.zentemex.api.playinfo.dash

import unnamed.MimeTypeMatcher

object SubtitleMimeTypeCheck : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean = isSubtitleMimeType(p1)

    /**
     * Listed types match exactly and case-sensitively; anything else is left to
     * MimeTypeMatcher.DEFAULT.
     */
    fun isSubtitleMimeType(mimeType: String): Boolean = with(mimeType) {
        MimeTypeMatcher.DEFAULT.matches(mimeType) ||
            "application/ttml+xml" == mimeType ||
            "application/x-mp4-vtt" == mimeType ||
            "application/cea-708" == mimeType ||
            "application/cea-608" == mimeType
    }

}
