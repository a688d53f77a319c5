// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): downloads an HLS stream into the cache: the playlists, each segment, its
// initialization segment and its key.
package androidx.media3.exoplayer.hls.offline;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.offline.SegmentDownloader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class HlsDownloader extends SegmentDownloader<HlsPlaylist> {
    public HlsDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory) {
        this(mediaItem, cacheDataSourceFactory, Runnable::run);
    }

    public HlsDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        this(mediaItem, new HlsPlaylistParser(), cacheDataSourceFactory, executor);
    }

    public HlsDownloader(MediaItem mediaItem, ParsingLoadable.Parser<HlsPlaylist> manifestParser,
            CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
    }

    @Override
    protected List<Segment> getSegments(DataSource dataSource, HlsPlaylist manifest, boolean removing)
            throws IOException, InterruptedException {
        List<DataSpec> mediaPlaylistDataSpecs = new ArrayList<>();
        if (manifest instanceof HlsMultivariantPlaylist) {
            for (Uri url : ((HlsMultivariantPlaylist) manifest).mediaPlaylistUrls) {
                mediaPlaylistDataSpecs.add(SegmentDownloader.getCompressibleDataSpec(url));
            }
        } else {
            mediaPlaylistDataSpecs.add(SegmentDownloader.getCompressibleDataSpec(Uri.parse(manifest.baseUri)));
        }
        List<Segment> segments = new ArrayList<>();
        HashSet<Uri> seenUris = new HashSet<>();
        for (DataSpec mediaPlaylistDataSpec : mediaPlaylistDataSpecs) {
            segments.add(new Segment(0, mediaPlaylistDataSpec));
            HlsMediaPlaylist mediaPlaylist;
            try {
                mediaPlaylist = (HlsMediaPlaylist) getManifest(dataSource, mediaPlaylistDataSpec, removing);
            } catch (IOException e) {
                if (!removing) throw e;
                // A playlist that can't be loaded while removing: remove what can be found.
                continue;
            }
            HlsMediaPlaylist.Segment lastInitSegment = null;
            for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
                HlsMediaPlaylist.Segment initSegment = segment.initializationSegment;
                if (initSegment != null && initSegment != lastInitSegment) {
                    lastInitSegment = initSegment;
                    addSegment(mediaPlaylist, initSegment, seenUris, segments);
                }
                addSegment(mediaPlaylist, segment, seenUris, segments);
            }
        }
        return segments;
    }

    private static void addSegment(HlsMediaPlaylist playlist, HlsMediaPlaylist.Segment segment,
            HashSet<Uri> seenUris, List<Segment> out) {
        long startTimeUs = playlist.startTimeUs + segment.relativeStartTimeUs;
        if (segment.fullSegmentEncryptionKeyUri != null) {
            Uri keyUri = Uri.parse(UriUtil.resolve(playlist.baseUri, segment.fullSegmentEncryptionKeyUri));
            if (seenUris.add(keyUri)) {
                out.add(new Segment(startTimeUs, SegmentDownloader.getCompressibleDataSpec(keyUri)));
            }
        }
        Uri segmentUri = Uri.parse(UriUtil.resolve(playlist.baseUri, segment.url));
        out.add(new Segment(startTimeUs, new DataSpec(segmentUri, segment.byteRangeOffset, segment.byteRangeLength)));
    }
}
