package com.naver.zentemex.player.exocompat;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.quality.AudioTrack;
import com.naver.zentemex.player.quality.TextTrack;
import com.naver.zentemex.player.quality.Track;
import com.naver.zentemex.player.quality.TrackBundle;
import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.utils.Cancelable;
import com.naver.zentemex.utils.Extensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ProgressiveTrackExtractorKt {

    /**
     * 지정한 {@link TrackGroupArray} 에서 {@link TrackBundle} 를 추출합니다.
     *
     * @param tracks 추출할 트랙 그룹 배열
     * @return 트랙 정보
     * @see TrackBundle
     */
    public static final TrackBundle toTrackBundle(TrackGroupArray tracks) {
        return buildTrackBundle(tracks);
    }

    /**
     * 지정된 파라미터를 사용해 {@link TrackBundle} 를 추출합니다.
     *
     * @param uri           컨텐츠 {@link Uri}
     * @param context       {@link Context}
     * @param timeout       타임아웃 시간
     * @param callback      콜백
     * @return {@link Cancelable}
     * @see TrackBundle
     * @see ProgressiveTrackExtractor
     */
    public static final @NotNull
    Cancelable extractTrackBundle(
            @NotNull Uri uri,
            @NotNull Context context,
            long timeout,
            @NotNull Function2<? super TrackBundle, ? super Throwable, Unit> callback) {
        // A new extractor is created on every call; the returned Cancelable stops only this
        // extraction.
        ProgressiveTrackExtractor impl = new ProgressiveTrackExtractor(context, timeout);
        return impl.extract(uri, callback);
    }

    /**
     * 지정된 파라미터를 사용해 {@link TrackBundle} 를 추출합니다.
     *
     * @param url           컨텐츠 주소
     * @param context       {@link Context}
     * @param timeout       타임아웃 시간
     * @param callback      콜백
     * @return {@link Cancelable}
     * @see TrackBundle
     * @see ProgressiveTrackExtractor
     */
    @NotNull
    public static final Cancelable extractTrackBundle(
            @NotNull String url,
            @NotNull Context context,
            long timeout,
            @NotNull Function2<? super TrackBundle, ? super Throwable, Unit> callback) {
        // The string overload converts the URL with Extensions.toUri and then behaves exactly like
        // the Uri overload.
        return extractTrackBundle(Extensions.toUri(url), context, timeout, callback);
    }

    // Bit 1 of mask selects the application context, bit 2 the default timeout.
    public static Cancelable extractTrackBundle$default(
            Uri uri,
            Context context,
            long timeout,
            Function2<? super TrackBundle, ? super Throwable, Unit> callback,
            int mask,
            Object marker) {
        // Example: mask 2 keeps the given context and uses 15000L; mask 3 replaces both.
        return extractTrackBundle(
                uri,
                (mask & 1) != 0 ? ZenteMex.Companion.getInstance().getApplication() : context,
                (mask & 2) != 0 ? 15000L : timeout,
                callback);
    }

    // Bit 1 of mask selects the application context, bit 2 the default timeout.
    public static Cancelable extractTrackBundle$default(
            String url,
            Context context,
            long timeout,
            Function2<? super TrackBundle, ? super Throwable, Unit> callback,
            int mask,
            Object marker) {
        return extractTrackBundle(
                url,
                (mask & 1) != 0 ? ZenteMex.Companion.getInstance().getApplication() : context,
                (mask & 2) != 0 ? 15000L : timeout,
                callback);
    }

    /**
     * Walks every format of every group and sorts it into audio, video or text. Formats matching
     * none of the three MimeTypes checks are dropped.
     */
    public static final TrackBundle buildTrackBundle(TrackGroupArray trackGroupArray) {
        List<AudioTrack> audioTracks = new ArrayList<>();
        List<VideoTrack> videoTracks = new ArrayList<>();
        List<TextTrack> textTracks = new ArrayList<>();

        int trackGroupCount = trackGroupArray.a;
        for (int i = 0; i < trackGroupCount; i++) {
            TrackGroup trackGroup = trackGroupArray.c(i);
            for (int j = 0, fCount = trackGroup.a; j < fCount; j++) {
                Format format = trackGroup.c(j);
                if (MimeTypes.q(format.o)) {
                    // The casts rely on createTrack returning the matching subclass for codes 1, 2
                    // and 3; a null result is skipped.
                    Track t = ExoPlayerCompat.createTrack(format, 1);
                    if (t != null) {
                        audioTracks.add((AudioTrack) t);
                    }
                } else if (MimeTypes.u(format.o)) {
                    Track t = ExoPlayerCompat.createTrack(format, 2);
                    if (t != null) {
                        videoTracks.add((VideoTrack) t);
                    }

                } else if (MimeTypes.t(format.o)) {
                    Track t = ExoPlayerCompat.createTrack(format, 3);
                    if (t != null) {
                        textTracks.add((TextTrack) t);
                    }
                }
            }
        }

        // Empty lists become null. The constructor order is video, audio, text, unlike the order
        // the lists are declared in.
        return new TrackBundle(
                videoTracks.isEmpty() ? null : videoTracks,
                audioTracks.isEmpty() ? null : audioTracks,
                textTracks.isEmpty() ? null : textTracks
        );
    }
}
