/*
 * Keeps one shared player, its focus handle and the view it renders into, and fans every player
 * callback out to a list of wrapper listeners through a single dispatcher registered on the
 * player. loadVideo stops current playback, requests focus, swaps in the player handed back,
 * re-registers the dispatcher on it and, when that player is idle, loads the source and reports
 * its dimensions once a LOADED state arrives. playAndNotify uses the same one-shot listener
 * pattern to report when playback starts. The mute flag and saved volume live on the singleton so
 * they carry over player swaps, and release() clears all of this state.
 */
package com.naver.workson.content.conference.study.prism;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.naver.zentemex.MediaDimension;
import com.naver.zentemex.MediaText;
import com.naver.zentemex.MultiTrack;
import com.naver.zentemex.Source;
import com.naver.zentemex.live.LiveStatus;
import com.naver.zentemex.metadata.Metadata;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.LiveLatencyMode;
import com.naver.zentemex.player.PlaybackParams;
import com.naver.zentemex.player.PlayerFocus;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.zentemex.player.quality.AudioTrack;
import com.naver.zentemex.player.quality.VideoQuality;
import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.video.VideoView;
import com.naver.zentemex.videoadvertise.AdEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * 하나의 PrismPlayer를 공유하여 소스 로딩, 재생, 음소거, VideoView 연결을 관리하는 싱글톤.
 * 플레이어 이벤트는 등록된 EventListenerWrapper들에게 전달된다.
 */
public class WhaleOnPrismVideo {
    public static final String PLAYER_TAG = "prism_player";
    /**
     * Created eagerly at class load; get() returns this same object, so every caller shares the
     * player, listeners and mute state below.
     */
    public static final WhaleOnPrismVideo INSTANCE = new WhaleOnPrismVideo();
    @NonNull
    public final List<EventListenerWrapper> listeners = new CopyOnWriteArrayList<>(); // one-shot listeners remove themselves while events are dispatched
    @NonNull
    public final EventListenerImpl eventListener = new EventListenerImpl(listeners);
    @Nullable
    public PlayerFocus playerFocus;
    @Nullable
    public ZenteMex zenteMex;
    /**
     * Changed only by mute(), unmute() and release(); loadVideo re-applies it to each new player
     * it receives.
     */
    public boolean muted = false;
    /**
     * Holds getVolume() as read at the last mute() made while unmuted; unmute() passes it to setVolume(). It is 0 until the first
     * mute() and after release().
     */
    public float savedVolume = 0;
    @NonNull
    public WeakReference<VideoView> viewRef = new WeakReference<>(null);
    public static WhaleOnPrismVideo get() {return INSTANCE;}

    /**
     * Each callback is forwarded to the listeners in list order. With the CopyOnWriteArrayList
     * passed by the singleton, each loop runs over a snapshot, so a listener removing itself
     * mid-dispatch causes no ConcurrentModificationException, and a listener added during a
     * dispatch first hears the next event.
     */
    public static class EventListenerImpl implements EventListenerWrapper {

        @NonNull
        public List<EventListenerWrapper> listeners;

        public EventListenerImpl(@NonNull List<EventListenerWrapper> listeners) { this.listeners = listeners;}

        @Override
        public void onAdEvent(@NonNull AdEvent adEvent) {
            for (EventListenerWrapper listener : listeners) {listener.onAdEvent(adEvent);}
        }

        @Override
        public void onAudioFocusChange(int state) {
            for (EventListenerWrapper listener : listeners) {listener.onAudioFocusChange(state);}
        }

        @Override
        public void onAudioSessionId(int audioSessionId) {
            for (EventListenerWrapper listener : listeners) {listener.onAudioSessionId(audioSessionId);}
        }

        @Override
        public void onAudioTrackChanged(@NonNull AudioTrack audioTrack) {
            for (EventListenerWrapper listener : listeners) {listener.onAudioTrackChanged(audioTrack);}
        }

        @Override
        public void onCueText(@NonNull String text) {
            for (EventListenerWrapper listener : listeners) {listener.onCueText(text);}
        }

        @Override
        public void onDimensionChanged(@NonNull MediaDimension mediaDimension) {
            for (EventListenerWrapper listener : listeners) {listener.onDimensionChanged(mediaDimension);}
        }

        @Override
        public void onError(@NonNull ZenteMexException e) {
            // The error is logged before it is forwarded, so it appears in the log even when no
            // listener is registered.
            Log.e("aaa", "onError " + e.getMessage());
            for (EventListenerWrapper listener : listeners) {listener.onError(e);}
        }

