/*
 * Defines MIME type string constants and helpers that derive a MIME type from a URL or path, split
 * a type into primary type and subtype, and classify a type as audio, text, video or application.
 * getMimeType strips the fragment and query through getFileName and takes the text after the last
 * dot. It looks that extension up in the case-insensitive extension table, then falls back to the
 * Smooth Streaming pattern, Android's MimeTypeMap and finally application/octet-stream. Track-type
 * checks and codec lookups delegate to Media3's MimeTypes, and the extension table is built lazily
 * and shared by every caller.
 */
package com.naver.zentemex.utils

import android.webkit.MimeTypeMap
import androidx.media3.common.util.UnstableApi
import java.util.Locale
import java.util.TreeMap

/**
 * Type used for both media container formats and sample formats.
 */
@UnstableApi
object MimeTypes {

    // Elementary audio formats.
    const val AUDIO_AAC = "audio/mp4a-latm"
    const val AUDIO_WEBM = "audio/webm"
    const val AUDIO_MPEG = "audio/mpeg"
    const val AUDIO_MPEG_L1 = "audio/mpeg-L1"
    const val AUDIO_MPEG_L2 = "audio/mpeg-L2"
    const val AUDIO_RAW = "audio/raw"
    const val AUDIO_G711_ALAW = "audio/g711-alaw"
    const val AUDIO_G711_MLAW = "audio/g711-mlaw"
    const val AUDIO_AC3 = "audio/ac3"
    const val AUDIO_EAC3 = "audio/eac3"
    const val AUDIO_EAC3_JOC = "audio/eac3-joc"
    const val AUDIO_AC4 = "audio/ac4"
    const val AUDIO_TRUEHD = "audio/true-hd"
    const val AUDIO_DTS = "audio/vnd.dts"
    const val AUDIO_DTS_HD = "audio/vnd.dts.hd"
    const val AUDIO_DTS_HD_LBR = "audio/vnd.dts.hd;profile=lbr"
    const val AUDIO_VORBIS = "audio/vorbis"
    const val AUDIO_OPUS = "audio/opus"
    const val AUDIO_3GPP = "audio/3gpp"
    const val AUDIO_AMR_WB = "audio/amr-wb"
    const val AUDIO_FLAC = "audio/flac"
    const val AUDIO_ALAC = "audio/alac"
    const val AUDIO_GSM = "audio/gsm"

    const val AUDIO_UNKNOWN = "audio/x-unknown"

    // Text formats.
    const val TEXT_VTT = "text/vtt"
    const val TEXT_SSA = "text/x-ssa"

    const val APPLICATION_OCTET_STREAM = "application/octet-stream"

    // Top-level types.
    const val VIDEO = "video"
    const val AUDIO = "audio"
    const val TEXT = "text"
    const val IMAGE = "image"
    const val APPLICATION = "application"

    // Video formats.
    const val VIDEO_MP4 = "video/mp4"
    const val VIDEO_WEBM = "video/webm"
    const val VIDEO_MP2T = "video/mp2t"
    const val AUDIO_MP2T = "audio/mp2t"

    const val VIDEO_3GPP = "video/3gpp"
    const val VIDEO_AVC = "video/avc"
    const val VIDEO_HEVC = "video/hevc"
    const val VIDEO_VP8 = "video/x-vnd.on2.vp8"
    const val VIDEO_VP9 = "video/x-vnd.on2.vp9"
    const val VIDEO_AV1 = "video/av01"
    const val VIDEO_MP4V_ES = "video/mp4v-es"
    const val VIDEO_MPEG = "video/mpeg"
    const val VIDEO_MPEG2 = "video/mpeg2"
    const val VIDEO_WVC1 = "video/wvc1"
    const val VIDEO_DIVX = "video/divx"
    const val VIDEO_DOLBY_VISION = "video/dolby-vision"
    const val VIDEO_MSVIDEO = "video/x-msvideo"
    const val VIDEO_UNKNOWN = "video/x-unknown"

