/*
 * Sends one play-history record when the analytics is initialised. It uses apiUrl, sessionId,
 * callbackData.data and headers from the MediaApiAnalytics base, or an empty map when headers is
 * null. The subscription is kept in a CompositeDisposable, which onRelease and onReset clear so a
 * request still in flight is disposed. Results are only logged.
 */
package com.naver.zentemex.analytics.audio

import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.MediaApiAnalytics
import com.naver.zentemex.api.sendAudioHistoryRecord
import com.naver.zentemex.logger.Logger
import io.reactivex.disposables.CompositeDisposable

class AudioHistoryRecordAnalytics : MediaApiAnalytics() {
    companion object {
        const val TAG = "AudioHistoryRecordAnalytics"
    }
    private val disposables = CompositeDisposable()
    override val analyticsName: String = "AudioMediaApi@PlayHistoryRecord"

    override fun onInit(snippet: EventSnippet) {
        super.onInit(snippet)

        // If apiUrl or callbackData.data is null, nothing is sent and only an error is logged.
        if (apiUrl != null && callbackData?.data != null) {
            disposables.add(
                sendAudioHistoryRecord(
                    apiUrl!!, sessionId, callbackData!!.data!!,
                    headers ?: mapOf()
                )
                    .subscribe({
                        Logger.info(TAG, "sendAudioHistoryRecord : success!!")
                    }, {
                        Logger.info(TAG, "sendAudioHistoryRecord : error !! throwable = $it")
                    })
            )
        } else {
            Logger.error(TAG, "onInit: invalid arguments apiUrl = $apiUrl callbackData = ${callbackData?.data}")
        }
    }

    override fun onRelease(snippet: EventSnippet) {
        super.onRelease(snippet)
        disposables.clear()
    }

    override fun onReset(snippet: EventSnippet) {
        super.onReset(snippet)
        disposables.clear()
    }
}