        @Override
        public void onLiveLatencyChanged(@NonNull LiveLatencyMode liveLatencyMode, @NonNull String hint) {
            for (EventListenerWrapper listener : listeners) {listener.onLiveLatencyChanged(liveLatencyMode, hint);}
        }

        @Override
        public void onLiveMetadataChanged(@NonNull Object metadata) {
            for (EventListenerWrapper listener : listeners) {listener.onLiveMetadataChanged(metadata);}
        }

        @Override
        public void onLiveStatusChanged(@NonNull LiveStatus liveStatus, @Nullable LiveStatus pendingStatus) {
            for (EventListenerWrapper listener : listeners) {listener.onLiveStatusChanged(liveStatus, pendingStatus);}
        }

        @Override
        public void onLoaded() {
            for (EventListenerWrapper listener : listeners) {listener.onLoaded();}
        }

        @Override
        public void onMediaTextChanged(@Nullable MediaText mediaText) {
            for (EventListenerWrapper listener : listeners) {listener.onMediaTextChanged(mediaText);}
        }

        @Override
        public void onMetadataChanged(@NonNull List<? extends Metadata> metadata) {
            for (EventListenerWrapper listener : listeners) {listener.onMetadataChanged(metadata);}
        }

        @Override
        public void onMultiTrackChanged(@NonNull MultiTrack multiTrack) {
            for (EventListenerWrapper listener : listeners) {listener.onMultiTrackChanged(multiTrack);}
        }

        @Override
        public void onPlayStarted() {
            for (EventListenerWrapper listener : listeners) {listener.onPlayStarted();}
        }

        @Override
        public void onPlaybackParamsChanged(@NonNull PlaybackParams params, @NonNull PlaybackParams previousParams) {
            for (EventListenerWrapper listener : listeners) {listener.onPlaybackParamsChanged(params, previousParams);}
        }

        @Override
        public void onPlaybackSpeedChanged(int playbackSpeed) {
            for (EventListenerWrapper listener : listeners) {listener.onPlaybackSpeedChanged(playbackSpeed);}
        }

        @Override
        public void onPrivateEvent(@NonNull String action, @Nullable Object data) {
            for (EventListenerWrapper listener : listeners) {listener.onPrivateEvent(action, data);}
        }

        @Override
        public void onProgress(long pos, long duration, long remainingPlayingTime) {
            for (EventListenerWrapper listener : listeners) {listener.onProgress(pos, duration, remainingPlayingTime);}
        }

        @Override
        public void onRenderedFirstFrame() {
            for (EventListenerWrapper listener : listeners) {listener.onRenderedFirstFrame();}
        }

        @Override
        public void onSeekFinished(long pos, boolean byUser) {
            for (EventListenerWrapper listener : listeners) {listener.onSeekFinished(pos, byUser);}
        }

        @Override
        public void onSeekStarted(long targetPosition, long currentPosition, boolean byUser) {
            for (EventListenerWrapper listener : listeners) {listener.onSeekStarted(targetPosition, currentPosition, byUser);}
        }

        @Override
        public void onStateChanged(@NonNull ZenteMex.State newState) {
            for (EventListenerWrapper listener : listeners) {listener.onStateChanged(newState);}
        }

        @Override
        public void onTimelineChanged(boolean isPlayingAd) {
            for (EventListenerWrapper listener : listeners) {listener.onTimelineChanged(isPlayingAd);}
        }

        @Override
        public void onVideoQualityChanged(@NonNull VideoQuality videoQuality) {
            for (EventListenerWrapper listener : listeners) {listener.onVideoQualityChanged(videoQuality);}
        }

        @Override
        public void onVideoSizeChanged(int w, int h, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            for (EventListenerWrapper listener : listeners) {listener.onVideoSizeChanged(w, h, unappliedRotationDegrees, pixelWidthHeightRatio);}
        }

        @Override
        public void onVideoTrackChanged(@NonNull VideoTrack videoTrack) {
            for (EventListenerWrapper listener : listeners) {listener.onVideoTrackChanged(videoTrack);}
        }

        /**
         * Forwards a callback that EventListenerWrapper declares itself rather than inherits from
         * the player's interface.
         */
        @Override
        public void onSeekPosition(long position, boolean byUser) {
            for (EventListenerWrapper listener : listeners) {listener.onSeekPosition(position, byUser);}
        }
    }

    @UiThread
    public void addListener(@NonNull EventListenerWrapper listener) {
        // Uses equals(), so registering the same listener twice leaves one entry and it hears each
        // event once.
        if( listeners.contains(listener) ) return;
        this.listeners.add(listener);
    }

