/*
 * Chooses how an audio play ended from the next PlaybackRecord. A LoadRequested record whose
 * source is an AudioSource or AudioTokenSource is reported as SKIP. Any other record, including a
 * load of another source type, is reported as STOP. Both use the stored createTime.
 */
package com.naver.zentemex.analytics.audio

import com.naver.zentemex.AudioSource
import com.naver.zentemex.AudioTokenSource
import com.naver.zentemex.PlaybackRecord

internal class AudioEventStopOrSkip(
    private val analytics: AudioEventAnalytics,
    private val createTime: Double
) : (PlaybackRecord) -> Unit {
    override fun invoke(record: PlaybackRecord) {
        when {
            record is PlaybackRecord.LoadRequested
                    && (record.source is AudioSource || record.source is AudioTokenSource) ->
                analytics.sendEvent(AudioEventAnalytics.EventType.SKIP, createTime)

            else ->
                analytics.sendEvent(AudioEventAnalytics.EventType.STOP, createTime)
        }
    }
}
