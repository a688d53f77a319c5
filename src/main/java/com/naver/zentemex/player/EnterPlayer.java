/*
 * Presents a ZenteMex player by forwarding every interface call, arguments unchanged, to one
 * wrapped delegate held in a final field. The wrapper holds no state of its own. Each getter reads
 * the delegate at call time and each setter writes straight through, so any call-order rules are
 * the delegate's. Two extra methods, setMedia and setSource, route to the delegate's load
 * overloads. The delegate is fixed at construction: either a new ZenteMexImpl or a player passed
 * in.
 */
package com.naver.zentemex.player;

import android.content.Context;
import android.view.Surface;

import com.naver.zentemex.Feature;
import com.naver.zentemex.Loader;
import com.naver.zentemex.Media;
import com.naver.zentemex.MediaLoader;
import com.naver.zentemex.MediaText;
import com.naver.zentemex.MultiTrack;
import com.naver.zentemex.PlaybackSession;
import com.naver.zentemex.PlaybackSessionOverride;
import com.naver.zentemex.Source;
import com.naver.zentemex.analytics.AnalyticsListener;
import com.naver.zentemex.analytics.AnalyticsProperties;
import com.naver.zentemex.live.LiveProvider;
import com.naver.zentemex.live.LiveStatus;
import com.naver.zentemex.metadata.Metadata;
import com.naver.zentemex.metadata.MetadataProvider;
import com.naver.zentemex.player.audio.AudioEffectParams;
import com.naver.zentemex.player.audio.AudioProcessorCompat;
import com.naver.zentemex.player.cast.CastProvider;
import com.naver.zentemex.player.quality.AudioTrack;
import com.naver.zentemex.player.quality.TrackGroup;
import com.naver.zentemex.player.quality.VideoQuality;
import com.naver.zentemex.player.quality.VideoTrack;
import com.naver.zentemex.videoadvertise.AdDisplayContainer;
import com.naver.zentemex.videoadvertise.AdInfo;
import com.naver.zentemex.videoadvertise.AdLoader;
import com.naver.zentemex.videoadvertise.AdRenderingSetting;
import com.naver.zentemex.videoadvertise.StreamDisplayContainer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnterPlayer implements ZenteMex {
    /**
     * The no-argument form wraps a new ZenteMexImpl, so each such instance owns its own player.
     */
    public EnterPlayer() {
        // Chains to the one-argument constructor, so both constructors set the delegate through
        // the same assignment.
        this(new ZenteMexImpl());
    }

    /**
     * Public and final, so it is fixed for the wrapper's lifetime. Outside code may also call the
     * wrapped player directly and sees the same state as calls made through this class.
     */
    public final ZenteMex delegate;

    /**
     * Stores the reference as given, with no check or copy. If the same player is held elsewhere,
     * its listeners, tracks and release are shared between both holders.
     */
    public EnterPlayer(@NotNull ZenteMex delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public Object getExtra(@NotNull String key) {
        // Reads a single entry. getExtras() returns the delegate's whole map, and setExtra writes
        // to the same delegate.
        return delegate.getExtra(key);
    }

    @Override
    public void setExtra(@NotNull String key, @Nullable Object value) {
        // Nothing is cached in this wrapper, so the value lives only in the delegate.
        delegate.setExtra(key, value);
    }

    @Override
    public void setTransition(@Nullable Transition transition) {
        // Both this setter and getTransition go to the delegate, so a value set here reads back
        // only as the delegate keeps it.
        delegate.setTransition(transition);
    }

    @Override
    @Nullable
    public MetadataProvider getMetadataProvider() {
        return delegate.getMetadataProvider();
    }

    @Override
    public void setMediaLoader(@NotNull MediaLoader mediaLoader) {
        // Passed through at once; this class does not hold it back until a later load call.
        delegate.setMediaLoader(mediaLoader);
    }

    @Override
    public void setPlaybackSession(@Nullable PlaybackSession session) {
        delegate.setPlaybackSession(session);
    }

    @Override
    public void overridePlaybackSession(@NotNull Source source, @NotNull Function1<? super PlaybackSessionOverride, Unit> constructor) {
        // The constructor function is handed on without being called here; when it runs, and on
        // which PlaybackSessionOverride, is up to the delegate. getPlaybackSessionOverride(source)
        // reads back through the same delegate.
        delegate.overridePlaybackSession(source, constructor);
    }

    @Override
    @Nullable
    public Source getCurrentSource() {
        return delegate.getCurrentSource();
    }

    /**
     * An extra entry point, not an interface override. It sends a Media value to the delegate's
     * load overload for Media, with no loader argument.
     */
    public void setMedia(@NotNull Media media) {
        delegate.load(media);
    }

    @Override
    public void setAudioSink(@Nullable AudioSink processor) {
        // The sink may be null, and a null is forwarded as is.
        delegate.setAudioSink(processor);
    }

    @Override
    public boolean addAnalyticsListener(@NotNull AnalyticsListener listener) {
        // Returns the delegate's boolean unchanged; removeAnalyticsListener forwards the matching
        // removal.
        return delegate.addAnalyticsListener(listener);
    }

    @Override
    public void setStreamDisplayContainer(@Nullable StreamDisplayContainer streamDisplayContainer) {
        delegate.setStreamDisplayContainer(streamDisplayContainer);
    }

    @Override
    public void setPlayerOption(@NotNull String key, @Nullable Object value, boolean saved) {
        // The saved flag is passed along untouched; this class gives it no meaning of its own.
        delegate.setPlayerOption(key, value, saved);
    }

    @Override
    @Nullable
    public PlaybackSession getPlaybackSession() {
        return delegate.getPlaybackSession();
    }

    @Override
    @Nullable
    public AudioTrack getAudioTrack() {
        return delegate.getAudioTrack();
    }

    @Override
    public void setTrackEnabled(int trackType, boolean enabled) {
        // trackType is a raw int code with no range check here; isTrackEnabled reads the flag back
        // from the delegate.
        delegate.setTrackEnabled(trackType, enabled);
    }

    @Override
    @Nullable
    public AdInfo getAdInfo() {
        return delegate.getAdInfo();
    }

    @Override
    @Nullable
    public LiveProvider getLiveProvider() {
        return delegate.getLiveProvider();
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        // A null surface is forwarded as is; getSurface() reports whatever the delegate holds
        // afterwards.
        delegate.setSurface(surface);
    }

    @Override
    @Nullable
    public Transition getTransition() {
        return delegate.getTransition();
    }

    @Override
    @Nullable
    public ZenteMexException getException() {
        return delegate.getException();
    }

    /**
     * Accepts the same Snapshot type that suspend() returns; the boolean result comes straight
     * from the delegate.
     */
    @Override
    public boolean restore(@Nullable Snapshot snapshot) {
        return delegate.restore(snapshot);
    }

    @Override
    public boolean isTrackEnabled(int trackType) {
        return delegate.isTrackEnabled(trackType);
    }

    @Override
    public void addDataInterceptor(@NotNull DataInterceptor interceptor) {
        // Interceptors are registered on the delegate, and this class keeps no copy of them;
        // removal goes through the same path.
        delegate.addDataInterceptor(interceptor);
    }

    @Override
    public boolean isReleased() {
        // This wrapper has no released flag of its own; after release() the answer is the
        // delegate's alone.
        return delegate.isReleased();
    }

    @Override
    @Nullable
    public StreamDisplayContainer getStreamDisplayContainer() {
        return delegate.getStreamDisplayContainer();
    }

    @Override
    public void removeDataInterceptor(@NotNull DataInterceptor interceptor) {
        delegate.removeDataInterceptor(interceptor);
    }

    @Override
    @Nullable
    public Set<AudioEffectParams> getAudioEffects() {
        // Returns the delegate's set object itself, with no copy made here.
        return delegate.getAudioEffects();
    }

    @Override
    @NotNull
    public List<MultiTrack> getMultiTracks() {
        return delegate.getMultiTracks();
    }

    @Override
    @Nullable
    public MediaText getTextTrack() {
        return delegate.getTextTrack();
    }

    @Override
    public void setAudioFocusHandler(@Nullable AudioFocusHandler audioFocusHandler) {
        delegate.setAudioFocusHandler(audioFocusHandler);
    }

    @Override
    public void setAdLoader(@Nullable AdLoader adLoader) {
        // The ad loader, both display containers and the rendering setting all pass straight
        // through, and their getters read back from the delegate.
        delegate.setAdLoader(adLoader);
    }

    @Override
    public boolean isLive() {
        return delegate.isLive();
    }

    /**
     * Like setMedia, an extra entry point. It routes a Source to the one-argument load overload,
     * while load(source, loader) further down passes an explicit, possibly null, loader.
     */
    public void setSource(@NotNull Source source) {
        delegate.load(source);
    }

    @Override
    public void setAdRenderingSetting(@Nullable AdRenderingSetting adRenderingSetting) {
        delegate.setAdRenderingSetting(adRenderingSetting);
    }

    @Override
    public void setPlaybackParams(@Nullable PlaybackParams playbackParams) {
        // A null value is forwarded as is; getPlaybackParams() returns the delegate's current
        // value, not one kept here.
        delegate.setPlaybackParams(playbackParams);
    }

    @Override
    @Nullable
    public VideoTrack getVideoTrack() {
        return delegate.getVideoTrack();
    }

    @Override
    public boolean addEventListener(@NotNull EventListener listener) {
        // Listeners attach to the delegate, and removeEventListener detaches through the same
        // path. The boolean is the delegate's.
        return delegate.addEventListener(listener);
    }

    @Override
    public void setAudioEffects(@Nullable Set<? extends AudioEffectParams> params) {
        // The set is passed on by reference, with no copy made in this class.
        delegate.setAudioEffects(params);
    }

    @Override
    @Nullable
    public AdLoader getAdLoader() {
        return delegate.getAdLoader();
    }

    @Override
    public boolean isContentStarted() {
        return delegate.isContentStarted();
    }

    @Override
    @Nullable
    public AudioFocusHandler getAudioFocusHandler() {
        return delegate.getAudioFocusHandler();
    }

    @Override
    @Nullable
    public AdDisplayContainer getAdDisplayContainer() {
        return delegate.getAdDisplayContainer();
    }

    @Override
    public void setAudioTrack(@Nullable AudioTrack track) {
        delegate.setAudioTrack(track);
    }

    @Override
    public void addErrorInterceptor(@NotNull ErrorInterceptor interceptor) {
        delegate.addErrorInterceptor(interceptor);
    }

    @Override
    @Nullable
    public Integer getBitrate() {
        // Nullable Integer, so a missing bitrate stays null instead of becoming a number here;
        // getAudioBitrate behaves the same way.
        return delegate.getBitrate();
    }

    @Override
    @NotNull
    public AnalyticsProperties getAnalyticsProperties() {
        return delegate.getAnalyticsProperties();
    }

    @Override
    public void setMultiTrack(@Nullable MultiTrack multiTrack) {
        // Multi-track, audio, video, text and quality selections are all forwarded without being
        // checked against the lists the getters return.
        delegate.setMultiTrack(multiTrack);
    }

    @Override
    public boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public void setLiveLatencyMode(@NotNull LiveLatencyMode mode) {
        delegate.setLiveLatencyMode(mode);
    }

    @Override
    public float getVolume() {
        // Volume and speed are floats forwarded without clamping in this class.
        return delegate.getVolume();
    }

    @Override
    @NotNull
    public Map<String, Object> getExtras() {
        return delegate.getExtras();
    }

    @Override
    @Nullable
    public MultiTrack getMultiTrack() {
        return delegate.getMultiTrack();
    }

    @Override
    @Nullable
    public AudioProcessorCompat.Factory[] getAudioProcessorFactories() {
        // Returns the array reference the delegate gives, with no copy made here.
        return delegate.getAudioProcessorFactories();
    }

    @Override
    public boolean isPlayingAd() {
        return delegate.isPlayingAd();
    }

    @Override
    @Nullable
    public AdRenderingSetting getAdRenderingSetting() {
        return delegate.getAdRenderingSetting();
    }

    @Override
    @Nullable
    public Media getMedia() {
        return delegate.getMedia();
    }

    @Override
    @Nullable
    public PlaybackParams getPlaybackParams() {
        return delegate.getPlaybackParams();
    }

    @Override
    @NotNull
    public LiveLatencyMode getLiveLatencyMode() {
        return delegate.getLiveLatencyMode();
    }

    @Override
    public float getSpeed() {
        return delegate.getSpeed();
    }

    @Override
    @NotNull
    public List<TrackGroup<AudioTrack>> getAudioTrackGroups() {
        return delegate.getAudioTrackGroups();
    }

    @Override
    @NotNull
    public List<MediaText> getMediaTexts() {
        return delegate.getMediaTexts();
    }

    @Override
    public boolean removeEventListener(@NotNull EventListener listener) {
        return delegate.removeEventListener(listener);
    }

    @Override
    @Nullable
    public Integer getAudioBitrate() {
        return delegate.getAudioBitrate();
    }

    @Override
    @NotNull
    public PlaybackSessionOverride getPlaybackSessionOverride(@NotNull Source source) {
        return delegate.getPlaybackSessionOverride(source);
    }

    /**
     * Reports the throwable to the delegate. No wrapping into ZenteMexException happens in this
     * class.
     */
    @Override
    public void error(@NotNull Throwable e) {
        delegate.error(e);
    }

    @Override
    @NotNull
    public List<Metadata> getMetadataList() {
        return delegate.getMetadataList();
    }

    @Override
    public boolean isSpeedAdjustable() {
        return delegate.isSpeedAdjustable();
    }

    @Override
    @NotNull
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public long getCurrentPosition() {
        // One of several position readings: player, content, buffered, max, live edge and time
        // shift. Each forwards one-to-one to the delegate method of the same name, with no unit
        // conversion.
        return delegate.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return delegate.getDuration();
    }

    @Override
    @NotNull
    public ZenteMex.State getState() {
        // State is read fresh from the delegate on each call; nothing is cached between calls.
        return delegate.getState();
    }

    @Override
    @Nullable
    public Surface getSurface() {
        return delegate.getSurface();
    }

    @Override
    public long getTimeShift() {
        return delegate.getTimeShift();
    }

    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }

    @Override
    @NotNull
    public List<TrackGroup<VideoTrack>> getVideoTrackGroups() {
        return delegate.getVideoTrackGroups();
    }

    @Override
    public boolean isPlayWhenReady() {
        return delegate.isPlayWhenReady();
    }

    @Override
    @NotNull
    public List<VideoQuality> getVideoQualities() {
        return delegate.getVideoQualities();
    }

    @Override
    @Nullable
    public CastProvider.CastDevice getCastDevice() {
        return delegate.getCastDevice();
    }

    @Override
    public boolean seekTo(long positionMs) {
        // positionMs is forwarded without bounds checking, and the returned boolean is the
        // delegate's.
        return delegate.seekTo(positionMs);
    }

    @Override
    public void setVideoQuality(@Nullable VideoQuality quality) {
        delegate.setVideoQuality(quality);
    }

    @Override
    public void setAdDisplayContainer(@Nullable AdDisplayContainer adDisplayContainer) {
        delegate.setAdDisplayContainer(adDisplayContainer);
    }

    @Override
    @Nullable
    public AudioSink getAudioSink() {
        return delegate.getAudioSink();
    }

    @Override
    @Nullable
    public Set<Feature> getFeatures() {
        return delegate.getFeatures();
    }

    @Override
    public long getBufferedPosition() {
        return delegate.getBufferedPosition();
    }

    @Override
    public void setVideoTrack(@Nullable VideoTrack videoTrack) {
        delegate.setVideoTrack(videoTrack);
    }

    @Override
    @Nullable
    public VideoQuality getVideoQuality() {
        return delegate.getVideoQuality();
    }

    @Override
    public void removeErrorInterceptor(@NotNull ErrorInterceptor interceptor) {
        delegate.removeErrorInterceptor(interceptor);
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public boolean play() {
        // Returns the delegate's boolean, while pause() and stop() return nothing.
        return delegate.play();
    }

    @Override
    public boolean removeAnalyticsListener(@NotNull AnalyticsListener listener) {
        return delegate.removeAnalyticsListener(listener);
    }

    @Override
    public void setSpeed(float speed) {
        delegate.setSpeed(speed);
    }

    @Override
    public void release() {
        // Releases the delegate itself. Because the delegate field is final, this wrapper cannot
        // be pointed at a new player afterwards.
        delegate.release();
    }

    @Override
    public boolean reload() {
        return delegate.reload();
    }

    @Override
    public long getPlayerPosition() {
        return delegate.getPlayerPosition();
    }

    @Override
    public void load(@NotNull Source source, @Nullable Loader loader) {
        // The loader may be null; both arguments reach the delegate unchanged.
        delegate.load(source, loader);
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    /**
     * reload(positionMs) takes a position, unlike reload(). Both return the delegate's result unchanged.
     */
    @Override
    public boolean reload(long positionMs) {
        return delegate.reload(positionMs);
    }

    @Override
    public void setMetadataProvider(@Nullable MetadataProvider metadataProvider) {
        delegate.setMetadataProvider(metadataProvider);
    }

    @Override
    public void setLiveProvider(@Nullable LiveProvider liveProvider) {
        delegate.setLiveProvider(liveProvider);
    }

    @Override
    @Nullable
    public Snapshot suspend() {
        // The snapshot may be null, and restore() accepts a null since its parameter is nullable.
        return delegate.suspend();
    }

    @Override
    public void setTextTrack(@Nullable MediaText text) {
        delegate.setTextTrack(text);
    }

    @Override
    public void sendPrivateEvent(@NotNull String event, @Nullable Object data) {
        // The event name and payload go to the delegate untouched; EventListener.onPrivateEvent
        // has the matching name-and-object shape.
        delegate.sendPrivateEvent(event, data);
    }

    @Override
    public long getContentPosition() {
        return delegate.getContentPosition();
    }

    @Override
    public long getLiveEdge() {
        return delegate.getLiveEdge();
    }

    @Override
    public void setAudioProcessorFactories(@Nullable AudioProcessorCompat.Factory[] factories) {
        // The factories array is forwarded by reference; getAudioProcessorFactories reads back
        // through the delegate.
        delegate.setAudioProcessorFactories(factories);
    }

    @Override
    public long getMaxPosition() {
        return delegate.getMaxPosition();
    }

    @Override
    @Nullable
    public LiveStatus getLiveStatus() {
        // Nullable. isLive() and getLiveProvider() are separate delegate reads, so this class
        // derives none of them from another.
        return delegate.getLiveStatus();
    }
}
