/*
 * Wraps DefaultLivePlaybackSpeedControl, passes every LivePlaybackSpeedControl call through to it,
 * and adds a throttled listener that reports the live offset, the target offset and the chosen
 * speed. The player calls getAdjustedPlaybackSpeed again and again, and at most one report per
 * publishIntervalMs is posted to the given handler. A report is posted only after
 * setLiveConfiguration has stored a configuration. The same interval also sets the delegate's
 * minimum update interval.
 */
package com.naver.zentemex.player.exocompat

import android.os.Handler
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.LivePlaybackSpeedControl
import com.naver.zentemex.scheduler.playerHandler
import com.naver.zentemex.scheduler.runOnHandler

class ExtendedLivePlaybackSpeedControl(
    fallbackMinPlaybackSpeed: Float = 0.97f,
    fallbackMaxPlaybackSpeed: Float = 1.03f,
    private val publishIntervalMs: Long = 1_000L,
    proportionalControlFactor: Float = 0.1f,
    maxLiveOffsetErrorMs: Long = 20,
    targetLiveOffsetIncrementOnRebufferMs: Long = 500,
    minPossibleLiveOffsetSmoothingFactor: Float = 0.999f,
    private val handler: Handler = playerHandler
) : LivePlaybackSpeedControl {

    private val delegate = DefaultLivePlaybackSpeedControl.Builder()
        .apply {
            setFallbackMinPlaybackSpeed(fallbackMinPlaybackSpeed)
            setFallbackMaxPlaybackSpeed(fallbackMaxPlaybackSpeed)
            setMinUpdateIntervalMs(publishIntervalMs)
            setProportionalControlFactor(proportionalControlFactor)
            setMaxLiveOffsetErrorMsForUnitSpeed(maxLiveOffsetErrorMs)
            setTargetLiveOffsetIncrementOnRebufferMs(targetLiveOffsetIncrementOnRebufferMs)
            setMinPossibleLiveOffsetSmoothingFactor(minPossibleLiveOffsetSmoothingFactor)
        }.build()

    private var liveConfiguration: MediaItem.LiveConfiguration? = null
    /**
     * Holds media3's unset time value until the first publish, so the first call always publishes.
     */
    private var lastPublishTime: Long = -9223372036854775807L
    var listener: ((Long, Long, Float, Boolean) -> Unit)? = null

    override fun getAdjustedPlaybackSpeed(currentLiveOffsetUs: Long, mediaDurationUs: Long): Float {
        val speed = delegate.getAdjustedPlaybackSpeed(currentLiveOffsetUs, mediaDurationUs)

        // With the default 1000 ms interval, a call 400 ms after the last publish returns the
        // speed without a report, and a call 1000 ms or more after it reports and resets the
        // clock.
        if (lastPublishTime != -9223372036854775807L && SystemClock.elapsedRealtime() - lastPublishTime < publishIntervalMs) {
            return speed
        }

        lastPublishTime = SystemClock.elapsedRealtime()
        publishEvent(currentLiveOffsetUs, delegate.getTargetLiveOffsetUs(), speed)

        return speed
    }

    override fun getTargetLiveOffsetUs(): Long {
        return delegate.getTargetLiveOffsetUs()
    }

    override fun notifyRebuffer() {
        delegate.notifyRebuffer()
    }

    override fun setTargetLiveOffsetOverrideUs(newLiveOffsetUs: Long) {
        delegate.setTargetLiveOffsetOverrideUs(newLiveOffsetUs)
    }

    override fun setLiveConfiguration(liveConfiguration: MediaItem.LiveConfiguration) {
        this.liveConfiguration = liveConfiguration
        delegate.setLiveConfiguration(liveConfiguration)
    }

    private fun publishEvent(
        currentLiveOffset: Long,
        targetLiveOffset: Long,
        currentPlaybackSpeed: Float
    ) {
        // With no live configuration nothing is reported, but lastPublishTime has already moved
        // forward, so that call still uses up the interval.
        val configuration = liveConfiguration ?: return
        // This is true when the configuration pins both speed bounds to 1.0 or leaves the target
        // offset unset; the listener gets the negation, so its last argument is true only when
        // speed adjustment can run.
        val isCatchUpMode =
            configuration.minPlaybackSpeed == 1.0f && configuration.maxPlaybackSpeed == 1.0f || configuration.targetOffsetMs == -9223372036854775807L
        runOnHandler(handler) {
            listener?.invoke(
                Util.usToMs(currentLiveOffset),
                Util.usToMs(targetLiveOffset),
                currentPlaybackSpeed,
                !isCatchUpMode
            )
        }
    }
}
