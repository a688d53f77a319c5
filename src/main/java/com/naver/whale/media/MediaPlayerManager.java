/*
 * Plays one video stream, optionally merged with a separate audio stream, on a single shared
 * ExoPlayer. Callers call load to build a media source, then initPlayer and prepare. The player's
 * Listener callbacks then move loadState from preparing to ready, restore the saved seek position
 * and speed, and pass buffering, seek, end and error events to one ExoPlayerStateListener. Most
 * controls and queries act only once loadState is ready. release destroys the player and resets
 * URLs, owner and speed, so the next use must call initPlayer again.
 */
package com.naver.whale.media;

import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.TextureView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.chromium.chrome.browser.content.ContentUtils;

public class MediaPlayerManager implements Player.Listener {
    public static final String TAG = MediaPlayerManager.class.getSimpleName();
    /**
     * Query parameter name: when the data URL carries it, createMediaSource copies its value onto
     * later HLS requests and DASH segment requests.
     */
    public static final String SEEK_AUTH_PARAM = "_lsu_sa_";
    /**
     * Index of 1.f in SPEEDS, normal playback, shown as "1.0x".
     */
    public static final int DEFAULT_SPEED_INDEX = 3;

    /**
     * SPEEDS and SPEED_LABELS are parallel lists, so index i in one matches index i in the other.
     * getSpeedLabel reads SPEED_LABELS with an index that setSpeed checked against SPEEDS, so both
     * lists must keep the same length.
     */
    public static final List<Float> SPEEDS = Arrays.asList(0.25f, 0.5f, 0.75f, 1.f, 1.25f, 1.5f, 2f);
    public static final List<String> SPEED_LABELS = Arrays.asList("0.25x", "0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x");

