package com.navercorp.nid.utils

import androidx.annotation.Keep

/**
 * timestamp 관련 유틸리티 클래스
 */
@Keep
class NidTimestamp {
    @Keep
    companion object {
        /**
         * 약속된 timestamp 구하기 (Epoch Time, Unix Time)
         */
        fun current() = System.currentTimeMillis() / 1000

        /**
         * 시스템 millisecond 구하기
         */
        fun now() = System.currentTimeMillis()

        /**
         * current()의 string 값을 return
         */
        fun string() = "${current()}"
    }
}
