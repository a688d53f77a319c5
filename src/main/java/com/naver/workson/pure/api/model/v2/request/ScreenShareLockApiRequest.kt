/*
 * Carries the id of a screen-share lock for the v2 API; fromV1 copies lockId from the v1 request,
 * null included.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnScreenShareLockRequest

@Keep
data class ScreenShareLockApiRequest(
    val lockId: String?
) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnScreenShareLockRequest) =
            ScreenShareLockApiRequest(request.lockId)
    }
}
