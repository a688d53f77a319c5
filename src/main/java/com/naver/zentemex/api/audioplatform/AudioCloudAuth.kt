/*
 * Carries a versioned access id and token, which toHeader formats into a one-entry request header
 * map.
 */
package com.naver.zentemex.api.audioplatform

data class AudioCloudAuth(val version: Int = DEFAULT_VERSION, val accessId: String, val accessToken: String) {
    companion object {
        const val DEFAULT_VERSION = 1
    }

    fun toHeader() = mapOf("x-audioc-app-auth" to "SECRET Version=$version,AccessId=$accessId,AccessToken=$accessToken")
}
