/*
 * Describes one selectable media track by id, bitrate, display name, an integer state, an adaptive
 * flag and optional MIME and codec strings, plus a mutable extras map that each instance holds
 * separately. Equality and hashing cover all of these fields, extras included. Builder collects
 * the same fields through chained setters, and build creates a Track and then copies the builder's
 * extras into it. toBuilder starts a builder from an existing track, so a changed copy is made by
 * calling toBuilder, then the with methods, then build.
 */
package com.naver.zentemex.player.quality

import com.naver.zentemex.utils.MimeTypes

/**
 * Base track definition holding quality information such as bitrate, MIME types and the adaptive flag.
 */
open class Track(
    open val id: String,
    open val bitrate: Int,
    open val displayName: String = "",
    open val state: Int,
    open val isAdaptive: Boolean,
    open val mimeType: String? = null,
    open val codecs: String? = null,
    open val containerMimeType: String? = null,
) {
    /**
     * This map is not a constructor parameter, so it is filled after construction, as build does.
     * Because it takes part in equals and hashCode, adding or removing entries changes both
     * results.
     */
    open val extras = mutableMapOf<String, Any>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Track) return false
        return id == other.id &&
                bitrate == other.bitrate &&
                displayName == other.displayName &&
                state == other.state &&
                isAdaptive == other.isAdaptive &&
                mimeType == other.mimeType &&
                codecs == other.codecs &&
                containerMimeType == other.containerMimeType &&
                extras == other.extras
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bitrate
        result = 31 * result + displayName.hashCode()
        result = 31 * result + state
        result = 31 * result + isAdaptive.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (codecs?.hashCode() ?: 0)
        result = 31 * result + (containerMimeType?.hashCode() ?: 0)
        result = 31 * result + extras.hashCode()
        return result
    }

    /**
     * The prefix comes from state: 1 gives [-], 2 gives [X], and any other value gives [ ]. For
     * example, state 2 with id v1 and isAdaptive false starts "[X] isAdaptive=false, id=v1". Null
     * strings print as null, and extras are not printed.
     */
    override fun toString(): String {
        val status = when (state) {
            1 -> "[-]"
            2 -> "[X]"
            else -> "[ ]"
        }
        return buildString {
            append(status)
            append(" isAdaptive=")
            append(isAdaptive)
            append(", id=")
            append(id)
            append(", bitrate=")
            append(bitrate)
            append(", displayName=")
            append(displayName)
            append(", codecs=")
            append(codecs)
            append(", mimeType=")
            append(mimeType)
            append(", containerMimeType=")
            append(containerMimeType)
        }
    }

    /**
     * Returns true only for a video track whose codecs resolve in both [MimeTypes] lookups.
     */
    fun hasSupportedMime(): Boolean {
        // Any track that is not a VideoTrack returns false here, before either lookup runs.
        val videoTrack = (this as? VideoTrack) ?: return false
        return MimeTypes.getMediaMimeTypeFromCodecs(videoTrack.codecs) != null &&
                MimeTypes.getMediaMimeType(videoTrack.codecs) != null
    }

    open class Builder(
        var id: String = "",
        var bitrate: Int = 0,
        var displayName: String = "",
        var state: Int = 0,
        var isAdaptive: Boolean = false,
        var mimeType: String? = null,
        var codecs: String? = null,
        var containerMimeType: String? = null,
        var extras: Map<String, Any> = emptyMap()
    ) {

        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun withBitrate(bitrate: Int): Builder {
            this.bitrate = bitrate
            return this
        }

        fun withDisplayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        fun withMimeType(mimeType: String?): Builder {
            this.mimeType = mimeType
            return this
        }

        fun withContainerMimeType(containerMimeType: String?): Builder {
            this.containerMimeType = containerMimeType
            return this
        }

        fun withAdaptive(adaptive: Boolean): Builder {
            this.isAdaptive = adaptive
            return this
        }

        fun withCodecs(codecs: String?): Builder {
            this.codecs = codecs
            return this
        }

        fun withState(state: Int): Builder {
            this.state = state
            return this
        }

        fun withExtras(extras: Map<String, Any>): Builder {
            this.extras = extras
            return this
        }

        open fun build(): Track {
            return Track(
                id,
                bitrate,
                displayName,
                state,
                isAdaptive,
                mimeType,
                codecs,
                containerMimeType
            ).apply {
                // Inside apply, extras refers to the new track's own map, so this@Builder is
                // needed to reach the builder's map. Copying the entries means later changes to
                // the builder's map do not reach the built track.
                extras.clear()
                extras.putAll(this@Builder.extras)
            }
        }
    }

    /**
     * The builder receives this track's live extras map, not a snapshot. Entries added to this
     * track before build is called also appear in the built track, unless withExtras replaces the
     * map first.
     */
    open fun toBuilder(): Builder {
        return Builder(
            id = id,
            bitrate = bitrate,
            displayName = displayName,
            state = state,
            isAdaptive = isAdaptive,
            mimeType = mimeType,
            codecs = codecs,
            containerMimeType = containerMimeType,
            extras = extras
        )
    }

    companion object {

        const val EXTRA_KEY_QUALITY_ID = "Track.extra_key_quality_id"
        const val EXTRA_KEY_SEGMENT_TYPE = "Track.extra_key_segment_type"

        const val EXTRA_KEY_AUDIO_CHANNEL_PARAMS = "Track.extra_key_audio_channel_params"

        const val KEY_EXTRAS_RESOLUTION_LABEL = "prism.track.key_extras_resolution_label"

        const val KEY_EXTRAS_BYPASS = "prism.track.key_extras_bypass"
    }
}
