/*
 * Holds a client id and access token, with an optional code and callback URL that are null unless
 * set.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
class SnsLoginByTokenRequest(
    var snsClientId: String,
    var snsAccessToken: String
) {
    var snsCd: String? = null
    var snsCallbackUrl: String? = null

    /**
     * Fills both optional fields at once; passing null leaves them unset.
     */
    constructor(ci: String, at: String, snsCode: String?, snsCallbackUrl: String?) : this(ci, at) {
        this.snsCd = snsCode
        this.snsCallbackUrl = snsCallbackUrl
    }
}