    const val AUDIO_MP4 = "audio/mp4"
    const val APPLICATION_MP4 = "application/mp4"

    const val APPLICATION_WEBM = "application/webm"
    const val APPLICATION_DASH = "application/dash+xml"
    const val APPLICATION_X_MPEG_URL = "application/x-mpegURL"
    const val APPLICATION_APPLE_MPEG_URL = "application/vnd.apple.mpegurl"
    const val APPLICATION_SMOOTH_STREAMING = "application/vnd.ms-sstr+xml"
    const val APPLICATION_ID3 = "application/id3"
    const val APPLICATION_CEA_608 = "application/cea-608"
    const val APPLICATION_CEA_708 = "application/cea-708"
    const val APPLICATION_SUBRIP = "application/x-subrip"
    const val APPLICATION_TTML = "application/ttml+xml"
    const val APPLICATION_TX3G = "application/x-quicktime-tx3g"
    const val APPLICATION_MP4_VTT = "application/x-mp4-vtt"
    const val APPLICATION_MP4_CEA_608 = "application/x-mp4-cea-608"

    const val APPLICATION_RAWCC = "application/x-rawcc"
    const val APPLICATION_VOBSUB = "application/vobsub"
    const val APPLICATION_PGS = "application/pgs"
    const val APPLICATION_SCTE35 = "application/x-scte35"
    const val APPLICATION_CAMERA_MOTION = "application/x-camera-motion"
    const val APPLICATION_EMSG = "application/x-emsg"
    const val APPLICATION_DVBSUBS = "application/dvbsubs"
    const val APPLICATION_EXIF = "application/x-exif"
    const val APPLICATION_ICY = "application/x-icy"
    const val APPLICATION_ZIP = "application/zip"

    /**
     * getFileName accepts a name only if every character is a letter, digit, underscore, dot,
     * hyphen, parenthesis or percent sign; a space, plus sign or colon makes it return null.
     */
    private val TOKEN_PATTERN = Regex("[a-zA-Z_0-9\\.\\-\\(\\)\\%]+")

