package com.naver.zentemex.player

/**
 * Playable interface describing a media player.
 */
interface PlayablePlayer : Player {
    val engineVersion: String

    /** The engine's name, its video size once known, and the track names by type. */
    val name: String get() = javaClass.simpleName
    val width: Int? get() = null
    val height: Int? get() = null
    val sourceMap: Map<Int, String> get() = emptyMap()
    var prepared: Boolean
        get() = isReady
        set(_) {}
    val liveLatency: Long get() = 0L
    val totalDuration: Long get() = duration

    /** The engine's own handling of a player action ([performAction] hands actions here). */
    fun handleAction(action: Action) {}

    override fun performAction(action: Action) = handleAction(action)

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
