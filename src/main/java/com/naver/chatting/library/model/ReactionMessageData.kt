/*
 * Batch of reaction counts whose JSON names emotionCountUpdateTime and emotionCountList map onto
 * reaction-named properties.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

class ReactionMessageData constructor(
    @SerializedName("emotionCountUpdateTime") val reactionUpdateTime: Long,
    @SerializedName("emotionCountList") val reactionMessageInfoList: List<ReactionMessageInfo>
)
