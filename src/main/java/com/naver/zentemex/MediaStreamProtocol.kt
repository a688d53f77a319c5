package com.naver.zentemex

import android.net.Uri

/**
 * Delivery protocol of a media stream, told from its URI or MIME type.
 */
enum class MediaStreamProtocol(val isAdaptive: Boolean, val isManifest: Boolean) {
    HLS(true, true),
    DASH(true, true),
    SS(true, true),
    PD(false, false),
    FILE(false, false),
    UNKNOWN(false, false);

    companion object {
        @JvmStatic
        val companion get() = this

        @JvmStatic
        fun fromUri(uri: Uri?): MediaStreamProtocol {
            if (uri == null || uri == Uri.EMPTY) return UNKNOWN
            val scheme = uri.scheme?.lowercase()
            val path = uri.lastPathSegment?.lowercase() ?: ""
            return when {
                path.endsWith(".m3u8") -> HLS
                path.endsWith(".mpd") -> DASH
                path.endsWith(".ism") || path.endsWith(".isml") || path == "manifest" -> SS
                scheme == null || scheme == "file" || scheme == "content" || scheme == "asset" -> FILE
                scheme == "http" || scheme == "https" -> PD
                else -> UNKNOWN
            }
        }

        @JvmStatic
        fun from(uri: Uri?) = fromUri(uri)

        @JvmStatic
        fun find(uri: Uri?) = fromUri(uri)

        @JvmStatic
        fun fromUrl(url: String?) = fromUri(url?.let { Uri.parse(it) })

        /** From a MIME type such as application/x-mpegURL or application/dash+xml. */
        @JvmStatic
        fun parse(mimeType: String?): MediaStreamProtocol = when (val type = mimeType?.lowercase()) {
            null -> UNKNOWN
            "application/x-mpegurl", "application/vnd.apple.mpegurl" -> HLS
            "application/dash+xml" -> DASH
            "application/vnd.ms-sstr+xml" -> SS
            else -> if (type.startsWith("video/") || type.startsWith("audio/")) PD else UNKNOWN
        }
    }
}
