/*
 * Keeps per-player analytics state (play, screen and view modes, viewport, scale, page) and hands
 * out preset instances. Data implements the interface with null defaults and adds a free-form
 * custom map. The companion builds each preset once, and its getter returns that same mutable
 * object every time. Lookups run from focus to player to the player's own properties, and fall
 * back to the empty preset when any link is null.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.Size
import com.naver.zentemex.video.DisplayMode

interface AnalyticsProperties {

    var playMode: PlayMode?
    var screenMode: ScreenMode?
    var viewMode: ViewMode?
    var playAction: PlayAction?
    var viewportSize: Size?
    var scaleBias: Float?
    var isPortrait: Boolean?
    var currentPage: String?
    var displayMode: DisplayMode?
    val lastWatchingTime: Long

    fun putCustomProperty(key: String, value: Any?)

    /**
     * Equality, hashCode and copy use only the constructor fields, so customProperties is never
     * compared and is not carried over by copy.
     */
    data class Data(
            override var playMode: PlayMode? = null,
            override var screenMode: ScreenMode? = null,
            override var viewMode: ViewMode? = null,
            override var playAction: PlayAction? = null,
            override var viewportSize: Size? = null,
            override var scaleBias: Float? = null,
            override var isPortrait: Boolean? = null,
            override var currentPage: String? = null,
            override var displayMode: DisplayMode? = null,
            override val lastWatchingTime: Long = 0L
    ) : AnalyticsProperties {

        internal val customProperties = mutableMapOf<String, Any?>()

        override fun putCustomProperty(key: String, value: Any?) {
            // A repeated key overwrites the earlier value, and a null value is stored as an entry
            // rather than removing the key.
            customProperties[key] = value
        }
    }

    companion object {
        /**
         * Each preset is one shared instance, so setting a field or custom property on it changes
         * what every later caller of its getter sees.
         */
        private val normalProperties =
            Data(playMode = PlayMode.NORMAL, viewMode = ViewMode.END)
        private val feedProperties =
            Data(playMode = PlayMode.NORMAL, viewMode = ViewMode.FEED)
        private val pipProperties =
            Data(playMode = PlayMode.PIP)
        private val bgProperties =
            Data(playMode = PlayMode.BG)
        private val castProperties =
            Data(playMode = PlayMode.CAST)
        private val emptyProperties = Data()

        /** The shared empty properties (no play or view mode). */
        val EMPTY: AnalyticsProperties
            get() = emptyProperties

        fun currentProperties(): AnalyticsProperties = forFocus(PlayerFocus.currentFocus)

        /**
         * Falls back to the empty preset both when player is null and when its analyticsProperties
         * is null.
         */
        fun forPlayer(player: ZenteMex?): AnalyticsProperties = (player
            ?.analyticsProperties
                ?: emptyProperties)

        fun forFocus(focus: PlayerFocus?): AnalyticsProperties = forPlayer(focus?.player)

        fun getNormalProperties(): Data {
            return normalProperties
        }

        fun getFeedProperties(): Data {
            return feedProperties
        }

        fun getPipProperties(): Data {
            return pipProperties
        }

        fun getBgProperties(): Data {
            return bgProperties
        }

        fun getCastProperties(): Data {
            return castProperties
        }

        fun getEmptyProperties(): Data {
            return emptyProperties
        }
    }
}
