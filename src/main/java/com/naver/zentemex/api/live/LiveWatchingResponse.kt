/*
 * Carries one live video's watching state: its videoId, a LiveStatus, the integer cv and pv values
 * and a Long callPeriod, with each field tagged Fe1 and an it4 value equal to its own name.
 */
package com.naver.zentemex.api.live

import com.naver.zentemex.live.LiveStatus
import unnamed.Fe1
import unnamed.it4

internal class LiveWatchingResponse(
    @Fe1
    @it4(value = "videoId")
    val videoId: String,
    @Fe1
    @it4(value = "status")
    val status: LiveStatus,
    @Fe1
    @it4(value = "cv")
    val cv: Int,
    @Fe1
    @it4(value = "pv")
    val pv: Int,
    @Fe1
    @it4(value = "callPeriod")
    val callPeriod: Long
)
