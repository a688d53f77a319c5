/*
 * Turns an audio id or token into a queued offline download and returns a Single of the audio id,
 * which also serves as the download request id. downloadAudioSource and downloadAudioToken both go
 * through the private downloadAudio, which gets or accepts a token, parses it into a manifest,
 * builds a DownloadMeta and sends an add request to the download service class. The deprecated
 * legacy path does the same from a blocking manifest request.
 */
package com.naver.zentemex.offline

import android.net.Uri
import com.naver.exoplayer.cache.Caches
import com.naver.zentemex.AudioSource
import com.naver.zentemex.AudioTokenSource
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.MediaApi
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.api.requestAudioManifest
import com.naver.zentemex.api.audioplatform.AudioCloud2
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.toException
import com.naver.zentemex.utils.emptyToNull
import com.naver.zentemex.utils.parseUri
import com.naver.zentemex.utils.observeOnIo
import com.naver.zentemex.utils.observeOnMain
import io.reactivex.Single

/**
 * Runs eagerly: the storage setting is applied, and a missing audioId with no token is thrown to
 * the caller before any Single exists. Later failures, such as an empty uri or audio id, arrive as
 * errors of the Single.
 */
private fun DownloadManager.downloadAudio(
    audioId: String?,
    params: AudioSourceDownloadParams,
    stage: MediaApi.Stage,
    cloudParams: String?,
    accessKey: String?,
    downloadToken: String? = null
) = run {
    // Zero or below keeps the manager's current setting.
    if (params.minStorageSpacePercentage > 0) {
        setMinStorageSpacePercentage(params.minStorageSpacePercentage)
    }

    (if (downloadToken == null || downloadToken.isEmpty()) {
        if (audioId == null || audioId.isEmpty()) {
            throw ErrorCode.INVALID_ARGUMENT.code.toException("'audioId' or 'downloadToken' required.")
        }
        // With no usable token a new one is requested for audioId; a supplied token skips this
        // step.
        AudioCloud2.requestToken(audioId, params, stage)
    } else {
        Single.just(downloadToken)
    }).observeOnIo().map(AudioCloud2::parseToken).map { manifest ->
        val uri = manifest.audioInfo?.url?.let { it.parseUri() } ?: Uri.EMPTY
        if (uri == Uri.EMPTY) {
            throw IllegalStateException("Failed to get download uri.")
        }

        val id = manifest.audioInfo?.audioId
        if (id.isNullOrEmpty()) {
            throw IllegalStateException("'audioId' must not be empty.")
        }
        // The manifest's audio id, not the caller's, names the cache file and the download
        // request.
        val selectionFile = Caches.getAudioFile(context, id)

        val param = cloudParams?.let {
            it.emptyToNull()
        }

        // accessKey is parsed as the cover uri. With downloadCoverImage set, downloadCoverImage
        // gets that uri with the id, and its result is stored instead.
        val coverImageUri = if (params.downloadCoverImage) {
            downloadCoverImage(id, accessKey?.let { it.parseUri() } ?: Uri.EMPTY)
        } else {
            accessKey?.let { it.parseUri() } ?: Uri.EMPTY
        }

        // A kbps of 128 gives 128000; a missing kbps stores -1.
        val bitrate = manifest.audioInfo!!.kbps?.let { it.toInt() * 1000 } ?: -1
        val protectionSystem = ProtectionSystem[manifest.drmInfo?.drmType]
        // Only WIDEVINE and NCG yield a protection entry with license url and token; other or
        // unknown DRM types store null.
        val contentProtection = if (protectionSystem != null
            && protectionSystem in listOf(ProtectionSystem.WIDEVINE, ProtectionSystem.NCG)
        ) {
            listOf(
                ContentProtection(
                    protectionSystem,
                    manifest.drmInfo?.licenseUrl,
                    manifest.drmInfo?.licenseToken
                )
            )
        } else {
            null
        }

        val downloadMeta = DownloadMeta(
            uri = uri,
            cloudParam = param,
            coverImageUri = coverImageUri,
            selectedFile = selectionFile,
            bitrate = bitrate,
            contentProtection = contentProtection,
            downloadType = DownloadType.AUDIO_CLOUD
        )
        val downloadRequest = DownloadRequest.Builder(
            id,
            downloadMeta.uri
        ).setData(DownloadMetas.toBytes(downloadMeta)).build()
        // The final true is sendAddDownload's foreground flag.
        DownloadService.sendAddDownload(
            context,
            downloadServiceClass,
            downloadRequest,
            true
        )
        id
    }.observeOnMain()
}

