/*
 * Builds a complete Media for a downloaded secure HLS source at once and emits it through
 * Single.just. Any other source type gets Loader.Companion.invalidParameter(). Apart from the URL,
 * id, title and key URI, every field is a fixed value.
 */
package com.naver.zentemex;

import android.net.Uri;

import androidx.media3.common.C;

import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.utils.MediaUtils;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class DownloadedSecureHlsSourceLoader implements Loader {
    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        if (source instanceof DownloadedSecureHlsSource) {
            // The source URL becomes the stream URI. The single video track takes the source id
            // (its resolution automatic), and the protection is SECURE_VOD with the source's key
            // URI as its key request. Both meta ids and the title come from the source.
            Uri uri = Uri.parse(source.getUrl());
            DownloadedSecureHlsSource secureSource = (DownloadedSecureHlsSource) source;
            // The single protection entry sets only the system and the key URI slot; the other
            // nullable slots stay null.
            List<ContentProtection> protections = CollectionsKt.listOf(new ContentProtection(ProtectionSystem.SECURE_VOD,
                    null, null, null, null, secureSource.getKeyUri(), null, null, true));
            // The stream protocol comes from MediaStreamProtocol.fromUri, so the form of the URL
            // decides it. The time fields are C.TIME_UNSET, media3's marker for a time that is not
            // set.
            return Single.just(new Media(MediaUtils.wrapInStreamSet(new MediaStream(uri,
                    new VideoTrack(source.getId(), 0, 0, 0, 0.0F, 0, 0, true, "AUTO", null, null, null, HdrType.NONE),
                    null, null, null, protections, false, MediaStreamProtocol.Companion.fromUri(uri), Uri.EMPTY, false)),
                    null, null, null, false, C.TIME_UNSET, false, null, new MediaApi(),
                    new MediaMeta(source.getId(), source.getId(), null, source.getTitle(), null, null, 0, null,
                    0L, 0L, 0L, 0L, null, null, false, true, false, false, true, false, false,
                    false, null, null, null, null, null, null, null, null, null, 0L, null, 0L,
                    false, false, 0, null, null, null, null),
                    new MediaResource(),
                    new MediaDimension(MediaDimensionType.DIMENSION_NORMAL, MediaProjectionType.PROJECTION_PLAIN,
                    MediaStereoMode.STEREO_MONO, 0.0F, 0.0F, 0.0F, true, HdrType.NONE, MapsKt.emptyMap()),
                    null, null, C.TIME_UNSET, Feature.SUPPORTED_FEATURES, MapsKt.emptyMap(), null, CollectionsKt.emptyList()));
        } else {
            // A wrong source type yields the invalid-parameter Single instead of a thrown
            // exception.
            return Loader.Companion.invalidParameter();
        }
    }
}