    /**
     * Returns 0 unless a player exists and its getCurrentSource() is non-null.
     */
    public long getCurrentInMilliSec() {
        if (zenteMex != null && zenteMex.getCurrentSource() != null) {
            return zenteMex.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 0 when there is no player or it has no video track.
     */
    public int getCurrentVideoHeight() {
        if (zenteMex != null && zenteMex.getVideoTrack() != null) {
            return zenteMex.getVideoTrack().getHeight();
        }
        return 0;
    }

    @Nullable
    public String getCurrentVideoId() {
        // Returns an empty string, not null, when there is no player or getCurrentSource() is null.
        if (zenteMex != null && zenteMex.getCurrentSource() != null) {
            return zenteMex.getCurrentSource().getId();
        }
        return "";
    }

    /**
     * 0 when there is no player or it has no video track.
     */
    public int getCurrentVideoWidth() {
        if(zenteMex != null && zenteMex.getVideoTrack() != null) {
            return zenteMex.getVideoTrack().getWidth();
        }
        return 0;
    }

    /**
     * No-op without a player. A different, still-held view is detached first; attaching the same
     * view again repeats attachPlayer().
     */
    @UiThread
    public void attachView(@NonNull VideoView videoView) {
        if (zenteMex == null) {
            return;
        }

        // Uses the weak reference, so a view already collected is treated as absent and needs no
        // detaching.
        VideoView oldVideoView = viewRef.get();
        // A different view is detached first so it calls detachPlayer() before the new view
        // attaches; passing the view already held skips this and only calls attachPlayer() again.
        if (oldVideoView != null && oldVideoView != videoView) {
            detachView(oldVideoView);
        }

        videoView.attachPlayer(zenteMex);
        // Replaces the reference rather than mutating it, so the old view is no longer reachable
        // from here.
        viewRef = new WeakReference<>(videoView);
    }

    /**
     * Stops playback, gives up focus and detaches the held view, but leaves zenteMex and
     * playerFocus set and eventListener registered; release() relies on that and clears them
     * afterwards.
     */
    @UiThread
    public final void stopAndReleaseFocus() {
        if (zenteMex != null) {
            zenteMex.stop();
        }
        if (playerFocus != null) {
            playerFocus.release();
        }

        VideoView view = viewRef.get();
        if (view != null) {
            detachView(view);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * True only in PLAYING with a non-null getCurrentSource().
     */
    public boolean isPlaying() {
        return (zenteMex != null && zenteMex.getCurrentSource() != null && zenteMex.getState() == ZenteMex.State.PLAYING);
    }

    @UiThread
    public void detachView(@NonNull VideoView videoView) {
        VideoView oldVideoView = viewRef.get();
        // Identity comparison: only the view currently held is detached, and any other view, or
        // any call when nothing is held, returns without touching the player.
        if (oldVideoView != videoView) {
            return;
        }

        viewRef.get().detachPlayer();
        // Clearing the reference makes a later stopAndReleaseFocus() or attachView() skip
        // detaching this view.
        viewRef = new WeakReference<>(null);
    }

    @Nullable
    public ZenteMex getPlayer() {
        return zenteMex;
    }

    /**
     * Only loads; playback is started separately through playAndNotify(). loadVideo calls this
     * after its one-shot listener is in place.
     */
    public final void setSource(Source vodSource) {
        if (zenteMex == null) {
            return;
        }
        zenteMex.load(vodSource);
    }

    @UiThread
    public void loadVideo(@NonNull Source videoSource, @NonNull OnLoadedListener listener) {
        // The previous playback is stopped and its view detached before focus is requested, so
        // callers have to call attachView() again once the new player is held.
        stopAndReleaseFocus();

        // The fields are replaced only inside this callback, so until it runs getPlayer() still
        // returns the previous player.
        PlayerFocus.take(9, new PlayerFocus.Observer() {
            @Override
            public void onFocus(@NonNull PlayerFocus playerFocus, boolean hasFocus, @NonNull ZenteMex zenteMex) {
                // The previous player gets removeEventListener(eventListener) before the fields are replaced, the
                // same call release() makes, so eventListener is handed to addEventListener only on the player
                // now held.
                if (WhaleOnPrismVideo.this.zenteMex != null) {
                    WhaleOnPrismVideo.this.zenteMex.removeEventListener(eventListener);
                }

                WhaleOnPrismVideo.this.playerFocus = playerFocus;
                WhaleOnPrismVideo.this.zenteMex = zenteMex;

                // The muted flag outlives player swaps; this repeats the setVolume(0) call mute() makes so
                // the new player matches it. savedVolume is not re-read here.
                if (muted) {
                    WhaleOnPrismVideo.this.zenteMex.setVolume(0);
                }

                WhaleOnPrismVideo.this.zenteMex.addEventListener(eventListener);

                // Without focus the fields and dispatcher are still updated, but no source is
                // loaded and neither callback of the caller's listener is invoked.
                if (hasFocus) {
                    // Only an IDLE player loads the source and only ERROR reports a failure; in
                    // any other state the caller's listener gets no callback from this load.
                    if (zenteMex.getState() == ZenteMex.State.IDLE) {
                        //IDLE 상태이면 소스를 로드하고 LOADED 상태가 되면 로딩 완료를 알림.
                        addListener(new EventListenerWrapper() {
                            @Override
                            public void onStateChanged(@NonNull ZenteMex.State state) {
                                if (state == ZenteMex.State.LOADED) {
                                    // Removed first so a later LOADED, for example from another
                                    // load, does not report this source again.
                                    removeListener(this);
                                    // The player may have no video track; 0 is reported for a missing
                                    // dimension.
                                    int w = WhaleOnPrismVideo.this.zenteMex.getVideoTrack() == null ? 0 : WhaleOnPrismVideo.this.zenteMex.getVideoTrack().getWidth();
                                    int h = WhaleOnPrismVideo.this.zenteMex.getVideoTrack() == null ? 0 : WhaleOnPrismVideo.this.zenteMex.getVideoTrack().getHeight();
                                    listener.onLoaded(videoSource.getId(), w, h);
                                }
                            }
                        });

                        setSource(videoSource);
                    } else if (zenteMex.getState() == ZenteMex.State.ERROR) {
                        // The error is reported with an empty message, since no exception is at
                        // hand in this path.
                        listener.onError(videoSource.getId(), "");
                    }
                }
            }
        });
    }

    /**
     * No-op without a player, so muting before the first loadVideo callback changes neither the
     * volume nor the muted flag.
     */
    public void mute() {
        if (zenteMex == null) {
            return;
        }

        // The volume is captured only on the unmuted-to-muted step, so a second mute() cannot
        // overwrite it with 0: volume 0.8, mute() saves 0.8 and sets 0; mute() again keeps 0.8;
        // unmute() restores 0.8.
        if (!muted) {
            savedVolume = zenteMex.getVolume();
        }
        zenteMex.setVolume(0);
        muted = true;
    }

    /**
     * Reports playback start through the listener once, either at once or from the player's
     * onPlayStarted, and returns the result of play() in the second case.
     */
    public boolean playAndNotify(@NonNull OnPlayedListener listener) {
        // Returns false without calling the listener when there is no player or getCurrentSource() is null.
        if (zenteMex == null || zenteMex.getCurrentSource() == null) {
            return false;
        }

        // Already playing: the listener is called synchronously with the current dimensions, 0 for
        // a missing video track, and play() is not called.
        if (isPlaying()) {
            int w = zenteMex.getVideoTrack() == null ? 0 : zenteMex.getVideoTrack().getWidth();
            int h = zenteMex.getVideoTrack() == null ? 0 : zenteMex.getVideoTrack().getHeight();
            listener.onPlayed(zenteMex.getCurrentSource().getId(), w, h);
            return true;
        }

        // One-shot listener: it stays registered until onPlayStarted, so every
        // onRenderedFirstFrame the player sends before then is also forwarded.
        addListener(new EventListenerWrapper() {

            @Override
            public void onRenderedFirstFrame() {
                // zenteMex here is the singleton's field read at callback time, so it is whatever
                // player is held when the event arrives.
                listener.onRenderedFirstFrame(zenteMex.getCurrentSource().getId());
            }

            @Override
            public void onPlayStarted() {
                // Removed before reporting so the listener is called once even if play starts
                // again later.
                removeListener(this);
                int w = zenteMex.getVideoTrack() == null ? 0 : zenteMex.getVideoTrack().getWidth();
                int h = zenteMex.getVideoTrack() == null ? 0 : zenteMex.getVideoTrack().getHeight();

                listener.onPlayed(zenteMex.getCurrentSource().getId(), w, h);
            }
        });

        // The listener is registered before play() so a start event dispatched during this call is
        // not missed.
        return zenteMex.play();
    }

    @UiThread
    public void removeListener(@NonNull EventListenerWrapper listener) {
        this.listeners.remove(listener);
    }

    /**
     * Does not check muted: it always sets savedVolume, which is 0 if mute() has not run since the
     * last release().
     */
    public void unmute() {
        if (zenteMex == null) {
            return;
        }

        zenteMex.setVolume(savedVolume);
        muted = false;
    }

    /**
     * Stop runs while zenteMex is still set. Clearing listeners also drops pending one-shot
     * listeners from loadVideo or playAndNotify, so their callbacks never fire.
     */
    @UiThread
    public void release() {
        // Runs first while zenteMex is still set, so the player is stopped and the view detached
        // before the reference is dropped.
        stopAndReleaseFocus();
        if (zenteMex != null) {
            // Unregisters the dispatcher so the released player no longer reaches the listeners.
            zenteMex.removeEventListener(eventListener);
        }
        listeners.clear();

        zenteMex = null;
        playerFocus = null;
        // Mute state is reset too, so the next player loaded after release() starts unmuted.
        muted = false;
        savedVolume = 0;
    }

    /**
     * Receives the result of loadVideo: onLoaded carries the source's id and dimensions, with 0
     * for a missing video track, and onError carries the id and an empty message.
     */
    public interface OnLoadedListener {
        void onLoaded(@NonNull String videoId, int videoWidth, int videoHeight);
        void onError(@NonNull String videoId, @NonNull String msg);
        void onAttachedInExistentSource(@NonNull String videoId, int videoWidth, int videoHeight);
    }

    /**
     * Receives the result of playAndNotify; onRenderedFirstFrame has an empty default so
     * implementers can ignore it.
     */
    public interface OnPlayedListener {
        void onPlayed(@NonNull String videoId, int videoWidth, int videoHeight);
        void onError(@NonNull String videoId, @NonNull String msg);
        default void onRenderedFirstFrame(@NonNull String videoId) {}
    }

    /**
     * Every player callback gets an empty default, so one-shot listeners like those in loadVideo
     * and playAndNotify override only the events they need.
     */
    public interface EventListenerWrapper extends EventListener {
        @Override
        default void onAdEvent(@NonNull AdEvent adEvent) {}

        @Override
        default void onAudioFocusChange(int state) {}

        @Override
        default void onAudioSessionId(int audioSessionId) {}

        @Override
        default void onAudioTrackChanged(@NonNull AudioTrack audioTrack) {}

        @Override
        default void onCueText(@NonNull String text) {}

        @Override
        default void onDimensionChanged(@NonNull MediaDimension mediaDimension) {}

        @Override
        default void onError(@NonNull ZenteMexException e) {}

        @Override
        default void onLiveLatencyChanged(@NonNull LiveLatencyMode liveLatencyMode, @NonNull String hint) {}

        @Override
        default void onLiveMetadataChanged(@NonNull Object metadata) {}

        @Override
        default void onLiveStatusChanged(@NonNull LiveStatus liveStatus, @Nullable LiveStatus pendingStatus) {}

        @Override
        default void onLoaded() {}

        @Override
        default void onMediaTextChanged(@Nullable MediaText mediaText) {}

        @Override
        default void onMetadataChanged(@NonNull List<? extends Metadata> metadata) {}

        @Override
        default void onMultiTrackChanged(@NonNull MultiTrack multiTrack) {}

        @Override
        default void onPlayStarted() {}

        @Override
        default void onPlaybackParamsChanged(@NonNull PlaybackParams params, @NonNull PlaybackParams previousParams) {}

        @Override
        default void onPlaybackSpeedChanged(int playbackSpeed) {}

        @Override
        default void onPrivateEvent(@NonNull String action, @Nullable Object data) {}

        @Override
        default void onProgress(long pos, long duration, long remainingPlayingTime) {}

        @Override
        default void onRenderedFirstFrame() {}

        @Override
        default void onSeekFinished(long pos, boolean byUser) {}

        @Override
        default void onSeekStarted(long targetPosition, long currentPosition, boolean byUser) {}

        @Override
        default void onStateChanged(@NonNull ZenteMex.State state) {}

        @Override
        default void onTimelineChanged(boolean isPlayingAd) {}

        @Override
        default void onVideoQualityChanged(@NonNull VideoQuality videoQuality) {}

        @Override
        default void onVideoSizeChanged(int w, int h, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

        @Override
        default void onVideoTrackChanged(@NonNull VideoTrack videoTrack) {}

        default void onSeekPosition(long position, boolean byUser) {}
    }
}
