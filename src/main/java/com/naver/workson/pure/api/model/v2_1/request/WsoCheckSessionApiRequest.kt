/*
 * Request body for a session check. fromV1 copies the password and invite code from the v1
 * request, and @JvmStatic lets Java call it as a static method.
 */
package com.naver.workson.pure.api.model.v2_1.request

import com.naver.workson.pure.api.model.v1.request.WhaleOnCheckSessionRequest

data class WsoCheckSessionApiRequest(
var password: String?,
var inviteCode: String?
){
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnCheckSessionRequest) =
            WsoCheckSessionApiRequest(
                password = request.password,
                inviteCode = request.inviteCode
            )
    }
}
