package com.naver.chatting.library.model

import org.json.JSONObject

import com.google.gson.annotations.SerializedName

/**
 * 시스템 이벤트 정보를 담은 데이터 클래스.
 */
data class SystemEventData(
    @SerializedName("type") val type: SystemEventType,
    @SerializedName("data") val jsonData: JSONObject
)
