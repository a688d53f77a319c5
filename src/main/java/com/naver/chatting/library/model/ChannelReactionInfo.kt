/*
 * Gson model of a reaction summary for one channel. The channel id may arrive as "channelId" or
 * "cid". The JSON names "emotionTypeCode" and "emotionReadTime" fill reactionTypeCode and
 * reactionReadTime.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

class ChannelReactionInfo(
    @SerializedName(
        value = "channelId",
        alternate = ["cid"]
    ) val channelId: String, @SerializedName("emotionTypeCode") var reactionTypeCode: Int,
    @SerializedName("count") var count: Int,
    @SerializedName("emotionReadTime") var reactionReadTime: Long,
) {
    override fun toString(): String {
        return "RecentReactionInfo{" +
                "channelId='" + channelId + '\'' +
                ", reactionTypeCode=" + reactionTypeCode +
                ", count=" + count +
                ", reactionReadTime=" + reactionReadTime +
                '}'
    }
}
