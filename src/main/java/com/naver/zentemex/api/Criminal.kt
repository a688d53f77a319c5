/*
 * Describes a deny-listed app by package name, a sin category and a packed long version code,
 * where -1 matches any version.
 */
package com.naver.zentemex.api

data class Criminal(
    val packageName: String,
    val sin: String,
    val longVersionCode: Long = -1L) {

    // -1 is the version wildcard
    val versionCode get() = if (longVersionCode == -1L) {
        (-1L).toInt()
    } else {
        // Keeps the lower 32 bits, while versionCodeMajor takes the upper 32, e.g. (2 shl 32) + 5
        // gives 5 and 2.
        longVersionCode.toInt()
    }

    val versionCodeMajor get() = if (longVersionCode == -1L) {
        (-1L).toInt()
    } else {
        (longVersionCode shr 32).toInt()
    }

    companion object {
        const val NELO_TAG = "DENY_LIST_APP_INSTALLED_WARNING"

        const val SIN_AUDIO_FOCUS = "audio_focus"
        const val SIN_SCREEN_RECORDER = "screen_recorder"
        const val SIN_MEDIA_BUTTON = "media_button"
    }
}
