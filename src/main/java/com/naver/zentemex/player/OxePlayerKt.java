/*
 * Turns a media load event and its media data into a MediaLoadEventInfo record, maps two integer
 * timeline change reasons onto other codes, and tests whether a stream is adaptive DASH. The
 * access$ methods simply forward to buildLoadEventInfo and mapTimelineChangeReason. The $default
 * variant fills in a null throwable when its mask asks for it.
 */
package com.naver.zentemex.player;

import com.naver.zentemex.MediaLoadEventInfo;
import com.naver.zentemex.MediaStream;
import com.naver.zentemex.MediaStreamProtocol;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import com.naver.zentemex.player.exocompat.ExtendedTransferListener;
import com.naver.zentemex.utils.SystemClockCompat;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class OxePlayerKt {
    public static final MediaLoadEventInfo access$buildLoadEventInfo(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, ExtendedTransferListener extendedTransferListener, Throwable th) {
        return buildLoadEventInfo(eventTime, loadEventInfo, mediaLoadData, extendedTransferListener, th);
    }

    /**
     * True only when the track is adaptive and the protocol is DASH, so an adaptive stream of
     * another protocol or a non-adaptive DASH stream gives false.
     */
    public static final boolean isDashStream(MediaStream mediaStream) {
        return mediaStream.getTrack().isAdaptive() && mediaStream.getProtocol() == MediaStreamProtocol.DASH;
    }

    public static final int access$mapTimelineChangeReason(int i) {
        return mapTimelineChangeReason(i);
    }

    public static final MediaLoadEventInfo buildLoadEventInfo(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, ExtendedTransferListener extendedTransferListener, Throwable th) {
        // A negative load duration is reported as 0.
        long loadDurationMs = RangesKt.coerceAtLeast(loadEventInfo.loadDurationMs, 0L);
        SystemClockCompat clock = SystemClockCompat.INSTANCE;
        // Time elapsed since the load event, used to derive its wall-clock time
        long elapsedRealtime = RangesKt.coerceAtLeast(clock.elapsedRealtime() - loadEventInfo.elapsedRealtimeMs, 0L);
        // The event's wall-clock time is the current time minus the clamped elapsed time. With
        // elapsedRealtime at 8000 now and 5000 at the event, elapsed is 3000, so a
        // currentTimeMillis of 1000000 gives 997000. Caching is reported false when no listener is
        // given, and the extras map holds the throwable under EXTRA_THROWABLE only when one is
        // passed.
        return new MediaLoadEventInfo(loadEventInfo.uri, loadEventInfo.bytesLoaded, loadDurationMs, mediaLoadData.mediaEndTimeMs - mediaLoadData.mediaStartTimeMs, eventTime.totalBufferedDurationMs, clock.currentTimeMillis() - elapsedRealtime, mediaLoadData.dataType, mediaLoadData.trackType, extendedTransferListener != null ? extendedTransferListener.isCached(loadEventInfo.dataSpec) : false, th == null ? MapsKt.emptyMap() : MapsKt.mapOf(TuplesKt.to("EXTRA_THROWABLE", th)));
    }

    public static MediaLoadEventInfo buildLoadEventInfo$default(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, ExtendedTransferListener extendedTransferListener, Throwable th, int i, Object obj) {
        // Bit 16 of the mask marks the throwable as not supplied, so it is replaced by null.
        if ((i & 16) != 0) {
            th = null;
        }
        return buildLoadEventInfo(eventTime, loadEventInfo, mediaLoadData, extendedTransferListener, th);
    }

    public static final int mapTimelineChangeReason(int i) {
        // Accepts only 0 and 1, mapping 0 to 2 and 1 to 0; any other value throws
        // IllegalStateException with the value in its message.
        if (i == 0) {
            return 2;
        }
        if (i == 1) {
            return 0;
        }
        throw new IllegalStateException(("TimeLineChangeReason = " + i + " is invalid").toString());
    }
}
