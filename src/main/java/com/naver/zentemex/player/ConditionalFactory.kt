package com.naver.zentemex.player

/**
 * A player factory that wraps the player of [playerFactory] only when its condition holds: the
 * clipping and live wrappers. [createPlayer] gives null when the condition does not hold, and the
 * wrapped factory's own player is used.
 */
interface ConditionalFactory : Player.Factory {
    val playerFactory: Player.Factory

    fun createPlayer(): Player?

    override fun create(): Player = createPlayer() ?: playerFactory.create()
}
