/*
 * A transition effect that changes nothing and only reports its duration.
 */
package com.naver.zentemex.player

class NoEffect(
    override val duration: Long = 0
) : Transition.Effect {
    override fun apply(player: Player, factor: Float) {}

    override fun toString(): String {
        return "NoEffect {$duration}"
    }
}
