package com.navercorp.nid.login.domain.vo

/**
 * 네아로 유저 정보 데이터 클래스
 */
data class NidUserInfo(
    /** 개인 회원의 NAVER 아이디 */
    val id: String?,
    /** 개인 회원의 아이디 번호 */
    val idNo: String?,
    /** 회원 아이디 유형 */
    val idType: String?,
    /** 미성년자 여부 */
    val isJunior: Boolean,
    /** 간편 가입 여부 */
    val privateSign: String?,
    /** 생일 */
    val birthday: String?,
    /** 성인 여부 */
    val isAdult: Boolean,
    /** 난독화된 회원 아이디 */
    val confidentialId: String?,
    /** 실명 아이디 가입 여부 */
    val isRealName: Boolean,
    /** 그룹 아이디 여부 */
    val isGroup: String?,
    /** SSO 동일 환경 여부 */
    val isSameLoginEnv: Boolean,

    /** 이펙티브 아이디 */
    var effectiveId: String,

    /** 풀아이디 */
    var naverFullId: String,
    /** NBP 약관 여부 */
    @Deprecated(message = "This property is no longer supported.")
    val isNbpTerms: Boolean = false,
    /** me2day 아이디 */
    @Deprecated(message = "This property is no longer supported.")
    val me2DayId: String? = null
)
