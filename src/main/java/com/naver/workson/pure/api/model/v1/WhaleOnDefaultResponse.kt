/*
 * Shared shape of v1 responses: success flag, error code and message, where a null flag still
 * counts as success.
 */
package com.naver.workson.pure.api.model.v1

import androidx.annotation.Keep

import com.naver.workson.pure.model.WhaleOnRoomModel

@Keep
interface WhaleOnDefaultResponse {
    val success: Boolean?

    @WhaleOnRoomModel.ErrorCode
    val errorCode: String?

    val errorMessage: String?
    val isSuccess: Boolean
        get() = success == null || success == true
}
