package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * 콜에서 지원하는 미디어타입을 표시한다.
 * 음성전화, 화상전화
 *
 */
@Keep
enum class PlanetKitMediaType(internal val nRepresentation: Int) {
    /**
     * 예외 경우 처리
     */
    PLANET_MEDIA_TYPE_UNKNOWN(0) {
        override fun isVideo(): Boolean {
            return false
        }
    },

    /**
     * 음성만 있는 경우
     */
    AUDIO(1) {
        override fun isVideo(): Boolean {
            return false
        }
    },

    /**
     * 비데오만 있는 경우
     */
    VIDEO(2) {
        override fun isVideo(): Boolean {
            return true
        }
    },

    /**
     * 비데오+음성인 경우
     */
    AUDIOVIDEO(3) {
        override fun isVideo(): Boolean {
            return true
        }
    };

    /**
     * True only for VIDEO and AUDIOVIDEO. UNKNOWN and AUDIO return false.
     */
    abstract fun isVideo(): Boolean

    companion object {
        /**
         * nRepresentation값으로부터 미디어 타입을 얻는다.
         *
         * @param nRepresentation 리턴값이 내부적으로 설정될 값
         * @return 입력값에 대응하는 [com.linecorp.planetkit.PlanetKitMediaType]
         */
        fun fromNRepresentation(nRepresentation: Int): PlanetKitMediaType {
            // A linear scan over all values. An unmatched code such as 7 or -1 returns
            // PLANET_MEDIA_TYPE_UNKNOWN instead of throwing, and so does 0.
            for (type in values()) {
                if (nRepresentation == type.nRepresentation) {
                    return type
                }
            }

            return PLANET_MEDIA_TYPE_UNKNOWN
        }
    }
}
