/*
 * Describes one selectable audio rendition as a Track extended with language, channel count and
 * sample rate, where null and -1 mean unknown. Equality and hashing add those three fields to the
 * base Track comparison, while ordering looks only at bitrate. scoreMatch rates how closely
 * another audio track resembles this one. toBuilder copies every field, extras included, into
 * AudioTrackBuilder, whose build makes a fresh AudioTrack carrying the builder's extras.
 */
package com.naver.zentemex.player.quality

class AudioTrack(
    id: String,
    bitrate: Int,
    val language: String? = null,
    displayName: String? = null,
    val channelCount: Int = -1,
    state: Int = 0,
    adaptive: Boolean = false,
    mimeType: String? = null,
    codecs: String? = null,
    val sampleRate: Int = -1,
    containerMimeType: String? = null
) : Track(
    id,
    bitrate,
    displayName ?: "",
    state,
    adaptive,
    mimeType,
    codecs,
    containerMimeType
), Comparable<AudioTrack> {

    override fun equals(other: Any?): Boolean {
        if (other !is AudioTrack) {
            return false
        }

        // Only another AudioTrack can be equal, so a TextTrack with identical base fields never
        // matches; the base comparison runs first.
        return super.equals(other) && language == other.language && channelCount == other.channelCount && sampleRate == other.sampleRate
    }

    override fun hashCode(): Int {
        // Folds in the same three fields that equals adds, multiplying by 31 at each step, so
        // tracks equal here hash alike as long as the base equals and hashCode agree.
        var result = super.hashCode()
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + channelCount
        result = 31 * result + sampleRate
        return result
    }

    override fun compareTo(other: AudioTrack): Int {
        // Orders by bitrate alone, lowest first, so tracks that differ only in language or
        // channels compare as 0 even though equals says they differ.
        return bitrate.compareTo(other.bitrate)
    }

    fun scoreMatch(track: AudioTrack): Int {
        // Two adaptive tracks count as a full match at once; otherwise fields are weighed, with
        // codecs outweighing the rest.
        if (track.isAdaptive && this.isAdaptive) {
            return 100
        }

        var score = 0
        // Each field counts only when the argument knows it (non-null or positive), so unknown
        // null or -1 values never score; for example, the same codecs and language with different
        // channels gives 16 + 2 = 18, and the highest reachable sum is 22.
        if (track.codecs != null && this.codecs == track.codecs) {
            score += 16
        }
        if (track.channelCount > 0 && this.channelCount == track.channelCount) {
            score += 2
        }
        if (track.sampleRate > 0 && this.sampleRate == track.sampleRate) {
            score += 2
        }
        if (track.language != null && this.language == track.language) {
            score += 2
        }

        return score.coerceAtMost(100)
    }

    override fun toString(): String {
        val base = super.toString()
        return "$base, language=$language, channelCount=$channelCount, sampleRate=$sampleRate"
    }

    override fun toBuilder(): AudioTrackBuilder {
        return AudioTrackBuilder(
            id,
            language,
            displayName,
            bitrate,
            channelCount,
            state,
            isAdaptive,
            mimeType,
            codecs,
            sampleRate,
            containerMimeType,
            extras
        )
    }

    class AudioTrackBuilder : Builder {

        /**
         * These defaults match the AudioTrack constructor, with null and -1 standing for unknown.
         */
        private var language: String? = null
        private var channelCount: Int = -1
        private var sampleRate: Int = -1

        constructor() : super()

        constructor(
            id: String,
            language: String?,
            displayName: String?,
            bitrate: Int,
            channelCount: Int,
            state: Int,
            adaptive: Boolean,
            mimeType: String?,
            codecs: String?,
            sampleRate: Int,
            containerMimeType: String?,
            extras: Map<String, Any>
        ) : super(
            id,
            bitrate,
            displayName ?: "",
            state,
            adaptive,
            mimeType,
            codecs,
            containerMimeType,
            extras
        ) {
            this.language = language
            this.channelCount = channelCount
            this.sampleRate = sampleRate
        }

        fun setChannelCount(channelCount: Int): AudioTrackBuilder {
            this.channelCount = channelCount
            return this
        }

        fun setLanguage(language: String?): AudioTrackBuilder {
            this.language = language
            return this
        }

        fun setSampleRate(sampleRate: Int): AudioTrackBuilder {
            this.sampleRate = sampleRate
            return this
        }

        override fun build(): Track {
            return AudioTrack(
                id,
                bitrate,
                language,
                displayName,
                channelCount,
                state,
                isAdaptive,
                mimeType,
                codecs,
                sampleRate,
                containerMimeType
            ).also {
                // The constructor takes no extras, so the new track's map is emptied and filled
                // from the builder's.
                it.extras.clear()
                it.extras.putAll(extras)
            }
        }
    }

    companion object
}
