package com.naver.zentemex.analytics

import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.DisplayUtils

/**
 * What the analytics guess about how a player is shown. The installer registers it as a global
 * focus observer, so it knows which player holds the focus.
 */
object AnalyticsHelper : PlayerFocus.GlobalObserver {

    /** The id of the player focus held now, -1 when none. */
    @Volatile
    var focusId: Int = -1
        private set

    override fun onFocusChanged(currentFocusId: Int, previousFocusId: Int) {
        focusId = currentFocusId
    }

    /**
     * Picture-in-picture is a popup; a viewport that covers the display is full screen; any other
     * shown viewport is normal. Null while the viewport has no size.
     */
    @JvmStatic
    fun decideScreenMode(
        playMode: PlayMode?,
        viewMode: ViewMode?,
        scaleBias: Float?,
        viewportWidth: Int,
        viewportHeight: Int
    ): ScreenMode? {
        if (playMode == PlayMode.PIP) return ScreenMode.POPUP
        if (viewportWidth <= 0 || viewportHeight <= 0) return null
        val (width, height) = DisplayUtils.getDisplaySize(ZenteMex.config.application)
        return if (viewportWidth.toLong() * viewportHeight >= width.toLong() * height) ScreenMode.FULL else ScreenMode.NORMAL
    }
}
