/*
 * Predicate that accepts only PlaybackRecord.LoadRequested records and rejects every other kind.
 */
package com.naver.zentemex.analytics.audio

import com.naver.zentemex.PlaybackRecord

internal object AudioEventLoadRequestedFilter : (PlaybackRecord) -> Boolean {
    override fun invoke(record: PlaybackRecord): Boolean {
        return record is PlaybackRecord.LoadRequested
    }
}
