/*
 * Resolves a Source into Media through the configured default loader, then adds one fetched
 * streaming manifest to a Media. loadManifest picks a protocol and delegates to one of three
 * fetchers. Each fetcher repeats the concatenated-media guard, so it can be called directly. Each
 * falls back to the unchanged Media when no matching stream exists or the fetch fails.
 */
@file:JvmName("LoaderKt")

package com.naver.zentemex

import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.exocompat.fetchDashManifest
import com.naver.zentemex.player.exocompat.fetchHlsPlaylist
import com.naver.zentemex.player.exocompat.mediaOf
import com.naver.zentemex.utils.findStream
import com.naver.zentemex.utils.findStreamWithIndex
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

/**
 * Reads ZenteMex.config at call time, so the loader configured when load is invoked is the one
 * used.
 */
fun load(source: Source,
         parameter: Loader.Parameter = Loader.Parameter.defaultParameter
): Single<Media> {
    return ZenteMex.config.defaultMediaLoader.load(source, parameter)
}

/**
 * Precedence: concatenated media is returned untouched; then low-latency HLS, only when p2pConfig
 * is set and Feature.P2P is enabled; then any valid HLS; then DASH; otherwise the Media comes back
 * unchanged.
 */
fun loadManifest(media: Media
): Single<Media> {
    val concatenatedMedia = media.concatenatedMedia
    if (concatenatedMedia != null && concatenatedMedia.isNotEmpty()) {
        return Single.just(media)
    }

    val p2pLlhlsSet = media.mediaStreamSets.findStream {
        it.isLowLatency && it.isValid && it.protocol == MediaStreamProtocol.HLS
    }
    if (media.mediaApi.p2pConfig != null && Feature.P2P.isEnabled && p2pLlhlsSet != null) {
        return loadLlHlsMasterPlaylist(media)
    }

    // This predicate does not exclude low-latency sets, so with P2P off an LL-HLS set still counts
    // as HLS here.
    val hlsSet = media.mediaStreamSets.findStreamWithIndex {
        it.isValid && it.protocol == MediaStreamProtocol.HLS
    }
    if (hlsSet != null) {
        return loadHlsMasterPlaylist(media)
    }

    val dashSet = media.mediaStreamSets.findStreamWithIndex {
        it.isValid && it.protocol == MediaStreamProtocol.DASH
    }
    if (dashSet != null) {
        return loadDashManifest(media)
    }

    return Single.just(media)
}

fun loadDashManifest(media: Media): Single<Media> {
    val concatenatedMedia = media.concatenatedMedia
    if (concatenatedMedia != null && concatenatedMedia.isNotEmpty()) {
        return Single.just(media)
    }

    // previousIndex, the position of the chosen stream, goes to mediaOf with the parsed manifest;
    // the elvis return covers a Media with no valid DASH set.
    val (dashStream, previousIndex) = media.mediaStreamSets.findStreamWithIndex {
        it.isValid && it.protocol == MediaStreamProtocol.DASH
    } ?: return Single.just(media)

    // onErrorReturnItem turns any fetch or mapping failure into the original Media, so this Single
    // never emits an error.
    return fetchDashManifest(
        uri = dashStream.uri,
        manifestResource = media.manifestResource,
        contentProtections = dashStream.contentProtections
    ).map {
        val (manifest, manifestData) = it
        mediaOf(media, manifest, dashStream, previousIndex, manifestData)
    }.onErrorReturnItem(media).singleIoToMain()
}

fun loadHlsMasterPlaylist(media: Media): Single<Media> {
    val concatenatedMedia = media.concatenatedMedia
    if (concatenatedMedia != null && concatenatedMedia.isNotEmpty()) {
        return Single.just(media)
    }

    val (hlsStream, previousIndex) = media.mediaStreamSets.findStreamWithIndex {
        it.isValid && it.protocol == MediaStreamProtocol.HLS
    } ?: return Single.just(media)

    return fetchHlsPlaylist(
        uri = hlsStream.uri,
        manifestResource = media.manifestResource,
        contentProtections = hlsStream.contentProtections
    ).map {
        val (playlist, playlistData) = it
        mediaOf(media, playlist, hlsStream, previousIndex, playlistData)
    }.onErrorReturnItem(media).singleIoToMain()
}

/**
 * Same as loadHlsMasterPlaylist except the predicate also requires isLowLatency, so a Media with
 * no low-latency HLS set is returned unchanged.
 */
fun loadLlHlsMasterPlaylist(media: Media): Single<Media> {
    val concatenatedMedia = media.concatenatedMedia
    if (concatenatedMedia != null && concatenatedMedia.isNotEmpty()) {
        return Single.just(media)
    }

    val (llhlsStream, previousIndex) = media.mediaStreamSets.findStreamWithIndex {
        it.isLowLatency && it.isValid && it.protocol == MediaStreamProtocol.HLS
    } ?: return Single.just(media)

    return fetchHlsPlaylist(
        uri = llhlsStream.uri,
        manifestResource = media.manifestResource,
        contentProtections = llhlsStream.contentProtections
    ).map {
        val (playlist, playlistData) = it
        mediaOf(media, playlist, llhlsStream, previousIndex, playlistData)
    }.onErrorReturnItem(media).singleIoToMain()
}
