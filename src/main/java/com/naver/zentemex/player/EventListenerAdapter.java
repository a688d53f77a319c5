/*
 * Gives every EventListener callback an empty body, so a subclass overrides only the events it
 * needs and ignores the rest. Nothing is stored and no callback calls another, so overriding one
 * method never changes when or whether others run.
 */
package com.naver.zentemex.player;

import com.naver.zentemex.MediaDimension;
import com.naver.zentemex.MediaText;
import com.naver.zentemex.MultiTrack;
import com.naver.zentemex.live.LiveStatus;
import com.naver.zentemex.metadata.Metadata;
import com.naver.zentemex.player.quality.AudioTrack;
import com.naver.zentemex.player.quality.VideoQuality;
import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.videoadvertise.AdEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Left non-final so it can be extended; an instance used as is receives every event and does
 * nothing.
 */
public class EventListenerAdapter implements EventListener {
    /**
     * Errors are dropped unless overridden, so a listener that must react to failures has to
     * override this method.
     */
    @Override
    public void onError(@NotNull ZenteMexException error) {
    }

    @Override
    public void onPrivateEvent(@NotNull String eventName, @Nullable Object param) {
    }

    @Override
    public void onStateChanged(@NotNull ZenteMex.State playerState) {
    }

    @Override
    public void onCueText(@NotNull String text) {
    }

    @Override
    public void onMetadataChanged(@NotNull List<? extends Metadata> metadataList) {
    }

    /**
     * Seek start carries both the position before the seek and the target; onSeekFinished below
     * gets only the resulting position.
     */
    @Override
    public void onSeekStarted(long currentPosition, long targetPosition, boolean fromUser) {
    }

    @Override
    public void onSeekFinished(long currentPosition, boolean fromUser) {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onPlayStarted() {
    }

    /**
     * Receives the raw size values. onDimensionChanged below gets a MediaDimension object instead,
     * and the two are independent overrides here.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onDimensionChanged(@NotNull MediaDimension dimension) {
    }

    @Override
    public void onProgress(long position, long bufferedPosition, long duration) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
    }

    @Override
    public void onTimelineChanged(boolean isLive) {
    }

    @Override
    public void onAdEvent(@NotNull AdEvent adEvent) {
    }

    @Override
    public void onMediaTextChanged(@Nullable MediaText mediaText) {
    }

    @Override
    public void onLiveMetadataChanged(@NotNull Object metadata) {
    }

    /**
     * The previous status is nullable, so an override must handle a missing earlier status.
     */
    @Override
    public void onLiveStatusChanged(@NotNull LiveStatus currentLiveStatus, @Nullable LiveStatus previousLiveStatus) {
    }

    @Override
    public void onLiveLatencyChanged(@NotNull LiveLatencyMode liveLatency, @NotNull String reason) {
    }

    /**
     * Receives both the new params and the defaults, so an override can compare them without
     * asking the player.
     */
    @Override
    public void onPlaybackParamsChanged(@NotNull PlaybackParams params, @NotNull PlaybackParams defaultPlaybackParams) {
    }

    @Override
    public void onPlaybackSpeedChanged(int percent) {
    }

    @Override
    public void onVideoQualityChanged(@NotNull VideoQuality videoQuality) {
    }

    @Override
    public void onVideoTrackChanged(@NotNull VideoTrack videoTrack) {
    }

    @Override
    public void onAudioTrackChanged(@NotNull AudioTrack audioTrack) {
    }

    @Override
    public void onMultiTrackChanged(@NotNull MultiTrack multiTrack) {
    }
}
