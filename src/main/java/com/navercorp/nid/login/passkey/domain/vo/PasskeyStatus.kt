package com.navercorp.nid.login.passkey.domain.vo

/**
 * 서버가 알려 주는 패스키 상태 코드: 알 수 없거나 없는 코드는 NONE
 */
enum class PasskeyStatus(val code: Int) {
    NONE(0);

    companion object {
        @JvmStatic
        fun from(code: Int?): PasskeyStatus = entries.find { it.code == code } ?: NONE
    }
}
