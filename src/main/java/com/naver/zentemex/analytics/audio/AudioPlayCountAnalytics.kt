/*
 * Sends one play-count request per playback session, triggered by the first progress event that
 * finds an API URL configured. onInit clears playCounted and copies the service id and the audio
 * id from the detail data into audioLog. onProgress sends that log together with a freshly parsed
 * AudioAnalyticsParam. A success sets playCounted, so later progress events do nothing. A failure
 * only clears the in-flight flag, so the next progress event tries again. onRelease and onReset
 * clear playCounted, so the next session is counted again.
 */
package com.naver.zentemex.analytics.audio

import android.annotation.SuppressLint
import android.content.Context
import com.naver.zentemex.AudioAnalyticsParam
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.MediaApiAnalytics
import com.naver.zentemex.api.audioplatform.AudioLog
import com.naver.zentemex.api.sendAudioPlayCount
import com.naver.zentemex.logger.Logger

internal class AudioPlayCountAnalytics @JvmOverloads constructor(
    private val context: Context,
    private val serviceId: String = ""
) : MediaApiAnalytics() {
    val audioLog = AudioLog()
    override val name = "AudioMediaApi@PlayCount"
    var playCounted = false
    private var playCountInFlight = false

    override fun onInit(snippet: EventSnippet) {
        super.onInit(snippet)
        playCounted = false

        val audioAnalyticsParam = AudioAnalyticsParam.fromMap(detail?.data)

        audioLog.serviceId = serviceId
        audioLog.audioId = audioAnalyticsParam.audioId
    }

    override fun onRelease(snippet: EventSnippet) {
        playCounted = false
        super.onRelease(snippet)
    }

    override fun onReset(snippet: EventSnippet) {
        playCounted = false
        super.onReset(snippet)
    }

    @SuppressLint("CheckResult")
    override fun onProgress(snippet: EventSnippet) {
        // Skips the request if this session has already been counted, if a request is still
        // pending, or if no API URL is set.
        if (playCounted || playCountInFlight || apiUrl == null) {
            return
        }
        // Set before subscribing, so progress events that arrive while the request runs do not
        // start a second request.
        playCountInFlight = true
        sendAudioPlayCount(
            audioLog,
            apiUrl!!,
            apiKey,
            AudioAnalyticsParam.fromMap(detail?.data),
            headers.orEmpty()
        ).subscribe({
            Logger.info(TAG, "sendAudioPlayCount success:")
            playCountInFlight = false
            // Only a successful response marks the session as counted.
            playCounted = true
        }, {
            Logger.info(TAG, "sendAudioPlayCount fail: message = ${it.message}")
            // playCounted stays false, so the next progress event sends the request again.
            playCountInFlight = false
        })
    }

    companion object {
        private const val TAG = "AudioPlayCountAnalytics"
    }
}
