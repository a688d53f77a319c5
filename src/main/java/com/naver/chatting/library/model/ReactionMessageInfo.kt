/*
 * Holds one message's reaction counts as received in JSON, with channelId as a raw string and
 * messageNo as an Int. This is not a data class, so equality is by identity.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

class ReactionMessageInfo constructor(
    @SerializedName("channelId") val channelId: String,
    @SerializedName("messageNo") val messageNo: Int,
    @SerializedName("updateTime") val updateTime : Long,
    @SerializedName("count") val count: Int,
    @SerializedName("emotionTypeCodeList") val emotionTypeCodes: IntArray,
    @SerializedName("userEmotionTypeCode") var userEmotionTypeCode: Int
)
