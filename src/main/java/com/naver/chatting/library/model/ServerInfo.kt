/*
 * Pairs a session server list kept as raw JSON text with an expiry in seconds.
 */
package com.naver.chatting.library.model

class ServerInfo(
    var sessionServerListJsonString: String,
    var expireSeconds: Int
)
