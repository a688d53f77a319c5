/*
 * Holds an access token with an optional type; the one-argument constructor leaves the type null.
 */
package com.naver.chatting.library.model

data class AccessToken(val accessTokenType: String?, val accessToken: String) {
    constructor(accessToken: String) : this(null, accessToken)
}
