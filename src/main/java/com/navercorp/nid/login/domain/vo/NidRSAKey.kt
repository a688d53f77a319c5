package com.navercorp.nid.login.domain.vo

/**
 * 로그인 요청 암호화에 쓰는 RSA 공개키 (키 이름, modulus, exponent)
 */
data class NidRSAKey(
    val keyName: String? = null,
    val nValue: String? = null,
    val eValue: String? = null,
)
