/*
 * Describes a track offered for download as an immutable data class whose resolution, display
 * label and adaptive flag are derived from the frame size unless given. A zero resolution marks
 * the track as the adaptive AUTO choice. toBuilder copies every stored value into Builder, whose
 * build hands the values back unchanged with extras copied into a new map, and a decryption key
 * travels inside those extras.
 */
package com.naver.zentemex.player.quality

import kotlin.math.min

data class DownloadTrack(
    override val id: String,
    override val bitrate: Int,
    val width: Int = 0,
    val height: Int = 0,
    val frameRate: Float = 0f,
    val resolution: Int = if (height > 0 && width > 0) {
        /**
         * Takes the shorter side of the frame passed through roundBitrate, or 0 when either side
         * is missing; 0 in turn yields displayName AUTO and isAdaptive true, while 720, for
         * example, yields 720p and false.
         */
        min(
            height,
            width
        ).roundBitrate()
    } else 0,
    val md5: String? = null,
    override val displayName: String = if (resolution == 0) "AUTO" else "${resolution}p",
    override val state: Int = 0,
    override val isAdaptive: Boolean = resolution == 0,
    override val mimeType: String? = null,
    override val codecs: String? = null,
    override val containerMimeType: String? = null,
    override val extras: MutableMap<String, Any> = mutableMapOf()
) : Track(
    id,
    bitrate,
    displayName,
    state,
    isAdaptive,
    mimeType,
    codecs,
    containerMimeType
) {
    override fun toBuilder(): DownloadTrack.Builder =
        Builder(
            id,
            bitrate,
            width,
            height,
            frameRate,
            resolution,
            md5,
            displayName,
            state,
            isAdaptive,
            mimeType,
            codecs,
            containerMimeType,
            extras
        )

    /**
     * Builder to build immutable [DownloadTrack]
     */
    class Builder(
        id: String,
        bitrate: Int,
        private var width: Int,
        private var height: Int,
        private var frameRate: Float,
        private var resolution: Int,
        private var md5: String?,
        displayName: String,
        state: Int,
        adaptive: Boolean,
        mimeType: String?,
        codecs: String?,
        containerMimeType: String?,
        extras: Map<String, Any>
    ) : Track.Builder(
        id,
        bitrate,
        displayName,
        state,
        adaptive,
        mimeType,
        codecs,
        containerMimeType,
        extras
    ) {
        // Derived values are not recomputed here: after setWidth or setHeight, resolution,
        // displayName and isAdaptive keep their copied values unless they are set as well.
        // toMutableMap gives the track its own extras, so later builder edits do not reach it.
        override fun build(): DownloadTrack = DownloadTrack(
            id,
            bitrate,
            width,
            height,
            frameRate,
            resolution,
            md5,
            displayName,
            state,
            isAdaptive,
            mimeType,
            codecs,
            containerMimeType,
            extras.toMutableMap()
        )

        fun setFrameRate(frameRate: Float): Builder {
            this.frameRate = frameRate; return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height; return this
        }

        fun setMd5(md5: String?): Builder {
            this.md5 = md5; return this
        }

        fun setResolution(resolution: Int): Builder {
            this.resolution = resolution; return this
        }

        fun setWidth(width: Int): Builder {
            this.width = width; return this
        }
    }

    /** The key a protected download is decrypted with (the MPD's `nvod:decryptKey`), kept in the extras. */
    val decryptKey: String?
        get() = extras[EXTRA_KEY_DECRYPT_KEY] as? String

    // This is the extras key that decryptKey reads; a missing entry or a value that is not a
    // String reads as null.
    companion object {
        const val EXTRA_KEY_DECRYPT_KEY = "DownloadTrack.extra_key_decrypt_key"
    }
}
