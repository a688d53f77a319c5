/*
 * Pairs an audio id with its download token string; both fields are required and non-null.
 */
package com.naver.zentemex.api.audioplatform

data class DownloadToken(
        val audioId: String,
        val downloadToken: String
)