fun DownloadManager.downloadAudioSource(
    source: AudioSource,
    params: AudioSourceDownloadParams
) = downloadAudio(
    audioId = source.audioId,
    cloudParams = source.cloudParam,
    accessKey = source.coverImageUrl,
    stage = source.stage,
    params = params
)

/**
 * Runs inside fromCallable, so nothing happens until subscription, and blockingGet makes the
 * subscribing thread wait for the manifest.
 */
@Suppress("DEPRECATION")
@Deprecated("AudioCloud 2.0 사용.")
fun DownloadManager.downloadLegacyAudioSource(
    source: AudioSource,
    params: LegacyAudioSourceDownloadParams
) = Single.fromCallable {
    if (params.minStorageSpacePercentage > 0) {
        setMinStorageSpacePercentage(params.minStorageSpacePercentage)
    }
    val manifest = requestAudioManifest(
        audioId = source.audioId,
        cloudParam = params.cloudParam,
        clientSecret = params.hmacKey,
        accessKey = source.accessKey,
        headers = params.headers,
        download = true,
        contentProtection = source.drm
    ).blockingGet()

    // DRM sources take the drm cdnUrl and others the progressive one; the manifest message
    // explains a missing url in the error.
    val uri =
        (if (source.drm) manifest.result?.drm?.cdnUrl else manifest.result?.progressive?.cdnUrl)?.let {
            it.parseUri()
        } ?: Uri.EMPTY
    if (uri == Uri.EMPTY) {
        throw IllegalStateException(
            "Failed to get download uri. " +
                    "${manifest.message}"
        )
    }

    val selectionFile = Caches.getAudioFile(context, source.audioId)

    val param = source.cloudParam?.let {
        it.emptyToNull()
    }

    val coverImageUri = if (params.downloadCoverImage) {
        downloadCoverImage(
            source.audioId,
            source.coverImageUrl?.let { it.parseUri() } ?: Uri.EMPTY)
    } else {
        source.coverImageUrl?.let { it.parseUri() } ?: Uri.EMPTY
    }

    DownloadMeta(
        uri = uri,
        cloudParam = param,
        coverImageUri = coverImageUri,
        selectedFile = selectionFile,
        contentProtection = if (source.drm) {
            // Legacy DRM is always WIDEVINE with only a license url, and no bitrate is set.
            listOf(
                ContentProtection(
                    ProtectionSystem.WIDEVINE,
                    manifest.result?.drm?.license?.url
                )
            )
        } else null,
        downloadType = DownloadType.AUDIO_CLOUD
    ).let {
        val downloadRequest = DownloadRequest.Builder(
            source.audioId,
            it.uri
        ).setData(DownloadMetas.toBytes(it)).build()
        DownloadService.sendAddDownload(
            context,
            downloadServiceClass,
            downloadRequest,
            true
        )
    }
    source.audioId
}

fun DownloadManager.downloadAudioToken(
    source: AudioTokenSource,
    params: AudioSourceDownloadParams
): Single<String> {
    // Without a token, sourceUrl is parsed at call time only to find the audio id, and
    // downloadAudio then requests a fresh token. A null parse result or missing audio id gives an
    // empty id, which downloadAudio rejects as an error of this Single because it runs inside
    // flatMap.
    return (if (source.token.isNullOrEmpty()) {
        // 토큰을 즉시 파싱하여 audioId 를 얻는다.
        Single.just(AudioCloud2.parseToken(source.sourceUrl)?.audioInfo?.audioId ?: "")
            .flatMap {
                downloadAudio(it, params, source.stage, source.cloudParam, source.coverImageUrl)
            }
    } else {
        // A present token is parsed directly, so no audio id is needed.
        downloadAudio(null, params, source.stage, source.cloudParam, source.coverImageUrl, source.token)
    })
}
