/*
 * Builds a request body whose user defaults to the result of User.createConsentedToTerms().
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.User

@Keep
data class SetTermsAgreementApiRequest(
    val user: User = User.createConsentedToTerms()
)
