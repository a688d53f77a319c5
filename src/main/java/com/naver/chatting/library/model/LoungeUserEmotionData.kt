/*
 * Gson target mapping the JSON userEmotionMap object onto userEmotionList, keyed by Long.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

class LoungeUserEmotionData(
    @SerializedName("userEmotionMap") val userEmotionList: Map<Long, Int>
)
