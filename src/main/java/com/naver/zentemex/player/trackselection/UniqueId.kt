/*
 * Identifies a track by group index, track index, an optional extra id and a numeric type, and
 * turns it into a URI string with scheme track, the type name as path and the other fields as
 * query parameters; parse reads such a string back.
 */
package com.naver.zentemex.player.trackselection

import android.net.Uri
import com.naver.zentemex.utils.appendQueryParameters

internal data class UniqueId(
    val groupIndex: Int = -1,
    val trackIndex: Int = -2,
    val extraId: String? = "none",
    val type: Int = -1
) {
    companion object {
        const val SCHEME = "track"
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"
        const val TYPE_TEXT = "text"
        const val KEY_GROUP_INDEX = "groupIndex"
        const val KEY_TRACK_INDEX = "trackIndex"
        const val KEY_EXTRA_ID = "extraId"

        /**
         * Maps path names to 0, 1 and 2; any other name, or null, gives -1, mirroring typeName.
         */
        private fun typeIndex(type: String?): Int {
            return when (type) {
                TYPE_VIDEO -> 0
                TYPE_AUDIO -> 1
                TYPE_TEXT -> 2
                else -> -1
            }
        }

        /**
         * An unrecognized type number is written as "unknown", which typeIndex reads back as -1.
         */
        private fun typeName(type: Int): String {
            return when (type) {
                0 -> TYPE_VIDEO
                1 -> TYPE_AUDIO
                2 -> TYPE_TEXT
                else -> "unknown"
            }
        }

        /**
         * Throws NullPointerException if groupIndex or trackIndex is missing and
         * NumberFormatException if either is not an integer; a missing extraId becomes null.
         */
        fun parse(uri: String): UniqueId {
            return Uri.parse(uri).let {
                UniqueId(
                        it.getQueryParameter(KEY_GROUP_INDEX)!!.toInt(),
                        it.getQueryParameter(KEY_TRACK_INDEX)!!.toInt(),
                        it.getQueryParameter(KEY_EXTRA_ID),
                        typeIndex(it.lastPathSegment)
                )
            }
        }

        private fun buildUri(groupIndex: Int, trackIndex: Int, extraId: String? = "", type: Int): String {
            return Uri.Builder()
                    .scheme(SCHEME)
                    .path(typeName(type))
                    .apply {
                        appendQueryParameters(
                                KEY_GROUP_INDEX to groupIndex,
                                KEY_TRACK_INDEX to trackIndex,
                                KEY_EXTRA_ID to extraId
                        )
                    }
                    .toString()
        }
    }

    override fun toString(): String {
        return buildUri(groupIndex, trackIndex, extraId, type)
    }
}
