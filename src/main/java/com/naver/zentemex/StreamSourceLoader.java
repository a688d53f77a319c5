/*
 * Builds a Media from a StreamSource whose stream sets are already given. It copies the id, title,
 * description and cover, and reads the extras for dimension, start position and live flag. Input
 * that is not a StreamSource gets the unsupported result. Live media goes on to load its manifest,
 * while other media is emitted at once.
 */
package com.naver.zentemex;

import android.net.Uri;

import androidx.media3.common.C;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class StreamSourceLoader implements Loader {

    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        if (!(source instanceof StreamSource)) {
            return Loader.Companion.unsupported();
        }
        // Yields Long.MIN_VALUE + 1 when no start position extra is set, and this is passed on as
        // the Media's start position.
        long startWith = SourceKt.getInitialPosition(source);
        StreamSource streamSource = (StreamSource) source;

        List<MediaStreamSet> streamSet = ArraysKt.toList(streamSource.getSets());
        MediaDimension mediaDimension = SourceKt.getMediaDimension(source);
        // The meta and the Media take their live flag from the isLive extra.
        MediaMeta meta = new MediaMeta(source.getId(), source.getId(), null, source.getTitle(),
                source.getDescription(), null, 0, null, 0L, 0L, 0L, 0L, null, null,
                SourceKt.isLive(source), true, false, false, true,
                false, false, false, null, null, null, null, null, null, null, null, null, 0L,
                null, 0L, false, false, 0, null, null, null, null);
        CharSequence sequence = source.getCoverUrl();
        MediaMeta mediaMeta = meta;
        // A null or empty cover URL gives a poster with no URI instead of parsing an empty string.
        MediaResource posterResource = new MediaResource(sequence != null && sequence.length() > 0
                ? Uri.parse(source.getCoverUrl()) : null,
                null, null, null, null, CollectionsKt.emptyList(), null);
        Media media = new Media(streamSet, null, null, null, false, C.TIME_UNSET,
                SourceKt.isLive(source), null, new MediaApi(), mediaMeta,
                posterResource, mediaDimension, null, null, startWith,
                Feature.SUPPORTED_FEATURES, MapsKt.emptyMap(), null, CollectionsKt.emptyList());
        // Only live sources take the extra manifest-loading step; non-live media is emitted
        // exactly as built here.
        if (SourceKt.isLive(source)) {
            return LoaderKt.loadManifest(media);
        }
        return Single.just(media);
    }

}
