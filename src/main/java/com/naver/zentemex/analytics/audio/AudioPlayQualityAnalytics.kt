/*
 * Builds an AudioLog of playback quality values and sends it when playback finishes, errors, is
 * released or is reset. onInit creates a fresh log and records the start time and timing fields.
 * onProgress records the first-progress delay once, and applySnippet refreshes the position,
 * network, quality and duration fields on every update. sendQualityLog returns without sending
 * when the log is invalid or no API URL is set. Only a successful send replaces the log, so after
 * a failure the same log can be sent again on a later trigger.
 */
package com.naver.zentemex.analytics.audio

import android.annotation.SuppressLint
import android.content.Context
import com.naver.zentemex.AudioAnalyticsParam
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.MediaApiAnalytics
import com.naver.zentemex.api.audioplatform.AudioLog
import com.naver.zentemex.api.sendAudioPlayQuality
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.utils.NetworkTransport
import com.naver.zentemex.utils.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Locale

open class AudioPlayQualityAnalytics @JvmOverloads constructor(
    context: Context,
    private val serviceId: String = ""
) : MediaApiAnalytics() {
    override val name = "AudioMediaApi@PlayTime"

    val context: Context = context.applicationContext

    var audioLog = AudioLog()

    var startTime = 0L

    private fun networkCode(): String {
        // Turns the active network transport into a code string; for example WIFI gives "2", and
        // any transport not listed gives "0".
        return when (NetworkUtils.getActiveNetworkTransport(context)) {
            NetworkTransport.CELLULAR -> "1"
            NetworkTransport.WIFI -> "2"
            NetworkTransport.ETHERNET -> "3"
            else -> "0"
        }
    }

    @SuppressLint("CheckResult")
    private fun sendQualityLog() {
        if (!audioLog.isValid()) {
            return
        }
        sendAudioPlayQuality(
            audioLog,
            apiUrl ?: return,
            apiKey,
            AudioAnalyticsParam.fromMap(detail?.data),
            headers.orEmpty()
        ).subscribe({
            Logger.info(TAG, "sendAudioPlayQuality success")
            // Starts an empty log after a success, so a later trigger does not resend the values
            // just reported.
            audioLog = AudioLog()
        }, {
            Logger.warn(TAG, "sendAudioPlayQuality failure: message = ${it.message}")
        })
    }

    override fun onInit(snippet: EventSnippet) {
        super.onInit(snippet)
        audioLog = AudioLog()
        startTime = System.currentTimeMillis()

        val audioAnalyticsParam = AudioAnalyticsParam.fromMap(detail?.data)

        audioLog.serviceId = serviceId
        audioLog.audioId = audioAnalyticsParam.audioId
        // Time from the snippet's creation to this init; for example, created at 1000 ms and
        // initialized at 1250 ms gives 250.
        audioLog.it = startTime - snippet.createdTime
        audioLog.ct = ctFormatter.format(snippet.createdTime)
        applySnippet(snippet)
    }

    override fun onPlayerStateChanged(
        snippet: EventSnippet,
        state: ZenteMex.State,
        exception: ZenteMexException?
    ) {
        when (state) {
            ZenteMex.State.FINISHED, ZenteMex.State.ERROR -> sendQualityLog()
            else -> {

            }
        }
    }

    override fun onProgress(snippet: EventSnippet) {
        // Zero means not yet recorded; for example, with startTime at 1250 and the first progress
        // at 1800, qit becomes 550 and later progress events leave it unchanged.
        if (audioLog.qit == 0L) {
            // 최초의 재생 시작 시간
            audioLog.qit = System.currentTimeMillis() - startTime
        }
        applySnippet(snippet)
    }

    override fun onRelease(snippet: EventSnippet) {
        Logger.info(TAG, "onRelease")
        sendQualityLog()
        super.onRelease(snippet)
    }

    override fun onReset(snippet: EventSnippet) {
        Logger.info(TAG, "onReset")
        sendQualityLog()
    }

    /**
     * Called on init and on every progress event; open so subclasses can add or change fields.
     */
    protected open fun applySnippet(snippet: EventSnippet) {
        audioLog.run {
            st = snippet.startTime
            wt = snippet.watchingTime
            ns = networkCode()
            quality = snippet.mediaStream?.track?.displayName.orEmpty()
            // Uses the snippet's duration when it is positive; otherwise it uses the media
            // duration clamped at zero, or 0 when there is no media. For example, 0 and -1 give 0.
            duration = (
                if (snippet.duration > 0L) {
                    snippet.duration
                } else {
                    snippet.media?.durationInMsec?.coerceAtLeast(0L) ?: 0L
                }
            )
        }
    }

    companion object {
        private const val TAG = "AudioPlayQualityAnalytics"

        /**
         * One formatter is shared by all instances; it is created on first use with no locking and
         * uses US locale formatting.
         */
        private val ctFormatter by lazy(LazyThreadSafetyMode.NONE) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }
    }
}
