package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.SerializedName

/**
 * 오디오 매니패스트가 저장되는 클래스
 */
class AudioManifest @JvmOverloads constructor(
    /**
     * 매니패스트 반환에 성공한 경우 성공 메시지
     * 매니패스트 반환에 실패한 경우 에러 메시지
     */
    @SerializedName("message")
    val message: String? = null,

    /**
     * 오디오 URI와 관련 정보가 저장될 클래스
     */
    @SerializedName("result")
    val result: AudioInfo? = null
)
