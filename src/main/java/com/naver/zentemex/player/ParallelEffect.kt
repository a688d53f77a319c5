/*
 * Runs several effects at once over a timeline as long as the longest, rescaling the shared factor
 * so shorter effects finish early and then hold at 1.
 */
package com.naver.zentemex.player

class ParallelEffect(vararg effects: Transition.Effect) : Transition.Effect {
    private val effects = effects.map {
        SafeFactorEffect(
            it
        )
    }

    override val duration = effects.map { it.duration }.maxOrNull() ?: 0L

    init {
        require(effects.all { it.duration >= 0 }) {
            "`duration` must be >= 0"
        }
    }

    override fun apply(player: Player, factor: Float) {
        for (effect in effects) {
            // Example: total 1000, effect 250 gives 0.25; factor 0.1 maps to 0.4, and factor 0.5
            // clamps to 1.
            val relativeTime = effect.duration.toFloat() / duration.toFloat()
            val relativeFactor = if (factor >= relativeTime) {
                1f
            } else {
                factor / relativeTime
            }
            effect.apply(player, relativeFactor)
        }
    }

    override fun toString(): String =
        "Parallel ${effects.joinToString(" | ", "[", "]") { it.toString() }}"
}
