/*
 * Holds a tracking id, the tidgt number and a Tracking guide, mapped by Gson to the JSON keys tid,
 * tidgt and trackings.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Policy(
    /**
     * 트레킹 아이디
     */
    @Expose
    @SerializedName("tid")
    var tid: String,

    @Expose
    @SerializedName("tidgt")
    var tidgt: Long,

    /**
     * 트래킹 가이드
     */
    @Expose
    @SerializedName("trackings")
    var tracking: Tracking
)
