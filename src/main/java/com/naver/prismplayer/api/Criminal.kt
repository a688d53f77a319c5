package com.naver.prismplayer.api

data class Criminal(
    val packageName: String, val sin: String, val longVersionCode: Long = -1
) {
    /**
     * -1 means unknown. Otherwise this keeps the low 32 bits: for (2 shl 32) + 5 it gives 5.
     */
    val versionCode: Int
        get() = if (longVersionCode == -1L) -1 else longVersionCode.toInt()

    /**
     * This is the high 32 bits: for (2 shl 32) + 5 it gives 2.
     */
    val versionCodeMajor: Int
        get() = if (longVersionCode == -1L) -1 else (longVersionCode shr 32).toInt()


    companion object {
        const val SIN_SCREEN_RECORDER = "screen_recorder"
        const val SIN_AUDIO_FOCUS = "audio_focus"
        const val SIN_MEDIA_BUTTON = "media_button"
        const val NELO_TAG = "DENY_LIST_APP_INSTALLED_WARNING"
    }
}
