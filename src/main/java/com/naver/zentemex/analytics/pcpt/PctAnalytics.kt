/*
 * Combines play-count and play-time analytics into one TeeAnalytics sharing the same context and
 * service id.
 */
package com.naver.zentemex.analytics.pcpt

import android.content.Context
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.TeeAnalytics
import com.naver.zentemex.player.ZenteMex

class PctAnalytics @JvmOverloads constructor(
        context: Context,
        serviceId: Int = ZenteMex.config.serviceId
) : TeeAnalytics(
        listOf<AnalyticsListener>(
                PlayCountAnalytics(context, serviceId),
                PlayTimeAnalytics(context, serviceId)
        )
)
