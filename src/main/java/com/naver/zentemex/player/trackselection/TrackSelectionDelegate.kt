/*
 * Decides whether, and to which index, an adaptive track selection should be steered, and which
 * formats are eligible at all. selectTrack applies its rules in order: a passive bitrate target,
 * then a fixed preferred resolution, then a lowest-bitrate fallback on metered networks once the
 * switch interval has passed; it returns null when no rule applies. isFormatAllowed, used by
 * filterFormat and selectAllowedLowestBitrate, checks codec, bitrate, resolution bounds and view
 * size against the tunable properties. Those properties are read and written under the instance
 * lock, and changing allowAudio or the view size restarts the switch timer.
 */
package com.naver.zentemex.player.trackselection

import android.content.Context
import android.net.ConnectivityManager
import com.naver.zentemex.logger.Logger
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.TrackSelection
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.exocompat.isAudioOnlyCodecs
import com.naver.zentemex.player.quality.bitrateToResolution
import com.naver.zentemex.player.quality.resolutionToBitrate
import com.naver.zentemex.utils.getAppScopedService
import com.naver.zentemex.utils.SystemClockCompat
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

internal class TrackSelectionDelegate(context: Context = ZenteMex.config.application.applicationContext) {
    companion object {
        private const val TAG = "TrackSelection"
    }

    /**
     * Result of a selection: an index into the TrackSelection's format list, the chosen format
     * when known, and a reason text; every selector here passes type 3.
     */
    class Selection(
        val index: Int,
        val type: Int,
        val format: Format? = null,
        val data: Any? = null,
        val reason: String? = null
    )

    /**
     * Minimum time, 15 s by default, that must pass after the last recorded change before the
     * metered lowest-bitrate rule may fire.
     */
    var switchIntervalMs: Long = 15 * 1000
        @Synchronized get
        @Synchronized set

    /**
     * Upper bound on a format's shorter side; half of Int.MAX_VALUE leaves it effectively
     * unbounded.
     */
    var maxResolution: Int = Int.MAX_VALUE / 2
        @Synchronized get
        @Synchronized set

    var minResolution: Int = 0
        @Synchronized get
        @Synchronized set

    /**
     * Zero or less disables the bitrate cap in isFormatAllowed.
     */
    var maxBitrate: Long = 0L
        @Synchronized get
        @Synchronized set

    /**
     * Nonzero makes selectTrack first try the format whose shorter side is closest to this value.
     */
    var preferredResolution = 0
        @Synchronized get
        @Synchronized set

    var allowAudio: Boolean = false
        @Synchronized get
        @Synchronized
        set(value) {
            // The old value is compared before assigning, so only a real change stamps
            // lastSwitchTime.
            updateSwitchTime(field, value)
            field = value
        }

    var passiveEnabled: Boolean = false
        @Synchronized get
        @Synchronized set

    var switchOnMetered: Boolean = false
        @Synchronized get
        @Synchronized set

    var checkMaxResolution: Boolean = false
        @Synchronized get
        @Synchronized set

    var audioOnly: Boolean = false
        @Synchronized get
        @Synchronized set

    /**
     * Used only while passiveEnabled is set and the value is positive, so the default -1 keeps
     * passive selection off.
     */
    var passiveBitrate: Int = -1
        @Synchronized get
        @Synchronized set

    /**
     * -1 means the view size is unknown; selectTrack then permits the audio fallback, and while
     * both dimensions are -1 the view check in isFormatAllowed is skipped.
     */
    var viewWidth: Int = -1
        @Synchronized get
        @Synchronized
        set(value) {
            updateSwitchTime(field, value)
            field = value
        }

    var viewHeight: Int = -1
        @Synchronized get
        @Synchronized
        set(value) {
            updateSwitchTime(field, value)
            field = value
        }

    /**
     * Stays zero until a stamped property first changes, and isSwitchAllowed is false until then.
     */
    private var lastSwitchTime: Long = 0L

    /**
     * checkNotNull makes construction fail with IllegalStateException if the service cannot be
     * obtained.
     */
    private val connectivityManager =
            checkNotNull(context.getAppScopedService(ConnectivityManager::class.java))

