package com.naver.workson.pure

import androidx.annotation.Keep

/**
 * Source-only marker: join methods travel as these plain ints and are not checked at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JoinType {
    @Keep
    companion object {
        /***
         * 비밀번호를 이용한 방 참석
         */
        const val PASSWORD = 0

        /***
         * 초대 코드를 이용한 방 참석
         */
        const val INVITE_CODE = 1

        /***
         * 메시지 방을 통한 방 참석
         */
        const val MESSAGE_ROOOM = 2
    }
}