    private val ISM_PATTERN: Regex = Regex(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")

    /**
     * Splits on '/' into at most three parts and returns a pair only for exactly two, both
     * lowercased with Locale.US: "Video/MP4" gives (video, mp4), while "video" or "a/b/c" give
     * null. Parameters are kept, so AUDIO_DTS_HD_LBR yields the subtype "vnd.dts.hd;profile=lbr".
     */
    fun parseContentType(str: String): Pair<String, String>? {
        str.split('/', limit = 3).also {
            if (it.size == 2) {
                return it[0].lowercase(Locale.US) to it[1].lowercase(Locale.US)
            }
        }
        return null
    }

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun getMediaMimeType(codec: String?): String? = androidx.media3.common.MimeTypes.getMediaMimeType(codec)

    /**
     * Lazy, so the table is filled on the first extensionMap read; CASE_INSENSITIVE_ORDER makes
     * "MP4" and "mp4" the same key.
     */
    private val EXT_MAP = lazy {
        TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply {
            put("bin", APPLICATION_OCTET_STREAM)
            put("m3u", APPLICATION_X_MPEG_URL)
            put("m3u8", APPLICATION_X_MPEG_URL)
            put("mpd", APPLICATION_DASH)
            put("mp4", VIDEO_MP4)
            put("vtt", TEXT_VTT)
            put("srt", APPLICATION_SUBRIP)
            put("sub", APPLICATION_DVBSUBS)
            put("webm", VIDEO_WEBM)
            put("h263", VIDEO_3GPP)
            put("h264", VIDEO_AVC)
            put("h265", VIDEO_HEVC)
            put("hevc", VIDEO_HEVC)
            put("mpeg", VIDEO_MPEG)
            put("avi", VIDEO_MSVIDEO)
            put("aac", AUDIO_AAC)
            put("mp4a", AUDIO_MP4)
            put("dts", AUDIO_DTS)
            put("dtshd", AUDIO_DTS_HD)
            put("mpga", AUDIO_MPEG)
            put("weba", AUDIO_WEBM)
            put("zip", APPLICATION_ZIP)
            put("ts", VIDEO_MP2T)
        }
    }

    /**
     * Returns the one mutable TreeMap itself, so entries a caller adds or removes change later
     * getMimeType results for every caller.
     */
    val extensionMap: TreeMap<String, String>
        get() = EXT_MAP.value

    /**
     * Text after the last dot of getFileName's result: "a.tar.gz" gives "gz", "README" gives null,
     * and "v." gives an empty string.
     */
    fun getExtension(path: String): String? {
        return getFileName(path)?.let { fileName ->
            fileName.lastIndexOf('.').takeIf { it >= 0 }?.let { idx ->
                fileName.substring(idx + 1)
            }
        }
    }

    fun getFileName(path: String): String? {
        if (path.isEmpty()) return null
        val keyPath = path.lastIndexOf('#').takeIf { it > 0 }?.let { path.substring(0, it) } ?: path
        val parameterPath = keyPath.lastIndexOf('?').takeIf { it > 0 }?.let { keyPath.substring(0, it) } ?: keyPath
        val fileName = parameterPath.lastIndexOf('/').takeIf { it >= 0 }?.let { idx ->
            parameterPath.substring(idx + 1)
        } ?: parameterPath
        if (fileName.isNotEmpty() && TOKEN_PATTERN.matches(fileName)) {
            return fileName
        }
        return null
    }

    /**
     * Returns the primary type of `mimeType`.
     *
     * @param mimeType The mimeType whose primary type will be returned.
     * @return The primary type, or null if the mimeType is null or malformed.
     */
    fun getPrimaryType(mimeType: String?): String? = mimeType?.let { parseContentType(it)?.first }

    /**
     * Thin util extracting mimetype subtypes
     */
    fun getSubtype(mimeType: String?): String? = mimeType?.let { parseContentType(it)?.second }

    /**
     * Delegates to Media3, which returns the video MIME type found in a comma-separated codecs
     * string, or null.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun getMediaMimeTypeFromCodecs(codecsString: String?): String? = androidx.media3.common.MimeTypes.getVideoMediaMimeType(codecsString)

    fun getMimeType(uri: String): String {
        val fileName = getFileName(uri) ?: return APPLICATION_OCTET_STREAM
        val extension = fileName.lastIndexOf('.')
            .takeIf { it >= 0 }
            ?.let { idx ->
                fileName.substring(idx + 1)
            }
        if (extension.isNullOrEmpty()) {
            return if (ISM_PATTERN.matches(uri)) {
                APPLICATION_SMOOTH_STREAMING
            } else APPLICATION_OCTET_STREAM
        }
        // The local table wins over the platform, so "ts" gives video/mp2t and "sub" gives
        // application/dvbsubs whatever MimeTypeMap would return; the ISM check runs before the
        // platform lookup for names such as "v.ism".
        return extensionMap[extension] ?: if (ISM_PATTERN.matches(uri)) {
            APPLICATION_SMOOTH_STREAMING
        } else runCatching {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: APPLICATION_OCTET_STREAM
        }.getOrElse {
            APPLICATION_OCTET_STREAM
        }
    }

    /**
     * Only the lowercased primary type is compared, so "Application/zip" is true and a string
     * without exactly one '/' is false.
     */
    fun isApplication(mimeType: String): Boolean = getPrimaryType(mimeType) == APPLICATION

    fun isAudio(mimeType: String): Boolean =
        androidx.media3.common.MimeTypes.getTrackType(mimeType) == androidx.media3.common.C.TRACK_TYPE_AUDIO

    fun isText(mimeType: String): Boolean =
        androidx.media3.common.MimeTypes.getTrackType(mimeType) == androidx.media3.common.C.TRACK_TYPE_TEXT

    fun isVideo(mimeType: String): Boolean =
        androidx.media3.common.MimeTypes.getTrackType(mimeType) == androidx.media3.common.C.TRACK_TYPE_VIDEO
}