    /**
     * In the shown code, hasOwner treats only OWNER_NONE specially and isOwnerOne tests only
     * OWNER_WEB.
     */
    @IntDef({MEDIA_PLAYER_OWNER.OWNER_NONE, MEDIA_PLAYER_OWNER.OWNER_WEB, MEDIA_PLAYER_OWNER.OWNER_VIDEO_TAB, MEDIA_PLAYER_OWNER.OWNER_PIP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MEDIA_PLAYER_OWNER {
        int OWNER_NONE = 0;
        int OWNER_WEB = 1;
        int OWNER_VIDEO_TAB = 2;
        int OWNER_PIP = 3;
    }

    /**
     * Sent to ExoPlayerStateListener.onError as its second argument; onPlayerError picks the value
     * by matching text in the source exception's message.
     */
    @IntDef({MEDIA_ERROR.ERROR_NONE, MEDIA_ERROR.ERROR_BAD_REQUEST, MEDIA_ERROR.ERROR_FORBIDDEN,
            MEDIA_ERROR.ERROR_UNSUPPORTED_PROTOCOL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MEDIA_ERROR {
        int ERROR_NONE = 0;
        int ERROR_BAD_REQUEST = 1;
        int ERROR_FORBIDDEN = 2;
        int ERROR_UNSUPPORTED_PROTOCOL = 3;
    }

    /**
     * IDLE until prepare runs, PREPARING after it, and READY once onLoadingChanged first reports
     * loading; stopPlayback and release return it to IDLE.
     */
    @IntDef({PREPARE_STATE.STATE_IDLE, PREPARE_STATE.STATE_PREPARING, PREPARE_STATE.STATE_READY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PREPARE_STATE {
        int STATE_IDLE = 0;
        int STATE_PREPARING = 1;
        int STATE_READY = 2;
    }

    public interface ExoPlayerStateListener {
        void onBufferUpdate(int percent);
        void onLoadStarted();
        void onSeekFinished();
        void onPlaybackEnded();
        void onError(int what, int extra);
    }

    /**
     * The instance is created eagerly when this holder class is first initialized, which happens
     * on the first getInstance call.
     */
    public static class Singleton {
        public static final MediaPlayerManager instance = new MediaPlayerManager();
        public static MediaPlayerManager getInstance() {
            return instance;
        }
    }

    public static MediaPlayerManager getInstance() {
        return Singleton.getInstance();
    }

    /**
     * Built by load and handed to the player by prepare; it is null when the stream type is not
     * handled.
     */
    public MediaSource mediaSource;
    /**
     * Sent as a Cookie header on video requests only; the audio source's factory sets the user
     * agent but no cookie.
     */
    @Nullable
    public String cookies;
    public String originVideoUrl = "";
    public String videoUrl = "";
    public String audioUrl = "";
    public String launchedPageUrl = "";

    public int tabId = -1;
    /**
     * Start position in milliseconds, set by seekToSeconds and by each finished seek, and applied
     * when a new load first starts.
     */
    public int seekPosition;
    public int speedIndex = DEFAULT_SPEED_INDEX;
    public int owner = MEDIA_PLAYER_OWNER.OWNER_NONE;
    public int loadState = PREPARE_STATE.STATE_IDLE;
    public int videoWidth;
    public int videoHeight;

    /**
     * Last buffered percentage pushed to the listener; release resets it to 0.
     */
    public int bufferPercent;

    /**
     * True from seekTo until onSeekProcessed; while it is set, play and pause do nothing and
     * isPlaying returns false.
     */
    public boolean seeking = false;
    public boolean loading = false;

    public ExoPlayer player;
    public SurfaceHolder surfaceHolder;

    public ExoPlayerStateListener listener;

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * The player is built only once and then reused, but the flags and speedIndex are reset on
     * every call. seekPosition, URLs and mediaSource are kept, so a reload can start where the
     * last seek left off.
     */
    public void initPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(ContextUtils.getApplicationContext())
                    .setTrackSelector(new DefaultTrackSelector(ContextUtils.getApplicationContext()))
                    .build();
            player.addListener(this);
        }
        seeking = false;
        loadState = PREPARE_STATE.STATE_IDLE;
        loading = false;
        speedIndex = DEFAULT_SPEED_INDEX;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Decides whether onLoadingChanged skips restoring the saved position and speed. For example,
     * a launchedPageUrl on youtube.com with a videoUrl containing ".m3u8" returns true without
     * asking the player; other pairs return whether the current item is live.
     */
    public boolean isReadyToPlay() {
        if (TextUtils.isEmpty(launchedPageUrl) || TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        if (launchedPageUrl.contains("youtube.com") && videoUrl.contains(".m3u8")) {
            return true;
        }
        return player.isCurrentMediaItemLive();
    }

    public boolean hasOwner() {
        return getOwner() != MEDIA_PLAYER_OWNER.OWNER_NONE;
    }

    /**
     * Returns true only in STATE_READY, not while preparing; it gates play, seekTo, setSpeed and
     * the position and duration getters.
     */
    public boolean isLoadingState() {
        return loadState == PREPARE_STATE.STATE_READY;
    }

    public boolean isOwnerOne() {
        return getOwner() == MEDIA_PLAYER_OWNER.OWNER_WEB;
    }

    /**
     * All four conditions must hold, so a buffering player or one in mid-seek reports not playing
     * even with playWhenReady set.
     */
    public boolean isPlaying() {
        return player != null && !seeking && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public void pause() {
        if (player != null && !seeking) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Runs only from IDLE, so repeated calls while preparing or ready do nothing. resetPosition
     * true starts the media at its default position; the saved seekPosition is applied later in
     * onLoadingChanged.
     */
    public void prepare() throws IllegalStateException {
        if (loadState == PREPARE_STATE.STATE_IDLE && player != null) {
            // A stream type that createMediaSource does not handle leaves no source to play.
            if (mediaSource == null) throw new IllegalStateException("Unsupported stream type");
            player.setMediaSource(mediaSource, true);
            player.prepare();
            loadState = PREPARE_STATE.STATE_PREPARING;
            loading = true;
        }
    }

    /**
     * Keeps the player instance and its listener registration. The mediaSource field also stays,
     * so a later prepare can set it again.
     */
    public final void stopPlayback() {
        if (player == null) {
            return;
        }
        player.stop();
        player.clearMediaItems();
        loadState = PREPARE_STATE.STATE_IDLE;
        seeking = false;
        loading = false;
    }

    public void play() {
        if (player != null && !seeking && isLoadingState()) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Ignored until the player is ready. The seeking flag stays set until a seek discontinuity
     * reaches onSeekProcessed.
     */
    public void seekTo(int msec) {
        if (player != null && isLoadingState()) {
            seeking = true;
            player.seekTo(msec);
        }
    }

    public void setCookies(@Nullable String cookies) {
        this.cookies = cookies;
    }

    /**
     * Returns null when the stream type is not handled, with or without an audio URI.
     */
    public final MediaSource createMediaSource(Uri dataUri, @Nullable Uri audioUri) {
        // Every video request carries the browser user agent and, when cookies are set, a Cookie
        // header.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        dataSourceFactory.setUserAgent(ContentUtils.getBrowserUserAgent());
        if (!TextUtils.isEmpty(cookies)) {
            dataSourceFactory.setDefaultRequestProperties(Collections.singletonMap("Cookie", cookies));
        }

        // Stays null unless the data URI has SEEK_AUTH_PARAM. In that case each request URI gets
        // that parameter appended; for example, with "_lsu_sa_=abc" on the manifest, a request for
        // ".../seg1.m4s" becomes ".../seg1.m4s?_lsu_sa_=abc".
        DataSource.Factory httpDataSourceFactory = null;
        try {
            String seekInitParams = dataUri.getQueryParameter(SEEK_AUTH_PARAM);
            if (!TextUtils.isEmpty(seekInitParams)) {
                httpDataSourceFactory = new ResolvingDataSource.Factory(dataSourceFactory, spec -> {
                    Uri newUri = spec.uri
                            .buildUpon()
                            .appendQueryParameter(SEEK_AUTH_PARAM, seekInitParams)
                            .build();
                    return spec.withUri(newUri);
                });
            }
        } catch (Exception e) {
            // getQueryParameter throws on a non-hierarchical URI. That is logged, and the plain
            // factory is used.
            Log.a(TAG, e.getMessage());
        }

        MediaSource videoSource = null;
        // DASH manifests and HLS playlists get their own factories, and TYPE_OTHER plays as a
        // progressive file. Any other inferred type leaves videoSource null.
        int type = Util.inferContentType(dataUri);
        switch (type) {
            case C.TYPE_DASH:
                // Segments go through the resolving factory, while the manifest itself, the second
                // argument, is fetched with the plain factory and so does not get the parameter
                // appended.
                videoSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(
                        httpDataSourceFactory != null ? httpDataSourceFactory : dataSourceFactory), dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(dataUri));
                break;
            case C.TYPE_OTHER:
                // Progressive files use the plain factory, so the seek parameter is never appended
                // here.
                videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(dataUri));
                break;
            case C.TYPE_HLS:
                // HLS uses one factory for playlists and segments alike, so both carry the
                // appended parameter.
                videoSource = new HlsMediaSource.Factory(httpDataSourceFactory != null ? httpDataSourceFactory
                        : dataSourceFactory).createMediaSource(MediaItem.fromUri(dataUri));
                break;
            default:
                Log.a(TAG, "Unsupported type: " + type);
        }

        // With no audio, or an unhandled video type, the video source is returned alone, which may
        // be null.
        if (audioUri == null || videoSource == null) {
            return videoSource;
        }

        // Audio is always fetched as a progressive file through a new factory without the cookie
        // header.
        MediaSource audioSource = new ProgressiveMediaSource
                .Factory(new DefaultHttpDataSource.Factory().setUserAgent(ContentUtils.getBrowserUserAgent()))
                .createMediaSource(MediaItem.fromUri(audioUri));

        // MergingMediaSource plays the video and audio sources together as one item.
        return new MergingMediaSource(videoSource, audioSource);
    }

    public void load(@NonNull String dataUrl, @Nullable String audioUrl) {
        // When the URL changes, playback stops so that prepare starts again from IDLE. With the
        // same URL, state is kept, but the source is rebuilt either way. After release videoUrl is
        // null, so no stop happens here.
        if (this.videoUrl != null && !this.videoUrl.equals(dataUrl)) {
            // Reset state and discard buffered data
            stopPlayback();
        }
        mediaSource = createMediaSource(Uri.parse(dataUrl), audioUrl != null ? Uri.parse(audioUrl) : null);
        this.videoUrl = dataUrl;
        this.audioUrl = audioUrl;
    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        loading = isLoading;
        // Only the first loading event after prepare moves the state to READY; later events find
        // READY and skip this block.
        if (isLoading && !isLoadingState()) {
            // This must be set before setSpeed below, because setSpeed ignores calls until the
            // state is READY.
            loadState = PREPARE_STATE.STATE_READY;
            // Streams that are not live get the saved start position and speed. The direct
            // player.seekTo does not set the seeking flag.
            if (!isReadyToPlay()) {
                player.seekTo(seekPosition);
                setSpeed(speedIndex);
            }
            if (listener != null) {
                listener.onLoadStarted();
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffer percentage is pushed on BUFFERING and READY; IDLE changes are ignored.
        if (playbackState == Player.STATE_ENDED) {
            if (listener != null) {
                listener.onPlaybackEnded();
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            loading = true;
            updateBufferPercent(player.getBufferedPercentage());
        } else if (playbackState == Player.STATE_READY) {
            loading = false;
            updateBufferPercent(player.getBufferedPercentage());
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(PlaybackException playbackError) {
        ExoPlaybackException error = (ExoPlaybackException) playbackError;
        // The manager is stopped and released before the error is reported, so the listener sees
        // onError on a manager with no player, and initPlayer must run again before reuse.
        loading = false;
        stopPlayback();
        release();

        if (error != null) {
            int type = error.type;
            @MEDIA_ERROR int extra = MEDIA_ERROR.ERROR_NONE;
            // Only source errors are classified, by substring, and the first match wins. For
            // example, a message "Response code: 403" gives ERROR_FORBIDDEN. Other error types
            // report ERROR_NONE.
            if (type == ExoPlaybackException.TYPE_SOURCE) {
                Throwable cause = error.getSourceException();
                if (!TextUtils.isEmpty(cause.getMessage())) {
                    if (cause.getMessage().contains("403")) {
                        extra = MEDIA_ERROR.ERROR_FORBIDDEN;
                    } else if (cause.getMessage().contains("400")) {
                        extra = MEDIA_ERROR.ERROR_BAD_REQUEST;
                    } else if (cause.getMessage().contains("unknown protocal:")) {
                        extra = MEDIA_ERROR.ERROR_UNSUPPORTED_PROTOCOL;
                    }
                }
            }
            if (listener != null) {
                listener.onError(type, extra);
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // A seek's discontinuity is when the player has processed it.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            onSeekProcessed();
        }

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    /**
     * Storing the current position as seekPosition makes a later reload of a new source resume
     * here.
     */
    public void onSeekProcessed() {
        seeking = false;
        seekPosition = (int) player.getCurrentPosition();
        if (listener != null) {
            listener.onSeekFinished();
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(ExoPlayerStateListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is removed before release so that the released player sends no more callbacks.
     * seekPosition, cookies, launchedPageUrl, tabId, mediaSource and the state listener are kept.
     */
    public void release() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }

        videoUrl = null;
        audioUrl = null;
        loadState = PREPARE_STATE.STATE_IDLE;
        seeking = false;
        loading = false;
        bufferPercent = 0;
        owner = MEDIA_PLAYER_OWNER.OWNER_NONE;
        speedIndex = DEFAULT_SPEED_INDEX;
    }

    public void setLaunchedPageUrl(String pageUrl) {
        // Null is stored as an empty string, so the isEmpty checks in isReadyToPlay treat it as
        // missing.
        this.launchedPageUrl = pageUrl != null ? pageUrl : "";
    }

    @Nullable
    public String getAudioUrl() {
        return audioUrl;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public List<String> getSpeedLabels() {
        return SPEED_LABELS;
    }

    public void setOriginVideoUrl(@NonNull String url) {
        this.originVideoUrl = url;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public final void updateBufferPercent(int percent) {
        this.bufferPercent = percent;
        if (listener != null) {
            listener.onBufferUpdate(bufferPercent);
        }
    }

    public void setOwner(@MEDIA_PLAYER_OWNER int owner) {
        this.owner = owner;
    }

    /**
     * Returns 0 until the player is READY, even while a source is preparing.
     */
    public int getCurrentPosition() {
        if (player != null && isLoadingState()) {
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Out-of-range indexes are ignored. Before READY the index is not stored either, so
     * onLoadingChanged applies the earlier speedIndex. For example, setSpeed(5) while ready plays
     * at 1.5f with pitch unchanged.
     */
    public void setSpeed(int speedIndex) {
        if (speedIndex < 0 || speedIndex >= SPEEDS.size()) {
            return;
        }
        float newRate = SPEEDS.get(speedIndex);
        if (isLoadingState()) {
            this.speedIndex = speedIndex;
            player.setPlaybackParameters(new PlaybackParameters(newRate, 1.f));
        }
    }

    public int getDuration() {
        if (player != null && isLoadingState()) {
            return (int) player.getDuration();
        }
        return 0;
    }

    public void setTextureView(TextureView newTextureView) {
        if (player != null) {
            player.setVideoTextureView(newTextureView);
        }
    }

    /**
     * Set the seek position in seconds, and seek to this position if the player is prepared.
     * This position will be used as the start playing time of new video.
     */
    public void seekToSeconds(int seconds) {
        // For example, seekToSeconds(90) stores 90000 ms. If the player is at 89500, the gap of
        // 500 is within 1000 and no seek is made; before READY the value is only stored for the
        // next load.
        seekPosition = seconds * 1000;
        if (!isLoadingState()) {
            return;
        }
        if (Math.abs(getCurrentPosition() - seekPosition) > 1000) {
            seekTo(seekPosition);
        }
    }

    @Nullable
    public String getLaunchedPageUrl() {
        return launchedPageUrl != null ? launchedPageUrl : "";
    }

    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    public int getTabId() {
        return tabId;
    }

    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }

    public String getOriginVideoUrl() {
        return originVideoUrl;
    }

    public int getOwner() {
        return owner;
    }

    public int getSpeedIndex() {
        return speedIndex;
    }

    /**
     * Safe to index because setSpeed stores only indexes in range and the other writers use
     * DEFAULT_SPEED_INDEX.
     */
    public String getSpeedLabel() {
        return SPEED_LABELS.get(speedIndex);
    }

    @NonNull
    public String getVideoUrl() {
        return videoUrl != null ? videoUrl : "";
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
