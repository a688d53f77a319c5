/*
 * Gson-mapped payload that reports a blind action of the given type by a user on a numbered
 * message in a channel, optionally with the affected message.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

data class LoungeBlindMessageInfo(
        @SerializedName("channelId") val channelKey: ChannelKey,
        @SerializedName("messageNo") val messageNo: Long,
        @SerializedName("blindUserId") val userKey: UserKey,
        @SerializedName("blindType") val blindType: BlindType,
        @SerializedName("message") val message: LoungeChatMessage?

)
