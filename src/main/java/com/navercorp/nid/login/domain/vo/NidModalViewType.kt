package com.navercorp.nid.login.domain.vo

/**
 * 모달 로그인 화면의 종류 (머리글과 보여 줄 화면)
 */
enum class NidModalViewType {
    LOGIN,
    SIMPLE,
    OTN,
    ADD_ID,
    FIND_ID,
    FIND_AND_SIGN_UP,
}
