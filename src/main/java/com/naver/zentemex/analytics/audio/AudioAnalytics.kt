/*
 * Combines five audio analytics into one TeeAnalytics: play count, play quality, event reporting,
 * history record and history position. Each is wrapped in MediaApiFilterAnalytics, with the
 * service id passed as a string and the event URL taken from the global config unless given.
 */
package com.naver.zentemex.analytics.audio

import android.content.Context
import com.naver.zentemex.analytics.MediaApiFilterAnalytics
import com.naver.zentemex.analytics.TeeAnalytics
import com.naver.zentemex.player.ZenteMex

class AudioAnalytics @JvmOverloads constructor(
    context: Context,
    serviceId: Int,
    eventUrl: String = ZenteMex.config.audioEventUrl
) : TeeAnalytics(
    listOf(
        MediaApiFilterAnalytics(AudioPlayCountAnalytics(context, "$serviceId")),
        MediaApiFilterAnalytics(AudioPlayQualityAnalytics(context, "$serviceId")),
        MediaApiFilterAnalytics(AudioEventAnalytics(eventUrl = eventUrl)),
        MediaApiFilterAnalytics(AudioHistoryRecordAnalytics()),
        MediaApiFilterAnalytics(AudioHistoryPositionAnalytics())
    )
)
