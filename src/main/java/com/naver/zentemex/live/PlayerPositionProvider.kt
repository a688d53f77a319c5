/*
 * Reports the time-shift player's duration and position to TimeShiftAdjuster. Both read 0 while an
 * ad plays or after the player is collected.
 */
package com.naver.zentemex.live

import java.lang.ref.WeakReference
import unnamed.TimeShiftPlayer

class PlayerPositionProvider(player: TimeShiftPlayer) :
    TimeShiftAdjuster.PositionProvider {

    /**
     * A weak reference, so this provider does not keep the player alive.
     */
    private val playerRef = WeakReference<TimeShiftPlayer>(player)

    private val timeShiftPlayer: TimeShiftPlayer?
        get() = playerRef.get()
            ?.takeIf {
                !it.isPlayingAd
            }

    override fun getDuration(): Long = timeShiftPlayer?.duration ?: 0L

    override fun getPosition(): Long = timeShiftPlayer?.currentPosition ?: 0L
}
