// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): a media playlist, its segments and parts. Members are the ones the player SDK calls,
// under Media3's names and in Media3's declaration order.
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsMediaPlaylist extends HlsPlaylist {
    public static final int PLAYLIST_TYPE_UNKNOWN = 0;
    public static final int PLAYLIST_TYPE_VOD = 1;
    public static final int PLAYLIST_TYPE_EVENT = 2;

    /** EXT-X-SERVER-CONTROL. */
    public static final class ServerControl {
        public final long skipUntilUs;
        public final boolean canSkipDateRanges;
        public final long holdBackUs;
        public final long partHoldBackUs;
        public final boolean canBlockReload;

        public ServerControl(long skipUntilUs, boolean canSkipDateRanges, long holdBackUs, long partHoldBackUs,
                boolean canBlockReload) {
            this.skipUntilUs = skipUntilUs;
            this.canSkipDateRanges = canSkipDateRanges;
            this.holdBackUs = holdBackUs;
            this.partHoldBackUs = partHoldBackUs;
            this.canBlockReload = canBlockReload;
        }
    }

    /** What a segment and a part share: where it is, how long, and how it is encrypted. */
    public static class SegmentBase implements Comparable<Long> {
        public final String url;
        @Nullable public final Segment initializationSegment;
        public final long durationUs;
        public final int relativeDiscontinuitySequence;
        public final long relativeStartTimeUs;
        @Nullable public final DrmInitData drmInitData;
        @Nullable public final String fullSegmentEncryptionKeyUri;
        @Nullable public final String encryptionIV;
        public final long byteRangeOffset;
        public final long byteRangeLength;
        public final boolean hasGapTag;

        private SegmentBase(String url, @Nullable Segment initializationSegment, long durationUs,
                int relativeDiscontinuitySequence, long relativeStartTimeUs, @Nullable DrmInitData drmInitData,
                @Nullable String fullSegmentEncryptionKeyUri, @Nullable String encryptionIV, long byteRangeOffset,
                long byteRangeLength, boolean hasGapTag) {
            this.url = url;
            this.initializationSegment = initializationSegment;
            this.durationUs = durationUs;
            this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
            this.relativeStartTimeUs = relativeStartTimeUs;
            this.drmInitData = drmInitData;
            this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
            this.encryptionIV = encryptionIV;
            this.byteRangeOffset = byteRangeOffset;
            this.byteRangeLength = byteRangeLength;
            this.hasGapTag = hasGapTag;
        }

        @Override
        public int compareTo(Long relativeStartTimeUs) {
            return Long.compare(this.relativeStartTimeUs, relativeStartTimeUs);
        }
    }

    /** A media segment (EXTINF). */
    public static final class Segment extends SegmentBase {
        public final String title;
        public final List<Part> parts;

        public Segment(String uri, long byteRangeOffset, long byteRangeLength,
                @Nullable String fullSegmentEncryptionKeyUri, @Nullable String encryptionIV) {
            this(uri, null, "", 0, -1, C.TIME_UNSET, null, fullSegmentEncryptionKeyUri, encryptionIV,
                    byteRangeOffset, byteRangeLength, false, Collections.emptyList());
        }

        public Segment(String url, @Nullable Segment initializationSegment, String title, long durationUs,
                int relativeDiscontinuitySequence, long relativeStartTimeUs, @Nullable DrmInitData drmInitData,
                @Nullable String fullSegmentEncryptionKeyUri, @Nullable String encryptionIV, long byteRangeOffset,
                long byteRangeLength, boolean hasGapTag, List<Part> parts) {
            super(url, initializationSegment, durationUs, relativeDiscontinuitySequence, relativeStartTimeUs,
                    drmInitData, fullSegmentEncryptionKeyUri, encryptionIV, byteRangeOffset, byteRangeLength, hasGapTag);
            this.title = title;
            this.parts = Collections.unmodifiableList(parts);
        }

        public Segment copyWith(long relativeStartTimeUs, int relativeDiscontinuitySequence) {
            return new Segment(url, initializationSegment, title, durationUs, relativeDiscontinuitySequence,
                    relativeStartTimeUs, drmInitData, fullSegmentEncryptionKeyUri, encryptionIV, byteRangeOffset,
                    byteRangeLength, hasGapTag, parts);
        }
    }

    /** A partial segment (EXT-X-PART). */
    public static final class Part extends SegmentBase {
        public final boolean isIndependent;
        public final boolean isPreload;

        public Part(String url, @Nullable Segment initializationSegment, long durationUs,
                int relativeDiscontinuitySequence, long relativeStartTimeUs, @Nullable DrmInitData drmInitData,
                @Nullable String fullSegmentEncryptionKeyUri, @Nullable String encryptionIV, long byteRangeOffset,
                long byteRangeLength, boolean hasGapTag, boolean isIndependent, boolean isPreload) {
            super(url, initializationSegment, durationUs, relativeDiscontinuitySequence, relativeStartTimeUs,
                    drmInitData, fullSegmentEncryptionKeyUri, encryptionIV, byteRangeOffset, byteRangeLength, hasGapTag);
            this.isIndependent = isIndependent;
            this.isPreload = isPreload;
        }
    }

    /** EXT-X-RENDITION-REPORT. */
    public static final class RenditionReport {
        public final Uri playlistUri;
        public final long lastMediaSequence;
        public final int lastPartIndex;

        public RenditionReport(Uri playlistUri, long lastMediaSequence, int lastPartIndex) {
            this.playlistUri = playlistUri;
            this.lastMediaSequence = lastMediaSequence;
            this.lastPartIndex = lastPartIndex;
        }
    }

    public final int playlistType;
    public final long startOffsetUs;
    public final boolean hasPositiveStartOffset;
    public final boolean preciseStart;
    public final long startTimeUs;
    public final boolean hasDiscontinuitySequence;
    public final int discontinuitySequence;
    public final long mediaSequence;
    public final int version;
    public final long targetDurationUs;
    public final long partTargetDurationUs;
    public final boolean hasEndTag;
    public final boolean hasProgramDateTime;
    @Nullable public final DrmInitData protectionSchemes;
    public final List<Segment> segments;
    public final List<Part> trailingParts;
    public final Map<Uri, RenditionReport> renditionReports;
    public final long durationUs;
    public final ServerControl serverControl;

    public HlsMediaPlaylist(int playlistType, String baseUri, List<String> tags, long startOffsetUs,
            boolean preciseStart, long startTimeUs, boolean hasDiscontinuitySequence, int discontinuitySequence,
            long mediaSequence, int version, long targetDurationUs, long partTargetDurationUs,
            boolean hasIndependentSegments, boolean hasEndTag, boolean hasProgramDateTime,
            @Nullable DrmInitData protectionSchemes, List<Segment> segments, List<Part> trailingParts,
            ServerControl serverControl, Map<Uri, RenditionReport> renditionReports) {
        super(baseUri, tags, hasIndependentSegments);
        this.playlistType = playlistType;
        this.startTimeUs = startTimeUs;
        this.preciseStart = preciseStart;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasEndTag = hasEndTag;
        this.hasProgramDateTime = hasProgramDateTime;
        this.protectionSchemes = protectionSchemes;
        this.segments = Collections.unmodifiableList(segments);
        this.trailingParts = Collections.unmodifiableList(trailingParts);
        this.renditionReports = Collections.unmodifiableMap(renditionReports);
        long duration = 0;
        if (!segments.isEmpty()) {
            Segment last = segments.get(segments.size() - 1);
            duration = last.relativeStartTimeUs + last.durationUs;
        }
        if (!trailingParts.isEmpty()) {
            Part last = trailingParts.get(trailingParts.size() - 1);
            duration = Math.max(duration, last.relativeStartTimeUs + last.durationUs);
        }
        this.durationUs = duration;
        // A negative start offset counts from the end of the playlist.
        this.startOffsetUs = startOffsetUs == C.TIME_UNSET ? C.TIME_UNSET
                : startOffsetUs >= 0 ? Math.min(durationUs, startOffsetUs) : Math.max(0, durationUs + startOffsetUs);
        this.hasPositiveStartOffset = startOffsetUs >= 0;
        this.serverControl = serverControl;
    }

    @Override
    public HlsMediaPlaylist copy(List<StreamKey> streamKeys) {
        return this;
    }

    /** Whether this playlist is newer than [other]: a later media sequence, more segments or parts, or an end tag. */
    public boolean isNewerThan(@Nullable HlsMediaPlaylist other) {
        if (other == null || mediaSequence > other.mediaSequence) return true;
        if (mediaSequence < other.mediaSequence) return false;
        int segmentCountDifference = segments.size() - other.segments.size();
        if (segmentCountDifference != 0) return segmentCountDifference > 0;
        int partCount = trailingParts.size();
        int otherPartCount = other.trailingParts.size();
        return partCount > otherPartCount || (partCount == otherPartCount && hasEndTag && !other.hasEndTag);
    }

    public long getEndTimeUs() {
        return startTimeUs + durationUs;
    }

    public HlsMediaPlaylist copyWith(long startTimeUs, int discontinuitySequence) {
        return new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs, preciseStart, startTimeUs, true,
                discontinuitySequence, mediaSequence, version, targetDurationUs, partTargetDurationUs,
                hasIndependentSegments, hasEndTag, hasProgramDateTime, protectionSchemes, segments, trailingParts,
                serverControl, renditionReports);
    }

    public HlsMediaPlaylist copyWithEndTag() {
        if (hasEndTag) return this;
        return new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs, preciseStart, startTimeUs,
                hasDiscontinuitySequence, discontinuitySequence, mediaSequence, version, targetDurationUs,
                partTargetDurationUs, hasIndependentSegments, true, hasProgramDateTime, protectionSchemes, segments,
                trailingParts, serverControl, renditionReports);
    }
}
