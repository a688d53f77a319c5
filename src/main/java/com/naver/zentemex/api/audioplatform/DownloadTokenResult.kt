/*
 * Wraps a list of DownloadToken pairs, each linking an audio id to a token.
 */
package com.naver.zentemex.api.audioplatform

data class DownloadTokenResult(
        val downloadTokens: List<DownloadToken>
)
