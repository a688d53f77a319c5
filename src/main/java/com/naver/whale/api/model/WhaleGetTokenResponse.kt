/*
 * Mutable holder for a uid and a token, both null until assigned.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
class WhaleGetTokenResponse {
    var uid: String? = null
    var token : String? = null
}
