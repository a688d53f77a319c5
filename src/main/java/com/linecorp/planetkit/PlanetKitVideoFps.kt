package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * 비데오의 프레임속도
 * 크기가 클수록 높은 화질을 제공할수 있으나 대역폭을 많이 필요로 한다.
 *
 */
@Keep
enum class PlanetKitVideoFps(internal val nRepresentation: Int, val fps: Int) {
    /**
     * nRepresentation is a code and fps is the rate. For example, FPS_24 has code 4 and runs at 24
     * fps.
     */
    UNKNOWN(0, 0),
    FPS_5(1, 5),
    FPS_10(2, 10),
    FPS_15(3, 15),
    FPS_24(4, 24),
    FPS_30(5, 30);

    companion object
}
