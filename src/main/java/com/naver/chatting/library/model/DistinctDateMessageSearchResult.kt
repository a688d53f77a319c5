/*
 * Carries the message numbers found in a channel for a time range, each paired with a date.
 */
package com.naver.chatting.library.model

import android.util.Pair
import java.util.ArrayList
import java.util.Date

class DistinctDateMessageSearchResult(
        var channelKey: ChannelKey,
        var startMillis: Long,
        var endMillis: Long,
        messageNos: Collection<Pair<Date, Int>>?
) {
    /**
     * A null collection becomes an empty list, so callers never see null.
     */
    var createYmdtToMessageNos: Collection<Pair<Date, Int>> = messageNos ?: ArrayList()
}
