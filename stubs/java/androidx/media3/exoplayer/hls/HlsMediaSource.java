// Stand-in for Media3's HlsMediaSource (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): an HLS stream played as its media playlist's segments in a row. When the source is
// prepared its playlist is read with the HLS stand-in's parser (a multivariant playlist: its first
// variant's); each segment plays through a ProgressiveMediaSource (Media3's TS, fMP4, ADTS... extractors)
// over the factory's data source. A playlist is read once (a live one plays the segments it lists), and
// encrypted segments are not decrypted.
package androidx.media3.exoplayer.hls;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;

public final class HlsMediaSource extends CompositeMediaSource<Void> {
    /** What Media3's DefaultMediaSourceFactory loads by name for an HLS item. */
    public static final class Factory implements MediaSource.Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public Factory setDrmSessionManagerProvider(androidx.media3.exoplayer.drm.DrmSessionManagerProvider provider) {
            return this; // encrypted segments are not decrypted
        }

        @Override
        public Factory setLoadErrorHandlingPolicy(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy policy) {
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {androidx.media3.common.C.CONTENT_TYPE_HLS};
        }

        @Override
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    @Nullable private MediaSource segments;
    @Nullable private IOException loadError;
    @Nullable private Thread loader;

    private HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        Handler handler = Util.createHandlerForCurrentLooper();
        Uri uri = mediaItem.localConfiguration.uri;
        Thread thread = new Thread(() -> {
            try {
                HlsMediaPlaylist playlist = loadMediaPlaylist(uri);
                handler.post(() -> prepareSegments(playlist));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> loadError = e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }, "HlsMediaSource");
        loader = thread;
        thread.start();
    }

    private HlsMediaPlaylist loadMediaPlaylist(Uri uri) throws IOException {
        HlsPlaylist playlist = load(uri);
        if (playlist instanceof HlsMultivariantPlaylist) {
            HlsMultivariantPlaylist multivariant = (HlsMultivariantPlaylist) playlist;
            if (multivariant.variants.isEmpty()) throw new IOException("No variant in " + uri);
            playlist = load(UriUtil.resolveToUri(multivariant.baseUri, multivariant.variants.get(0).url.toString()));
        }
        if (!(playlist instanceof HlsMediaPlaylist)) throw new IOException("No media playlist at " + uri);
        return (HlsMediaPlaylist) playlist;
    }

    private HlsPlaylist load(Uri uri) throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try (DataSourceInputStream in = new DataSourceInputStream(dataSource, new DataSpec(uri))) {
            return new HlsPlaylistParser().parse(uri, in);
        }
    }

    private void prepareSegments(HlsMediaPlaylist playlist) {
        if (loader == null) return; // released meanwhile
        if (playlist.segments.isEmpty()) {
            loadError = new IOException("No segment in " + playlist.baseUri);
            return;
        }
        ConcatenatingMediaSource2.Builder builder = new ConcatenatingMediaSource2.Builder().setMediaItem(mediaItem);
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        for (HlsMediaPlaylist.Segment segment : playlist.segments) {
            Uri segmentUri = UriUtil.resolveToUri(playlist.baseUri, segment.url);
            builder.add(factory.createMediaSource(MediaItem.fromUri(segmentUri)), Util.usToMs(segment.durationUs));
        }
        segments = builder.build();
        prepareChildSource(null, segments);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void childSourceId, MediaSource mediaSource, Timeline newTimeline) {
        refreshSourceInfo(newTimeline);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (loadError != null) throw loadError;
        super.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return segments.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        segments.releasePeriod(mediaPeriod);
    }

    @Override
    protected void releaseSourceInternal() {
        super.releaseSourceInternal();
        loader = null;
        segments = null;
        loadError = null;
    }
}
