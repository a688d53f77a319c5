package com.naver.zentemex.analytics

import android.util.Log
import com.naver.zentemex.analytics.qoe.QoeSnapshotCollector
import com.naver.zentemex.logger.Nelo
import com.naver.zentemex.player.ZenteMexException

/**
 * The NELO analytics a playback session puts on: events go to a snapshot collector and to
 * NeloAnalyticsImpl, which reads its buffering and video sizes from that same collector.
 */
class NeloAnalytics @JvmOverloads constructor(
    qoeSnapshotCollector: QoeSnapshotCollector = QoeSnapshotCollector()
) : TeeAnalytics(listOf(qoeSnapshotCollector, NeloAnalyticsImpl(qoeSnapshotCollector))) {

    companion object {
        /** A playback warning goes to NELO as a warning under its own code. */
        @JvmStatic
        fun report(warning: ZenteMexException) {
            Nelo.warn(warning.toString(), NeloAnalyticsImpl.TAG, Log.getStackTraceString(warning))
        }
    }
}
