package com.naver.chatting.library.model

import com.naver.chatting.converter.ChannelKeyDeserializer
import unnamed.JsonDeserializer
import unnamed.SerializedName

/**
 * channelId goes through ChannelKeyDeserializer, and messageNo is a Long here.
 */
data class ReactionData constructor(
    @JsonDeserializer(ChannelKeyDeserializer::class) val channelId: ChannelKey,
    @SerializedName("messageNo") val messageNo: Long,
    var reaction: Reaction
)
