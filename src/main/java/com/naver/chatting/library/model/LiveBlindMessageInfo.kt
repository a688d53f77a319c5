/*
 * Holds the Gson-mapped details of a blinded live message: channel, message time, the user, the
 * blinded user and the blind type.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

/**
 * When parsing, userKey reads from "userId" or from the alternate name "uid".
 */
class LiveBlindMessageInfo(
        @field:SerializedName("channelId")
        var channelKey: ChannelKey,
        @field:SerializedName("messageTime")
        var messageTime: Long,
        @field:SerializedName(value = "userId", alternate = arrayOf("uid"))
        var userKey: UserKey,
        @field:SerializedName("blindUserId")
        var blindUserKey: UserKey,
        @field:SerializedName("blindType")
        var blindType: BlindType)
