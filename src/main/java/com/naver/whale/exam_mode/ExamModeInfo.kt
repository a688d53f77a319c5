package com.naver.whale.exam_mode

/**
 * An exam-mode link's contents (ExamModeInfoCrypto): the exam's URL, the access token (at) and
 * the account addresses (ad) to sign in with, and whether the exam runs full screen (fr).
 */
class ExamModeInfo(val url: String, val at: String?, val ad: String?, val fr: Boolean) {
    val accessToken: String?
        get() = at

    val accountAddresses: String?
        get() = ad

    val isFullscreenEnabled: Boolean
        get() = fr
}
