/*
 * Turns a UriSource into a single-stream Media. Muted sources become an audio stream and the rest
 * a video stream at the resolution extra, and both carry the optional content protection and the
 * local flag. Metadata and poster come from the source's fields and extras. Live or secure media
 * goes through manifest loading before it is emitted, other media is returned directly, and any
 * input that is not a UriSource gets the unsupported result.
 */
package com.naver.zentemex;

import android.net.Uri;

import androidx.media3.common.C;

import com.naver.zentemex.utils.MediaUtils;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class UriSourceLoader implements Loader {

    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        if (!(source instanceof UriSource)) {
            return Loader.Companion.unsupported();
        }

        List<MediaStreamSet> streamSet;
        ContentProtection contentProtection = ((UriSource) source).getContentProtection();
        List<ContentProtection> protections;
        if (contentProtection != null) {
            // A single protection is wrapped in a one-element list; without one, the stream gets
            // null rather than an empty list.
            protections = CollectionsKt.listOf(contentProtection);
        } else {
            protections = null;
        }
        long startWith = SourceKt.getInitialPosition(source);

        // Muting selects an audio-only stream, so the resolution extra is not read in that branch.
        if (((UriSource) source).isMuted()) {
            MediaStream mediaStream = MediaUtils.createAudioStream(source.getUrl(), -1,
                ((UriSource) source).isLocal(), protections);
            streamSet = MediaUtils.wrapInStreamSet(mediaStream);
        } else {
            MediaStream mediaStream = MediaUtils.createVideoStream(source.getUrl(),
                SourceKt.getResolution(source), ((UriSource) source).isLocal(), protections);
            streamSet = MediaUtils.wrapInStreamSet(mediaStream);
        }
        MediaDimension mediaDimension = SourceKt.getMediaDimension(source);
        // The meta's live flag needs both the isLive extra and the UriSource's own isLive, while
        // the Media below uses the extra alone. For example, an extra of true with a source value
        // of false gives a live Media whose meta is not live.
        MediaMeta meta = new MediaMeta(source.getId(), source.getId(), null, source.getTitle(),
                source.getDescription(), null, 0, null, 0L, 0L, 0L, 0L, null, null,
                SourceKt.isLive(source) && ((UriSource) source).isLive(), true, false, false,
                true, false, false, false, null, null, null, null, null, null, null, null,
                null, 0L, null, 0L, false, false, 0, null, null, null, null);
        CharSequence sequence = source.getCoverUrl();
        MediaResource posterResource = new MediaResource(sequence != null && sequence.length() > 0
                ? Uri.parse(source.getCoverUrl()) : null,
                null, null, null, null, CollectionsKt.emptyList(), null);
        Media media = new Media(streamSet, null, null, null, false, C.TIME_UNSET,
                SourceKt.isLive(source), null, new MediaApi(), meta,
                posterResource, mediaDimension, null, null, startWith,
                Feature.SUPPORTED_FEATURES, MapsKt.emptyMap(), null, CollectionsKt.emptyList());
        // Secure sources go through manifest loading even when they are not live.
        if (media.isLive() || ((UriSource) source).isSecure()) {
            return LoaderKt.loadManifest(media);
        }
        return Single.just(media);
    }
}
