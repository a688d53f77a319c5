package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * 상대가 응답한 EnableVideo에 대한 판단을 위해 정의된 값
 *
 */
@Keep
enum class PlanetKitResponseOnEnableVideo(internal val nIsResponseOnEnableVideoPause: Boolean) {
    /**
     * 비데오전송 대기
     */
    PAUSE(true),

    /**
     * 비데오전송
     */
    SEND(false);
}