    // Records the switch time when the value changes, or always when called without values.
    private fun updateSwitchTime(old: Any? = null, new: Any? = null) {
        if (old == null && new == null || old != new) {
            lastSwitchTime = SystemClockCompat.elapsedRealtime()
        }
    }

    /**
     * Returns the format with the smallest bitrate, skipping audio-only codecs unless
     * maybeNoSurface is true; if every format is skipped, index 0 is returned with a null format.
     */
    private fun selectLowestBitrate(
        selections: TrackSelection,
        maybeNoSurface: Boolean = false
    ): Selection {
        val length = selections.length()
        var resultIndex = 0
        var resultFormat: Format? = null
        var resultBitrate = Int.MAX_VALUE
        for (i in 0 until length) {
            val format = selections.getFormat(i)
            if (format.codecs?.let { mimeType ->
                    mimeType.isAudioOnlyCodecs() && !maybeNoSurface
                } == true) {
                continue
            }
            // Strict less-than keeps the earliest index on ties.
            if (format.bitrate < resultBitrate) {
                resultIndex = i
                resultFormat = format
                resultBitrate = format.bitrate
            }
        }
        return Selection(
            resultIndex,
            3,
            resultFormat,
            reason = if (maybeNoSurface) "Audio only trick" else "Maybe no surface"
        )
    }

    /**
     * Picks the format whose shorter side is nearest height; for 360, 720 and 1080 with height 700
     * the diffs are 340, 20 and 380, so index 1 wins.
     */
    private fun selectPassive(selections: TrackSelection, height: Int): Selection {
        var minTargetResolutionDiff = Int.MAX_VALUE
        var resultIndex = 0
        var resultFormat: Format? = null
        var targetBitrate = -1
        loop@ for (i in 0 until selections.length()) {
            val format = selections.getFormat(i)
            val res = min(format.width, format.height)
            when {
                res > 0 -> {
                    val diff = (res - height).absoluteValue
                    if (diff < minTargetResolutionDiff) {
                        minTargetResolutionDiff = diff
                        resultIndex = i
                        resultFormat = format
                    }
                }
                else -> {
                    // A format without dimensions stops the resolution search, and matching
                    // switches to the bitrate that resolutionToBitrate gives for height.
                    targetBitrate = resolutionToBitrate(height).toInt()
                    break@loop
                }
            }
        }
        // If that bitrate is not positive, the partial result of the resolution loop is kept.
        val accurateBitrate = targetBitrate > 0
        if (accurateBitrate) {
            // The running minimum is reset so the second pass ranks every format by bitrate
            // difference.
            minTargetResolutionDiff = Int.MAX_VALUE
            for (i in 0 until selections.length()) {
                val format = selections.getFormat(i)
                val diff = (format.bitrate - targetBitrate).absoluteValue
                if (diff < minTargetResolutionDiff) {
                    minTargetResolutionDiff = diff
                    resultIndex = i
                    resultFormat = format
                }
            }
        }
        return Selection(
            resultIndex,
            3,
            resultFormat,
            reason = "Passive selection${if (accurateBitrate) " by bitrate" else ""}"
        )
    }

    /**
     * Formats are copied in index order so withIndex positions match TrackSelection indices.
     */
    private fun getFormats(selections: TrackSelection): List<Format> {
        val formats = ArrayList<Format>(selections.length())
        repeat(selections.length()) { i ->
            formats += selections.getFormat(i)
        }
        return formats
    }

    /**
     * Returns false to reject a format and null otherwise, never true.
     */
    fun filterFormat(selections: TrackSelection, format: Format, bitrate: Int): Boolean? {
        return if (!isFormatAllowed(format, bitrate)) false else null
    }

