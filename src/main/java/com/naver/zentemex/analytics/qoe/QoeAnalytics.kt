/*
 * Builds a TeeAnalytics over a listener list made of the QoeSnapshotCollector, when not null,
 * followed by a QoeAnalyticsImpl. That QoeAnalyticsImpl gets the same collector along with the
 * context, identifiers, service id, stage and live id.
 */
package com.naver.zentemex.analytics.qoe

import android.content.Context
import com.naver.zentemex.MediaApi
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.TeeAnalytics
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex

/**
 * If qoeSnapshotCollector is passed as null, listOfNotNull drops it, so the list holds only
 * QoeAnalyticsImpl, which also receives null. serviceId is read from ZenteMex.config whenever it
 * is omitted.
 */
class QoeAnalytics @JvmOverloads constructor(
    context: Context,
    adId: Int? = null,
    hashedInFo: String? = null,
    login: String? = null,
    gdid: String? = null,
    serviceId: Int = ZenteMex.config.serviceId,
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    liveId: String? = null,
    qoeSnapshotCollector: QoeSnapshotCollector? = QoeSnapshotCollector()
) : TeeAnalytics(listOfNotNull<AnalyticsListener>(qoeSnapshotCollector,
    QoeAnalyticsImpl(
        context,
        adId,
        hashedInFo,
        login,
        gdid,
        serviceId,
        stage,
        liveId,
        qoeSnapshotCollector
    ))) {

    companion object {
        // Tracing is always off; the logger is still queried.
        internal val TRACE by lazy {
            Logger.isLogcatEnabled
            false
        }

        // Debug output is always off; the logger is still queried.
        internal val DEBUG by lazy {
            Logger.isLogcatEnabled
            false
        }

        internal const val TAG = "QoE"
    }
}
