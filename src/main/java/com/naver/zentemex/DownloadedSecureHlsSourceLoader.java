package com.naver.zentemex;

import android.net.Uri;

import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.utils.MediaUtils;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a one-stream Media straight from the source, without delegating to another loader.
 */
public final class DownloadedSecureHlsSourceLoader implements Loader {
    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        if (source instanceof DownloadedSecureHlsSource) {
            // The source URL becomes the stream URI. The single video track takes the source id
            // and quality, and the protection is SECURE_VOD with the source's protection data.
            // Both meta ids and the title come from the source.
            Uri uri = Uri.parse(source.getUrl());
            DownloadedSecureHlsSource secureSource = (DownloadedSecureHlsSource) source;
            return Single.just(new Media(MediaUtils.toStreamList(new MediaStream(uri,
                    new VideoTrack(source.getId(), 0, 0, 0, 0.0F, secureSource.getQuality(), 0, false,
                    null, null, null, null, null, 8158, null), null, null, null,
                    CollectionsKt.listOf(new ContentProtection(ProtectionSystem.SECURE_VOD, null, null, null, null, secureSource.getProtectionData(),
                    null, null, false, 478, null)), false, null, null, false, 988, null)), null, null, null, false, 0L,
                    false, null, null,
                    new MediaMeta(source.getId(), source.getId(), null, null, 0L, null, 0, source.getTitle(), null, 0L, 0, null, null,
                    false, null, null, false, false, false, 0L, null, null, null, 0L, 0L, null, 67108732, null), null,
                    new MediaDimension(null, null, null, 0.0F, 0.0F, 0.0F, true, null, null, 447, null), null, null, 0L,
                    null, null, null, null, 521726, null));
        } else {
            // Any other Source type gets the invalid-parameter result.
            return Loader.Companion.invalidParameter();
        }
    }
}
