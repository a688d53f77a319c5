/*
 * Loads a DownloadSource into a Media built from its download metadata. If the source has a
 * baseSource, that is loaded through the source's own loader with offlinePlayback off. The local
 * streams, texts and, when present on disk, the thumbnail are then laid over that result. If the
 * online load fails, the locally built media is used alone.
 */
package com.naver.zentemex

import android.content.ContentResolver
import androidx.core.net.toFile
import com.naver.zentemex.offline.DownloadType
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.uri
import com.naver.zentemex.utils.parseUri
import com.naver.zentemex.utils.wrapInStreamSet
import io.reactivex.Single

/**
 * Offline 재생을 하기 위한 `Source`를 재생하기 위한 [Loader]
 */
class DownloadSourceLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        // check Source type
        if (source !is DownloadSource) {
            // Any other Source subclass is rejected through Loader.unsupported instead of being
            // loaded.
            return Loader.unsupported("'${source::class.java.simpleName}' is not supported. Use 'DownloadSource' only.")
        }

        // create Media from MetaData
        val downloadedMedia = buildMedia(source)
        val baseSource = source.baseSource
        return if (baseSource == null) {
            Single.just(downloadedMedia)
        } else {
            // onErrorReturn runs before map, so on failure downloadedMedia flows into
            // mergeLoadedMedia paired with itself and is returned by the equality check there.
            source.loader.load(baseSource, parameter.copy(offlinePlayback = false))
                .onErrorReturn { recoverFromError(downloadedMedia, it) }
                .map { mergeLoadedMedia(it, downloadedMedia) }
        }
    }

    private fun buildMedia(source: DownloadSource): Media {
        // Without metadata the resolution falls back to 0 and the audio bitrate to -1.
        val resolution = source.downloadMeta?.resolution ?: 0
        val file = source.downloadMeta?.file
        // The downloaded file takes precedence; the source url is parsed only when there is no
        // file.
        val uri = if (file != null) file.uri else source.url.parseUri()
        return Media(
            mediaStreamSets = (
                MediaStream(
                    uri = uri,
                    track = if (source.downloadMeta?.downloadType == DownloadType.AUDIO_CLOUD) {
                        // Only AUDIO_CLOUD downloads get an AudioTrack; every other type,
                        // including missing metadata, gets a VideoTrack.
                        AudioTrack(
                            id = source.id,
                            bitrate = source.downloadMeta?.bitrate ?: -1
                        )
                    } else {
                        VideoTrack(
                            id = source.id,
                            resolution = resolution
                        )
                    },
                    secureParameters = source.downloadMeta?.secureParameters,
                    contentProtections = source.downloadMeta?.contentProtections
                )
            ).wrapInStreamSet(),
            mediaTexts = source.downloadMeta?.mediaTexts,
            mediaMeta = MediaMeta(
                source.id,
                source.id,
                title = source.title
            ),
            mediaResource = MediaResource(
                source.downloadMeta?.coverImageUri
            ),
            mediaDimension = MediaDimension(
                isCopyProtected = !source.downloadMeta?.contentProtections.isNullOrEmpty()
            )
        )
    }

    private fun mergeLoadedMedia(loadedMedia: Media, downloadedMedia: Media): Media {
        // Equal media need no merge, which is the path taken after a failed online load.
        if (loadedMedia == downloadedMedia) {
            return loadedMedia
        }

        return loadedMedia.toBuilder().run {
            // Streams are always taken from the download, so playback uses local data while the
            // other fields come from the online media.
            replaceMediaStreamSets(downloadedMedia.mediaStreamSets)
            setMediaTexts(downloadedMedia.mediaTexts)
            val thumbnailUri = downloadedMedia.mediaResource.thumbnailUri
            // The loaded thumbnail is replaced only by a file-scheme URI whose file exists.
            // Content URIs or deleted files keep the online thumbnail.
            if (thumbnailUri != null && thumbnailUri.scheme == ContentResolver.SCHEME_FILE
                && thumbnailUri.toFile().exists()
            ) {
                setMediaResource(
                    loadedMedia.mediaResource.copy(thumbnailUri)
                )
            }
            build()
        }
    }

    private fun recoverFromError(media: Media, e: Throwable): Media {
        // The error is discarded and the locally built media is returned unchanged.
        return media
    }

    companion object {
        const val TAG = "DownloadSourceLoader"
    }
}
