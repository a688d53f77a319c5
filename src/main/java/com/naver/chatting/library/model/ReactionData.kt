/*
 * Ties a reaction to the channel and message it belongs to; ChannelKeyDeserializer parses
 * channelId, and reaction is read under its own field name.
 */
package com.naver.chatting.library.model

import com.naver.chatting.converter.ChannelKeyDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ReactionData constructor(
    @JsonAdapter(ChannelKeyDeserializer::class) val channelId: ChannelKey,
    @SerializedName("messageNo") val messageNo: Long,
    var reaction: Reaction
)
