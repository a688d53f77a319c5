/*
 * Defines the session states, all reported as a MessageStatus. Success carries an optional auth
 * type, and failure carries a code, a message and a JSON body.
 */
package com.naver.chatting.library.model

import com.naver.chatting.library.common.SCErrorCode

import org.json.JSONObject

/**
 * 채팅 서비스의 상태 값을 나타내는 sealed interface
 */
sealed interface SessionStatus : MessageStatus {
    class SessionSuccess(val channelId: ChannelKey, val authType: AuthType?) : SessionStatus

    class SessionFail(
        val channelId: ChannelKey,
        val errorCode: SCErrorCode,
        val errorMessage: String,
        val errorBody: JSONObject
    ) : SessionStatus {

        constructor(channelId: ChannelKey, errorCode: SCErrorCode) : this(
            channelId, errorCode, errorCode.message, JSONObject()
        )

        /**
         * Maps the API result code to the first SCErrorCode with an equal code, or to
         * ERR_NOT_DEFINED if none matches. It keeps the server's message and body.
         */
        constructor(channelId: ChannelKey, apiResult: SessionApiResult) : this(
            channelId, SCErrorCode.values().firstOrNull { it.code == apiResult.resultCode }
                ?: SCErrorCode.ERR_NOT_DEFINED, apiResult.resultMessage, apiResult.body
        )
    }

    class ConnectionFail : SessionStatus

    class ConnectSuccess : SessionStatus
}
