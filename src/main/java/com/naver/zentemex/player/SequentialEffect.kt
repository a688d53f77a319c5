/*
 * Runs wrapped effects one after another within one transition, giving each a share of overall
 * progress t equal to its duration over the summed duration.
 */
package com.naver.zentemex.player

class SequentialEffect(vararg effects: Transition.Effect) : Transition.Effect {
    val effects: List<Transition.Effect> = effects.map { SafeFactorEffect(it) }

    override val duration = effects.sumOf { it.duration }

    init {
        effects.find { it.duration < 0 }?.also { throw IllegalArgumentException("`duration` must be >= 0") }
    }

    override fun apply(player: Player, t: Float) {
        var progress = 0f
        for (effect in effects) {
            val ratio = effect.duration.toFloat() / duration
            // Durations 100 and 300 give ratios 0.25 and 0.75; at t 0.5 the first runs at 1 and
            // the second at (0.5 - 0.25) / 0.75 ≈ 0.33.
            if (ratio > 0 && t < progress + ratio) {
                effect.apply(player, (t - progress) / ratio)
                return
            } else {
                effect.apply(player, 1f)
            }
            progress += ratio
        }
    }

    override fun toString(): String = "Sequential ${effects.joinToString(" & ", "[", "]") { it.toString() }}"
}
