package com.naver.zentemex.player

/**
 * A cross-fade between the player that is leaving (left) and the one taking over (right): each
 * side's [Effect] is applied with the progress of its own duration; the callback runs at the end.
 */
interface Transition {
    fun start(leftPlayer: Player, rightPlayer: Player, callback: ((Player, Player) -> Unit)?)
    fun stop()

    interface Effect {
        val duration: Long
        fun apply(player: Player, factor: Float)
    }

    companion object {
        @JvmStatic
        fun noEffect(): Effect = NoEffect()

        @JvmStatic
        val defaultEffect: Effect
            get() = noEffect()
    }
}
