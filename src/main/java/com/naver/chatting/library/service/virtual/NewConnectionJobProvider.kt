package com.naver.chatting.library.service.virtual

import com.naver.chatting.library.model.ConnectAuthType
import org.json.JSONObject

/**
 * Builds the login request that each new session connection sends first.
 */
interface NewConnectionJobProvider {
    fun createConnectionJob(authType: ConnectAuthType): JSONObject
}
