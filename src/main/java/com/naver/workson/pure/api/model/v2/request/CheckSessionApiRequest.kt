/*
 * Builds the v2 session-check body from the v1 request, copying the password and invite code as
 * they are; either may be null and is passed through without checks.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnCheckSessionRequest

import kotlin.jvm.JvmStatic

@Keep
data class CheckSessionApiRequest(
    val password: String?,
    val inviteCode: String?
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnCheckSessionRequest): CheckSessionApiRequest {
            return CheckSessionApiRequest(
                password = request.password,
                inviteCode = request.inviteCode
            )
        }
    }
}
