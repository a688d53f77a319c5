/*
 * Gson-mapped description of a message edit: its channel, message number, new content, extras and
 * update time. The channel is read from either "channelId" or "cid".
 */
package com.naver.chatting.library.model

import org.json.JSONObject
import com.google.gson.annotations.SerializedName

class UpdateMessageData(

    @SerializedName(value = "channelId", alternate = ["cid"])
    val channelKey: ChannelKey,
    val messageNo: Int,
    val content: String,
    val extras: JSONObject,
    val updateTime: Long
)
