/*
 * Defines an action as a value that holds a name, an optional payload and a synchronization flag,
 * together with the name strings used to build actions and tell them apart. The names are
 * compile-time string constants, so Kotlin and Java callers can both use them directly.
 */
package com.naver.zentemex.player

data class Action @JvmOverloads constructor(
    val name: String,
    val userData: Any? = null,
    val needSynchronized: Boolean = false
) {

    /**
     * Each constant's value is the same as its own identifier, so a name seen as a plain string
     * leads straight back to its constant.
     */
    companion object {
        /**
         * Actions are matched by these string values, so each value must stay distinct from the
         * others.
         */
        const val LOG_MESSAGE = "LOG_MESSAGE"
        const val RESTORED = "RESTORED"
        const val SUSPENDED = "SUSPENDED"
        const val STREAM_AD_CONTAINER_CHANGED = "STREAM_AD_CONTAINER_CHANGED"
        const val AD_CONTAINER_CHANGED = "AD_CONTAINER_CHANGED"
        const val AD_RENDER_SETTING_CHANGED = "AD_RENDER_SETTING_CHANGED"
        const val INVALIDATE_SURFACE = "INVALIDATE_SURFACE"
        const val DIMENSION_REQUIRE = "DIMENSION_REQUIRE"
        const val VIEWPORT_SIZE_CHANGED = "VIEWPORT_SIZE_CHANGED"
        const val LIVE_LATENCY_CHANGED = "LIVE_LATENCY_CHANGED"
        const val LIFECYCLE_RESUMED = "LIFECYCLE_RESUMED"
        const val LIFECYCLE_PAUSED = "LIFECYCLE_PAUSED"
        const val MULTIVIEW_FRAME_METADATA = "MULTIVIEW_FRAME_METADATA"
        const val PLAYER_PRIORITY = "PLAYER_PRIORITY"
        const val ASSERT_PLAYLIST_STUCK = "ASSERT_PLAYLIST_STUCK"
        const val RELEASE_AUDIO_FOCUS = "RELEASE_AUDIO_FOCUS"
        const val PLAYER_FACTORY = "PLAYER_FACTORY"
        const val DEEP_PAUSE = "DEEP_PAUSE"
        const val LIVE_EDGE = "LIVE_EDGE"
        const val DOWNGRADE_MAX_RESOLUTION = "DOWNGRADE_MAX_RESOLUTION"
        const val AUDIO_OFFLOAD = "AUDIO_OFFLOAD"
        const val PLAYBACK_PARAMS = "PLAYBACK_PARAMS"
        const val VIDEO_DISABLED = "VIDEO_DISABLED"
        const val SOURCE_RESTART = "SOURCE_RESTART"
        const val PEER_NETWORK_URI_RESOLVER = "PEER_NETWORK_URI_RESOLVER"
        const val PEER_NETWORK_LOAD_ERROR_HANDLING_POLICY = "PEER_NETWORK_LOAD_ERROR_HANDLING_POLICY"
        const val AUX_EFFECT_INTO = "AUX_EFFECT_INTO"

        // general advertise actions
        const val SEND_AD_EVENT = "SEND_AD_EVENT"
    }
}
