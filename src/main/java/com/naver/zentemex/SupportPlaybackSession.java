/*
 * Customizes the default playback session. It picks which analytics listeners a media item gets,
 * reports warnings, clears the live traffic extras when media ends, and supplies the live provider
 * and playback parameters. createAnalyticsListeners calls the overridable create*Analytics hooks,
 * and most of them may return null to opt out. A subclass can override one hook to drop or replace
 * a single listener without touching the rest.
 */
package com.naver.zentemex;

import com.naver.zentemex.analytics.AnalyticsListener;
import com.naver.zentemex.analytics.NeloAnalytics;
import com.naver.zentemex.analytics.audio.AudioAnalytics;
import com.naver.zentemex.analytics.pcpt.PlayCountAnalytics;
import com.naver.zentemex.analytics.pcpt.PlayTimeAnalytics;
import com.naver.zentemex.analytics.qoe.QoeAnalytics;
import com.naver.zentemex.analytics.trackings.OutStreamAdAnalytics;
import com.naver.zentemex.live.LivePingSender;
import com.naver.zentemex.live.LiveProvider;
import com.naver.zentemex.live.LiveProviderFactoryKt;
import com.naver.zentemex.player.PlaybackParams;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.zentemex.utils.RegionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SupportPlaybackSession extends DefaultPlaybackSession {

    @Nullable
    public AnalyticsListener createAudioAnalytics(@NotNull Media media) {
        // Live media gets no audio analytics; only non-live media is tracked here.
        if (!media.isLive()) {
            return new AudioAnalytics(getAppContext(), ZenteMex.Companion.getConfig().getServiceId());
        } else {
            return null;
        }
    }

    @Nullable
    public AnalyticsListener createPlayCountAnalytics(@NotNull Media media) {
        if (!media.isLive() && !media.getMediaMeta().isPlayCountExcluded()) {
            return new PlayCountAnalytics(getAppContext(),
                    ZenteMex.Companion.getConfig().getServiceId());
        } else {
            return null;
        }
    }

    @Nullable
    public AnalyticsListener createPlayTimeAnalytics(@NotNull Media media) {
        // Uses the same gate as play counts, and also leaves out Japan-region media.
        if (!media.isLive() && !media.getMediaMeta().isPlayCountExcluded() && !RegionsKt.isJapanMedia(media)) {
            return new PlayTimeAnalytics(getAppContext(),
                    ZenteMex.Companion.getConfig().getServiceId());
        } else {
            return null;
        }
    }

    @Nullable
    public AnalyticsListener createQoeAnalytics(@NotNull Media media) {
        // Japan-region media gets no QoE listener, whether it is live or not.
        if (RegionsKt.isJapanMedia(media)) {
            return null;
        }
        return new QoeAnalytics(getAppContext(), null, null, null, null,
                ZenteMex.Companion.getConfig().getServiceId(), media.getMediaApi().getStage());
    }

    @Nullable
    public AnalyticsListener createTrackingAnalytics(@NotNull Media media) {
        return new OutStreamAdAnalytics();
    }

    @Override
    public void onPlaybackWarning(@NotNull ZenteMex player, @NotNull ZenteMexException warning) {
        super.onPlaybackWarning(player, warning);

        NeloAnalytics.Companion.report(warning);
    }

    @Override
    public void onMediaEnded(@NotNull ZenteMex player, @NotNull Media media) {
        super.onMediaEnded(player, media);
        // Removes the live traffic params so that values from this media are not left in the
        // player's extras after it ends.
        player.getExtras().remove("live.LiveTrafficParams");
    }

    @NotNull
    @Override
    public List<AnalyticsListener> createAnalyticsListeners(@NotNull Media media) {
        // Order of additions: QoE, play count, play time, tracking, audio, error reporting, then
        // the live ping sender.
        List<AnalyticsListener> listeners = new ArrayList<>();

        AnalyticsListener qoeAnalytics = createQoeAnalytics(media);
        if (qoeAnalytics != null) {
            listeners.add(qoeAnalytics);
        }

        AnalyticsListener playCountAnalytics = createPlayCountAnalytics(media);
        if (playCountAnalytics != null) {
            listeners.add(playCountAnalytics);
        }
        AnalyticsListener playTimeAnalytics = createPlayTimeAnalytics(media);
        if (playTimeAnalytics != null) {
            listeners.add(playTimeAnalytics);
        }

        listeners.add(createTrackingAnalytics(media));

        AnalyticsListener createAudioAnalytics = createAudioAnalytics(media);
        if (createAudioAnalytics != null) {
            listeners.add(createAudioAnalytics);
        }

        NeloAnalytics neloAnalytics = new NeloAnalytics();
        listeners.add(neloAnalytics);

        // A live ping sender is attached only when the media API carries a playback status,
        // regardless of the media's isLive flag.
        if (media.getMediaApi().getPlaybackStatus() != null) {
            listeners.add(new LivePingSender());
        }
        return listeners;
    }

    @Nullable
    @Override
    public LiveProvider createLiveProvider(@NotNull Media media) {
        return LiveProviderFactoryKt.createDefaultLiveProvider(media);
    }

    @Nullable
    @Override
    public PlaybackParams createPlaybackParams(@NotNull Media media) {
        // Creates a new factory on each call, so the Wi-Fi check inside create reflects the
        // network state at that moment.
        return new SupportPlaybackParamsFactory().create(media);
    }
}
