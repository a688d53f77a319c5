/*
 * Accepts any source whose URL maps to a known stream protocol and wraps that URL in a one-stream
 * Media with default metadata. The title is the URL's last path segment, or empty when there is
 * none. None of the source's extras are read, and the result is emitted at once without manifest
 * loading.
 */
package com.naver.zentemex;

import android.net.Uri;

import androidx.media3.common.C;

import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.utils.MediaUtils;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 임의의 url을 재생할 수 있는 로더
 */
public final class UrlLoader implements Loader {

    @NotNull
    @Override
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        // Protocol detection from the URL string is the only check; an UNKNOWN protocol yields the
        // unsupported result.
        if (MediaStreamProtocol.Companion.fromUrl(source.getUrl()) == MediaStreamProtocol.UNKNOWN) {
            return Loader.Companion.unsupported();
        }
        // The parsed Uri is reused for the stream, the protocol and the title; for example, a path
        // ending in /v/clip.m3u8 gives the title clip.m3u8.
        Uri uri = Uri.parse(source.getUrl());
        // A single video stream with no size or bitrate, never marked live and with no poster.
        // The track's resolution 0 is the automatic one (adaptive, shown as "AUTO").
        Media media = new Media(MediaUtils.wrapInStreamSet(
                new MediaStream(uri, new VideoTrack(source.getId(), 0, 0, 0, 0.f,
                        0, 0, true, "AUTO", null, null, null, HdrType.NONE), null,
                        null, null, null, false, MediaStreamProtocol.Companion.fromUri(uri), Uri.EMPTY, true)),
                null, null, null, false, C.TIME_UNSET, false, null, new MediaApi(),
                new MediaMeta(source.getId(), source.getId(), null,
                        uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment(), null, null,
                        0, null, 0L, 0L, 0L, 0L, null, null, false, true, false, false, true, false,
                        false, false, null, null, null, null, null, null, null, null, null, 0L, null,
                        0L, false, false, 0, null, null, null, null),
                new MediaResource(), new MediaDimension(), null, null, C.TIME_UNSET,
                Feature.SUPPORTED_FEATURES, MapsKt.emptyMap(), null, CollectionsKt.emptyList());
        return Single.just(media);
    }
}
