/*
 * Carries three nullable mutable strings, all null until assigned after construction.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
class SnsLoginByTokenResponse {
    var email: String? = null
    var token: String? = null
    var uid: String? = null
}
