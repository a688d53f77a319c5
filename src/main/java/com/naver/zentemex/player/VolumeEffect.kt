/*
 * Fades a player's volume from a start level to an end level, mapping the transition's progress
 * through an interpolator.
 */
package com.naver.zentemex.player

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class VolumeEffect(
    private var startVolume: Float = UNSET,
    private var endVolume: Float = UNSET,
    override val duration: Long = 500,
    private val interpolator: Interpolator = LinearInterpolator()
) : Transition.Effect {
    override fun apply(player: Player, progress: Float) {
        // With no end volume set, the effect leaves the volume untouched at every progress.
        if (endVolume == UNSET) {
            // no ending
            return
        }
        // The player's volume is read once, on the first apply, and then kept for all later calls
        // on this instance.
        if (startVolume == UNSET) {
            // get initial volume
            startVolume = player.volume
        }
        player.volume = TransitionKt.interpolate(
            interpolator.getInterpolation(progress),
            startVolume,
            endVolume
        )
    }

    override fun toString(): String {
        return "VolumeEffect {$duration, $startVolume~$endVolume}"
    }

    companion object {
        internal const val UNSET = -1f
    }
}
