/*
 * Wraps a session payload as a v2 message request body; fromV1 copies the message from a v1
 * message request unchanged.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnMessageRequest
import com.naver.workson.pure.session_io.SessionIoData

@Keep
data class MessageApiRequest(val payload: SessionIoData?) {
    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnMessageRequest) =
            MessageApiRequest(request.message)
    }
}
