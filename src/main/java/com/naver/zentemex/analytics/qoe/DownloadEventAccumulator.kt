/*
 * Pairs Start and End download events by id and sums bytes, completed-download counts and elapsed
 * milliseconds separately for CDN and peer sources. Start events wait in a pending list until an
 * End or Error with a matching id removes them. Only End adds to the totals. collect turns the
 * totals into two DownloadInfo values with a bits-per-second bandwidth and, by default, resets the
 * totals.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.player.AnalyticsEvent

class DownloadEventAccumulator {
    data class DownloadInfo(val bytes: ULong, val count: UInt, val bandwidth: ULong) {
        companion object {
            /**
             * All-zero value for when nothing was measured.
             */
            val NONE = DownloadInfo(0U, 0U, 0U)
        }
    }

    private var cdnBytes: ULong = 0U
    private var cdnCount: UInt = 0U
    private var cdnDurationMilli: UInt = 0U
    private var peerBytes: ULong = 0U
    private var peerCount: UInt = 0U
    private var peerDurationMilli: UInt = 0U
    /**
     * Start events still waiting for their End or Error.
     */
    private val list = mutableListOf<AnalyticsEvent.PeerNetwork.Download>()

    fun clear(clearList: Boolean = true) {
        cdnBytes = 0U
        cdnCount = 0U
        cdnDurationMilli = 0U
        peerBytes = 0U
        peerCount = 0U
        peerDurationMilli = 0U

        if (clearList) {
            list.clear()
        }
    }

    fun collect(clear: Boolean = true): Pair<DownloadInfo, DownloadInfo> {
        // Bandwidth is in bits per second: 500,000 bytes over 2,000 ms gives 500000 * 8 * 1000 /
        // 2000 = 2,000,000. A zero duration yields 0 instead of dividing by zero.
        val cdnInfo = DownloadInfo(cdnBytes, cdnCount,
            if (cdnDurationMilli > 0U) (cdnBytes * 8U * 1000U) / cdnDurationMilli else 0U)

        val peerInfo = DownloadInfo(peerBytes, peerCount,
            if (peerDurationMilli > 0U) (peerBytes * 8U * 1000U) / peerDurationMilli else 0U)

        if (clear) {
            // Passing false keeps pending Starts, so an End arriving after this collection still
            // finds its Start.
            clear(false)
        }

        return Pair(cdnInfo, peerInfo)
    }

    operator fun plusAssign(newDownload: AnalyticsEvent.PeerNetwork.Download) {
        val download = newDownload
        when (val action = newDownload.action) {
            is AnalyticsEvent.PeerNetwork.Action.Start -> {
                list.add(newDownload)
            }
            is AnalyticsEvent.PeerNetwork.Action.End -> {
                // An End with no pending Start of the same id is dropped without counting.
                val start = list.firstOrNull { it.action is AnalyticsEvent.PeerNetwork.Action.Start && it.id == download.id } ?: return
                list.remove(start)

                when (newDownload.source) {
                    AnalyticsEvent.PeerNetwork.Source.Cdn -> {
                        cdnCount += 1U
                        cdnBytes += action.bytes.toUInt()
                        // Elapsed time is the End event's durationMs minus its Start's; for
                        // example, 4,300 − 1,300 adds 3,000 ms.
                        cdnDurationMilli += (download.durationMs - start.durationMs).toUInt()
                    }
                    AnalyticsEvent.PeerNetwork.Source.Peer -> {
                        peerCount += 1U
                        peerBytes += action.bytes.toUInt()
                        peerDurationMilli += (download.durationMs - start.durationMs).toUInt()
                    }
                    else -> {

                    }
                }
            }
            is AnalyticsEvent.PeerNetwork.Action.Error -> {
                // Error looks up the Start by exact id, then by isSamePiece for Piece ids, then by
                // isSamePartial for Partial ids. A match is removed without touching any total;
                // otherwise the event is ignored.
                val start =
                    // 1. id로 찾기
                    list.firstOrNull { it.action is AnalyticsEvent.PeerNetwork.Action.Start && it.id == download.id}
                    // 2. id 안되면 piece 의 id 로 찾기
                        ?: list.firstOrNull { it.action is AnalyticsEvent.PeerNetwork.Action.Start &&
                        it.id is AnalyticsEvent.PeerNetwork.Id.Piece && (download.id as? AnalyticsEvent.PeerNetwork.Id.Piece)?.let { piece -> (it.id as AnalyticsEvent.PeerNetwork.Id.Piece).isSamePiece(piece) } == true }
                    // 3. id 안되면 partial id로 찾기
                        ?: list.firstOrNull { it.action is AnalyticsEvent.PeerNetwork.Action.Start &&
                        it.id is AnalyticsEvent.PeerNetwork.Id.Partial && (download.id as? AnalyticsEvent.PeerNetwork.Id.Partial)?.let { partial -> (it.id as AnalyticsEvent.PeerNetwork.Id.Partial).isSamePartial(partial) } == true } ?: return

                // todo 실패한 로그를 따로 카운팅 하면 좋을듯.

                list.remove(start)
            }
        }
    }
}
