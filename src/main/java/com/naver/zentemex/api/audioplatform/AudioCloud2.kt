/*
 * Obtains play or download tokens for an audio content id from the audio platform, and decodes a
 * token into an AudioManifest2. requestToken picks a path with getUriPath from the concrete params
 * type. It signs the request with the stage's HmacUri and maps the JSON response to a single token
 * string. parseToken is the separate step that turns such a token back into a manifest.
 */
package com.naver.zentemex.api.audioplatform

import android.util.Base64
import com.naver.zentemex.MediaApi
import com.naver.zentemex.api.AudioInfoUri
import com.naver.zentemex.api.httpGet
import com.naver.zentemex.api.parseJson
import com.naver.zentemex.offline.DownloadParams
import com.naver.zentemex.offline.DrmAudioDownloadParams
import com.naver.zentemex.offline.PdAudioDownloadParams
import com.naver.zentemex.utils.NetworkUtils
import io.reactivex.Single

object AudioCloud2 {
    const val NAME = "com.naver.audio2"

    /**
     * Uses the device's local IP address as the X-Forwarded-For value, or "localhost" when none is
     * found.
     */
    private fun getHeaders() = NetworkUtils.getLocalIpAddress(true)?.let {
        mapOf("X-Forwarded-For" to it)
    } ?: mapOf("X-Forwarded-For" to "localhost")

    /**
     * The prefix depends only on isDownload, while the path segment depends on the params type; a
     * type not listed yields null, which requestToken turns into an error Single.
     */
    private fun getUriPath(params: AudioCloudParams, contentId: String, isDownload: Boolean): String? {
        val prefix = if (isDownload) "audiocdownogwapp" else "audiocplayogwapp"
        return when (params) {
            is PdAudioPlayParams ->
                "$prefix/play/audio/${contentId}/audio/token"
            is HlsAudioPlayParams ->
                "$prefix/play/audio/${contentId}/hls/token"
            is DrmAudioPlayParams ->
                "$prefix/play/audio/${contentId}/drm/token"
            is PdAudioDownloadParams ->
                "$prefix/download/audios/${contentId}/audio/token"
            is DrmAudioDownloadParams ->
                "$prefix/download/audios/${contentId}/drm/token"
            else -> null
        }
    }

    fun parseToken(token: String): AudioManifest2? {
        // The token is URL-safe Base64 of a JSON document; malformed Base64 makes decode throw
        // IllegalArgumentException rather than return null.
        val base64Decoded = Base64.decode(
            token.toByteArray(),
            Base64.URL_SAFE
        )
        return String(base64Decoded).parseJson(
            AudioManifest2::class.java
        )

    }

    fun requestToken(ugcContentId: String, params: AudioCloudParams,
                     stage: MediaApi.Stage = MediaApi.Stage.RELEASE): Single<String> {
        // This flag decides both the path prefix and which response class the body is parsed into
        // below.
        val isDownload = params is DownloadParams
        val requestPath = getUriPath(params, ugcContentId, isDownload)
            ?: return Single.error(IllegalArgumentException("Failed to get uri path for '${params.javaClass.simpleName}'."))
        return AudioInfoUri.uriOf(stage).let { hmacUri ->
            val requestUri = hmacUri.url.buildUpon()
                .appendEncodedPath(requestPath)
                .encodedQuery(params.toQueryString())
                .build()

            httpGet(
                requestUri,
                headers = getHeaders(),
                hmac = hmacUri.hmac
            )
                .executeAsSingle()
                .map { response ->
                    if (isDownload)
                        response.body.parseJson(DownloadTokenResponse::class.java).let {
                            // A missing result counts as failure, and the server's message becomes
                            // the error carried by the Single.
                            val result = it.result ?: throw RuntimeException(it.message)
                            // Only the first download token is returned; an empty list makes
                            // first() throw NoSuchElementException.
                            result.downloadTokens.first().downloadToken
                        }
                    else
                        response.body.parseJson(PlayTokenResponse::class.java).let {
                            val result = it.result ?: throw RuntimeException(it.message)
                            result.playToken
                        }
                }
        }
    }
}
