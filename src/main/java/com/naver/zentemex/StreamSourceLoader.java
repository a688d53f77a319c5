package com.naver.zentemex;

import android.net.Uri;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds Media directly from a StreamSource's stream sets. Only live sources trigger a manifest
 * load.
 */
public final class StreamSourceLoader implements Loader {

    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        if (!(source instanceof StreamSource)) {
            // Other Source types get the unsupported result instead of an exception.
            return Loader.Companion.unsupported();
        }
        long startWith = SourceKt.getInitialPosition(source);
        StreamSource streamSource = (StreamSource) source;

        List<MediaStreamSet> streamSet = ArraysKt.toList(streamSource.getSets());
        MediaDimension mediaDimension = SourceKt.getMediaDimension(source);
        // The meta's live flag needs both the isLive extra and streamSource.isEnabled(). The Media
        // below uses the extra alone.
        MediaMeta meta = new MediaMeta(source.getId(), source.getId(), null, null, 0,
                null, 0, source.getTitle(), source.getDescription(),
                0L, 0, null, null, SourceKt.isLive(source) && streamSource.isEnabled(),
                null, null, false, false, false, 0L, null, null, null,
                0L, 0L, null, 67100284, null);
        CharSequence sequence = source.getCoverUrl();
        MediaMeta mediaMeta = meta;
        // A null or empty cover URL gives no poster URI instead of parsing an empty string.
        MediaResource posterResource = new MediaResource(sequence != null && sequence.length() > 0
                ? Uri.parse(source.getCoverUrl()) : null,
                null, null, null, null, null, 62, null);
        Media media = new Media(streamSet,
                null, null, null, false, 0,
                SourceKt.isLive(source), null, null, mediaMeta,
                posterResource, mediaDimension, null, null,
                startWith,
                null, null, null, null,
                504254, null);
        // Live sources have their manifest loaded; non-live media is emitted as built.
        if (SourceKt.isLive(source)) {
            return LoaderKt.loadManifest(media);
        }
        return Single.just(media);
    }

}
