/*
 * Gson model of one entry, keyed by channel and message number, whose JSON names differ from the
 * properties: "channelId" fills channelKey and "updateTime" fills updateYmdt. In the constructor,
 * content defaults to empty and chatMessage to null.
 */
package com.naver.chatting.library.model

import java.util.Date
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

class BlindMessageInfo(
    @field:SerializedName("channelId") val channelKey: ChannelKey,
    @field:SerializedName("messageNo") val messageNo: Int,
    @field:SerializedName("updateTime") val updateYmdt: Date,
    @field:SerializedName("blindType") val blindType: BlindType,
    @field:SerializedName("extras") val extras: JSONObject,
    @field:SerializedName("content") val content: String = "",
    @field:SerializedName("message") val chatMessage: ChatMessage? = null,
)
