package com.naver.zentemex.player

/**
 * Playable interface describing a media player.
 */
interface PlayablePlayer : Player {
    val engineVersion: String

    override fun getExtra(key: String): Any? {
        return when (key) {
            EXTRA_ENGINE_VERSION_KEY -> engineVersion
            else -> super.getExtra(key)
        }
    }

    /**
     * The error is stored and the Error event sent before state becomes IDLE, so the failure
     * arrives first.
     */
    fun handleError(e: Throwable) {
        error = e
        eventListener?.invoke(PlayerEvent.Error(e))
        state = Player.State.IDLE
    }

    companion object {
        const val EXTRA_ENGINE_VERSION_KEY = "PlayablePlayer.EXTRA_ENGINE_VERSION"
    }
}
