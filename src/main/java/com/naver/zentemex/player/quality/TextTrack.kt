/*
 * Describes a text track as a Track with an added language, a fixed bitrate of -1 and the adaptive
 * flag always false, whose mime type also fills the codecs slot. Equality and hashing add language
 * to the base comparison. toBuilder and TextTrackBuilder let a copy be changed and rebuilt.
 */
package com.naver.zentemex.player.quality

class TextTrack(
    id: String,
    displayName: String?,
    val language: String?,
    state: Int = -1,
    mimeType: String? = null
) : Track(
    id,
    -1,
    displayName ?: "",
    state,
    false,
    mimeType,
    mimeType
) {
    override fun equals(other: Any?): Boolean {
        if (other !is TextTrack) {
            return false
        }
        // Only another TextTrack can match, and language is the only field compared beyond the
        // base ones.
        return super.equals(other) && language == other.language
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    override fun toBuilder(): Builder {
        return TextTrackBuilder(
            id,
            language,
            displayName,
            bitrate,
            state,
            isAdaptive,
            mimeType,
            codecs,
            containerMimeType,
            extras
        )
    }

    override fun toString(): String {
        val base = super.toString()
        return "$base, language=$language"
    }

    class TextTrackBuilder : Builder {

        private var language: String? = null

        constructor() : super()

        constructor(
            id: String,
            language: String?,
            displayName: String?,
            bitrate: Int,
            state: Int,
            adaptive: Boolean,
            mimeType: String?,
            codecs: String?,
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
        }

        fun setLanguage(language: String?): TextTrackBuilder {
            this.language = language
            return this
        }

        override fun build(): Track {
            // Only id, displayName, language, state and mimeType reach the new track. Bitrate,
            // adaptive and codecs values held by the builder are dropped and revert to -1, false
            // and the mime type, and no container type is passed.
            return TextTrack(
                id,
                displayName,
                language,
                state,
                mimeType
            ).also {
                // Extras are replaced with the builder's because the constructor takes none.
                it.extras.clear()
                it.extras.putAll(extras)
            }
        }
    }
}
