package com.naver.zentemex.analytics.audio

import com.google.gson.annotations.SerializedName

/**
 * Extra data attached to an [EventLog].
 */
data class Extra(

        @SerializedName("partner")
        var partner: String = "",

        @SerializedName("playHistoryGroupId")
        var playHistoryGroupId: String ="",

        @SerializedName("playHistorySkip")
        var playHistorySkip: Boolean = false
){
}