    /**
     * bitrate defaults to the format's own value, but the resolution estimate below always uses
     * format.bitrate.
     */
    fun isFormatAllowed(format: Format, bitrate: Int = format.bitrate): Boolean {
        if (format.codecs?.let { mimeType ->
                mimeType.isAudioOnlyCodecs() && !allowAudio
            } == true) {
            return false
        }
        if (maxBitrate > 0 && bitrate > maxBitrate) {
            return false
        }
        // The shorter side stands in for resolution; when dimensions are missing it is estimated
        // from bitrate through bitrateToResolution.
        val res = min(format.width, format.height).let { res ->
            if (res <= 0) bitrateToResolution(format.bitrate) else res
        }
        // A resolution that is still unknown after the estimate passes the bounds check.
        if (res > 0 && (res < minResolution || res > maxResolution)) {
            return false
        }
        // Example: a 1280x720 view gives 1280, so with checkMaxResolution a format whose shorter
        // side is 1080 passes and one with 1440 is rejected.
        val max = max(viewWidth, viewHeight)
        if (checkMaxResolution && max > 0 && max < res) {
            return false
        }
        return true
    }

    private fun isSwitchAllowed(): Boolean {
        // With the 15 s default, a change stamped at 100000 ms allows switching only once elapsed
        // realtime exceeds 115000 ms.
        return lastSwitchTime > 0 && SystemClockCompat.elapsedRealtime() - lastSwitchTime > switchIntervalMs
    }

    /**
     * Returns the lowest-bitrate allowed format; the <= comparison keeps the earliest index on
     * ties, and null means no format passed isFormatAllowed.
     */
    fun selectAllowedLowestBitrate(selection: TrackSelection): Selection? {
        var lowest: IndexedValue<Format>? = null
        for (entry in getFormats(selection).withIndex()) {
            if (!isFormatAllowed(entry.value)) {
                continue
            }
            lowest = lowest?.let {
                if (it.value.bitrate <= entry.value.bitrate) {
                    it
                } else {
                    entry
                }
            } ?: entry
        }
        return lowest?.let {
            Selection(it.index, 3, it.value, reason = "Allowed Lowest Bitrate")
        }
    }

    /**
     * Formats without dimensions are ignored, so null is returned when none report a size; ties
     * keep the earliest index.
     */
    private fun selectClosestResolution(
        selection: TrackSelection,
        preferred: Int = preferredResolution
    ): Selection? {
        var minTargetResolutionDiff = Int.MAX_VALUE
        var resultIndex = 0
        var resultFormat: Format? = null
        repeat(selection.length()) { i ->
            val format = selection.getFormat(i)
            val res = min(format.width, format.height)
            if (res > 0) {
                val diff = (res - preferred).absoluteValue
                if (diff < minTargetResolutionDiff) {
                    minTargetResolutionDiff = diff
                    resultIndex = i
                    resultFormat = format
                }
            }
        }
        return resultFormat?.let {
            Selection(resultIndex, 3, it, reason = "Fixed selection")
        }
    }

    fun selectTrack(
        selections: TrackSelection,
        playbackPositionUs: Long,
        bufferedDuration: Long,
        availableDuration: Long,
        queue: MutableList<out MediaChunk>?,
        mediaChunkIterators: Array<MediaChunkIterator>?
    ): Selection? {
        // Passive mode takes precedence over every other rule and always returns a selection.
        if (passiveEnabled && passiveBitrate > 0) {
            return selectPassive(selections, bitrateToResolution(passiveBitrate))
        }
        // A preferred resolution wins only if some format reports dimensions; otherwise evaluation
        // falls through.
        if (preferredResolution != 0) {
            val result = selectClosestResolution(selections)
            if (result != null) {
                return result
            }
        }
        // The audio fallback is permitted when either view dimension is unknown or allowAudio is
        // set.
        val audioAllowed = (viewWidth < 0 || viewHeight < 0 || allowAudio)
        val meteredNetwork = connectivityManager.isActiveNetworkMetered
        // All four conditions are needed; because lastSwitchTime starts at zero, this stays off
        // until allowAudio or the view size has changed once.
        val meteredTrickPlay = switchOnMetered && meteredNetwork && isSwitchAllowed() && audioAllowed
        Logger.debug()
        return if (meteredTrickPlay) {
            // audioOnly is passed as maybeNoSurface, letting audio-only codecs compete for the
            // lowest bitrate.
            selectLowestBitrate(selections, audioOnly)
        } else {
            null
        }
    }
}
