package com.naver.zentemex.player

import com.naver.zentemex.Media
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.videoadvertise.AdDisplayContainer
import com.naver.zentemex.videoadvertise.AdLoader
import com.naver.zentemex.videoadvertise.AdRenderingSetting

/**
 * The wrapper the facade puts around the content player when the media asks for ads and an ad
 * loader and display container are set. The ad SDK that would fill its ad breaks is not held (its
 * stand-in serves no ads), so no break is ever pending: the content plays as it is, the wrapper
 * answers [findAdPlayer], and its ready callback runs once, as soon as it is set.
 */
class AdPlayer(
    private val player: Player,
    val media: Media,
    val adLoader: AdLoader,
    val adDisplayContainer: AdDisplayContainer?,
    val adRenderingSetting: AdRenderingSetting?,
    val videoTrack: VideoTrack?
) : Player by player {

    class Factory(
        private val delegate: Player.Factory,
        private val media: Media,
        private val adLoader: AdLoader,
        private val adDisplayContainer: AdDisplayContainer?,
        private val adRenderingSetting: AdRenderingSetting?,
        private val videoTrack: VideoTrack?
    ) : Player.Factory {
        override fun create(): Player = wrap(delegate.create())

        override fun createPlayer(source: MediaStreamSource?): Player = wrap(delegate.createPlayer(source))

        private fun wrap(player: Player) =
            AdPlayer(player, media, adLoader, adDisplayContainer, adRenderingSetting, videoTrack)
    }

    override fun getExtra(key: String): Any? = if (key == "FIND_AD_PLAYER") this else player.getExtra(key)

    /** Runs [callback] when no ad break holds the content back: at once, no ad being served. */
    fun setOnReadyCallback(callback: () -> Unit) {
        callback()
    }
}
