/*
 * Gson model pairing an update time with a list of blind-message entries read from
 * "blindMessageList"; entries may be null.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

class BlindMessageData(
    @SerializedName("blindMessageUpdateTime") val blindMessageUpdateTime: Long,
    @SerializedName("blindMessageList") val blindMessageInfoList: MutableList<BlindMessageInfo?>,
)
