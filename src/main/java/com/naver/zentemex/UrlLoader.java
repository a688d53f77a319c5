package com.naver.zentemex;

import android.net.Uri;

import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.utils.MediaUtils;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * 임의의 url을 재생할 수 있는 로더
 */
public final class UrlLoader implements Loader {

    @NotNull
    @Override
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        // Only URLs whose protocol MediaStreamProtocol recognises are accepted; anything else is
        // unsupported.
        if (MediaStreamProtocol.companion.fromUrl(source.getUrl()) == MediaStreamProtocol.UNKNOWN) {
            return Loader.Companion.unsupported();
        }
        Uri uri = Uri.parse(source.getUrl());
        // A single video stream with no size or bitrate, never marked live and with no poster.
        Media media = new Media(MediaUtils.wrapInStreamSet(
                new MediaStream(uri, new VideoTrack(source.getId(), 0, 0, 0, 0.f,
                        0, 0, false, null, null, null, null, null, 8158, null), null,
                        null, null, null, false, null, null, false, 1020, null)),
                null, null, null, false, 0, false, null, null,
                new MediaMeta(source.getId(), source.getId(), null, null, 0, null, 0,
                        uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment(),
                        null, 0, 0, null, null, false, null, null, false, false, false,
                        0L, null, null, null, 0, 0, null, 67108732, null),
                null, null, null, null, 0L, null, null,
                null, null, 523774, null);
        // Emitted as built, with no manifest load even for streaming protocols.
        return Single.just(media);
    }
}
