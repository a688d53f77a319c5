/*
 * Gson model of one live waiting poll: the video's current live status and its viewer and
 * page-view counts.
 */
package com.naver.zentemex.api.live

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.naver.zentemex.live.LiveStatus

/**
 * callPeriod sets how long to wait, in milliseconds, before polling again.
 */
data class LiveWaitingResponse (
    @Expose
    @SerializedName("videoId")
    val videoId: String,                    // (아이디)

    @Expose
    @SerializedName("status")
    val status: LiveStatus,                 // (방송상태)

    @Expose
    @SerializedName("cv")
    val cv: Int,                            // (현재시청자수(Concurrent Viewer))

    @Expose
    @SerializedName("pv")
    val pv: Int,                            // (PV(Page View): 동영상 진입수)

    @Expose
    @SerializedName("callPeriod")
    val callPeriod: Long                    //(다음 호출 대기 시간(ms))
)
