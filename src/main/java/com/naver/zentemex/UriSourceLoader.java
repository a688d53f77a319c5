package com.naver.zentemex;

import android.net.Uri;

import com.naver.zentemex.utils.MediaUtils;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds Media for a UriSource from its single URL.
 */
public final class UriSourceLoader implements Loader {

    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        // Non-UriSource input yields the unsupported result.
        if (!(source instanceof UriSource)) {
            return Loader.Companion.unsupported();
        }

        List<MediaStreamSet> streamSet;
        ContentProtection contentProtection = ((UriSource) source).getContentProtection();
        List<ContentProtection> protections;
        // One protection is wrapped in a list; none gives null, not an empty list.
        if (contentProtection != null) {
            protections = CollectionsKt.listOf(contentProtection);
        } else {
            protections = null;
        }
        long startWith = SourceKt.getInitialPosition(source);

        // Muted sources become an audio-only stream. Others become a video stream using the
        // Resolution extra, which is 0 when unset.
        if (((UriSource) source).isMuted()) {
            MediaStream mediaStream = MediaUtils.createAudioStreamDefaults(source.getUrl(), 0,
                ((UriSource) source).isLocal(), protections, 2, null);
            streamSet = MediaUtils.wrapInStreamSet(mediaStream);
        } else {
            MediaStream mediaStream = MediaUtils.createVideoStream(source.getUrl(),
                SourceKt.getResolution(source), ((UriSource) source).isLocal(), protections);
            streamSet = MediaUtils.wrapInStreamSet(mediaStream);
        }
        MediaDimension mediaDimension = SourceKt.getMediaDimension(source);
        // Meta is live only when both the isLive extra and UriSource.isLive() are true. The Media
        // below uses the extra alone.
        MediaMeta meta = new MediaMeta(source.getId(), source.getId(), null, null, 0,
                null, 0, source.getTitle(), source.getDescription(), 0L, 0, null, null,
                SourceKt.isLive(source) && ((UriSource) source).isLive(),
                null, null, false, false, false, 0L, null, null, null,
                0L, 0L, null, 67100284, null);
        CharSequence sequence = source.getCoverUrl();
        // A null or empty cover URL gives no poster.
        MediaResource posterResource = new MediaResource(sequence != null && sequence.length() > 0
                ? Uri.parse(source.getCoverUrl()) : null,
                null, null, null, null, null, 62, null);
        Media media = new Media(streamSet,
                null, null, null, false, 0,
                SourceKt.isLive(source), null, null, meta,
                posterResource, mediaDimension, null, null,
                startWith,
                null, null, null, null,
                504254, null);
        // Live or secure sources need their manifest loaded; others are emitted as built.
        if (media.isLive() || ((UriSource) source).isSecure()) {
            return LoaderKt.loadManifest(media);
        }
        return Single.just(media);
    }
}
