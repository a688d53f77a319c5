/*
 * Carries a verification request's transaction id and message, either of which may be null.
 */
package com.navercorp.nid.login.ure.domain.vo

data class NidVerificationRequestResult(
    val txId: String?,
    val message: String?,
)
