package com.naver.zentemex.api.audioplatform

/** The audio platform's answer to a download-token request: its result, or the message of a failure. */
data class DownloadTokenResponse(
    val result: DownloadTokenResult? = null,
    val message: String? = null
)

/** The audio platform's answer to a play-token request: its result, or the message of a failure. */
data class PlayTokenResponse(
    val result: PlayTokenResult? = null,
    val message: String? = null
)

/** The play token: a URL-safe Base64 audio manifest. */
data class PlayTokenResult(
    val playToken: String
)
