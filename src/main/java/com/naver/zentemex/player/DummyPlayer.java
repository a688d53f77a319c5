/*
 * Stands in for a ZenteMex player by keeping every value in a public field and handing it back
 * unchanged, so code under test can drive and observe playback without any media pipeline. The
 * transport calls play, pause, seekTo, stop and release only flip the playing flag, move the
 * stored position or clear the source through reset. Listener, interceptor and extra-setting calls
 * are accepted and dropped. Several queries, such as isPrepared, isSeekable, isLive and
 * getContext, are handed to the interface's default implementations with this object as the
 * player. The content, buffered and live positions all read currentPosition, and the content
 * duration reads duration, so one field steers several readings at once.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * In-memory ZenteMex that only records what it is told. Setters store values as given, no media
 * is decoded, and no events or errors are ever raised, so a test controls every reading through
 * the public fields or setters.
 */
public class DummyPlayer implements ZenteMex {
    /**
     * Stored by setSurface and returned by getSurface; nothing renders into it.
     */
    @Nullable
    public Surface surface;
    /**
     * Starts at IDLE and changes only through setState or a direct write. Play, pause, load and
     * reset leave it as it is, so a test that needs another state must set it itself.
     */
    @NotNull
    public ZenteMex.State state = ZenteMex.State.IDLE;
    /**
     * Changes only through setPlayerException or a direct write; error(Throwable) records nothing
     * here.
     */
    @Nullable
    public ZenteMexException playerException;
    /**
     * Set to true by play and to false by pause and reset; isPlaying returns it as is.
     */
    public boolean playing;
    public boolean autoPlay = true;
    /**
     * Returned unchanged by getCurrentPosition and the derived position getters. seekTo stores any
     * long here without clamping, so seekTo(-1) or a value past duration reads back exactly as
     * given.
     */
    public long currentPosition;
    public long duration;
    /**
     * Changes only through setTimeShift or a direct write; no playback call touches it.
     */
    public long timeShift;
    @Nullable
    public Source source;
    /**
     * Defaults to normal speed 1.0 and is stored without range checks, so zero or negative speeds
     * read back as given.
     */
    public float playbackSpeed = 1.0F;
    public boolean controlsEnabled = true;
    public long latency;
    @NotNull
    public LiveLatencyMode latencyMode = LiveLatencyMode.REDUCED_LATENCY;
    @Nullable
    public LiveStatus liveStatus;
    @Nullable
    public VideoTrack videoTrack;
    @Nullable
    public PlaybackParams playbackParams;
    @Nullable
    public Transition transition;
    @Nullable
    public Integer audioSessionId;
    /**
     * Starts at 100. setVolume stores any int, so setVolume(150) makes getVolume return 150.
     */
    public int volume = 100;
    @Nullable
    public Integer maxBitrate;
    @Nullable
    public PlaybackSession playbackSession;
    public boolean looping;
    /**
     * Kotlin's empty list is read-only, so tests replace this list through setMetadata rather than
     * adding to it. The same holds for the other lists built with emptyList.
     */
    @NotNull
    public List<? extends Metadata> metadataList = CollectionsKt.emptyList();
    /**
     * Unlike the neighbouring lists, this one starts as a mutable ArrayList, so entries can be
     * added in place.
     */
    @NotNull
    public List<TrackGroup<VideoTrack>> videoTrackGroups = new ArrayList<>();
    @NotNull
    public List<VideoQuality> videoQualities = CollectionsKt.emptyList();
    @Nullable
    public VideoQuality videoQuality;
    /**
     * Final and without a setter, so getAudioTrackGroups returns this same empty list for the life
     * of the object.
     */
    @NotNull
    public final List<TrackGroup<AudioTrack>> audioTrackGroups = CollectionsKt.emptyList();
    @NotNull
    public List<MultiTrack> multiTracks = CollectionsKt.emptyList();
    @Nullable
    public MultiTrack multiTrack;
    @NotNull
    public List<MediaText> mediaTexts = CollectionsKt.emptyList();
    @Nullable
    public MediaText mediaText;

    @Nullable
    public AudioTrack audioTrack;
    @Nullable
    public Set<? extends AudioEffectParams> audioEffects;
    @Nullable
    public Media media;
    /**
     * Stays null until setFeatures or a direct write supplies a set; no default feature set is
     * built.
     */
    @Nullable
    public Set<Feature> features;
    @Nullable
    public MetadataProvider metadataProvider;
    @Nullable
    public LiveProvider liveProvider;
    @Nullable
    public AudioFocusHandler audioFocusHandler;
    @Nullable
    public CastProvider.CastDevice castDevice;
    @Nullable
    public AudioSink audioSink;
    @Nullable
    public AudioProcessorCompat.Factory[] audioProcessorFactories;
    @NotNull
    public AnalyticsProperties analyticsProperties = AnalyticsProperties.Companion.empty();
    /**
     * Insertion-ordered map that getExtras returns as is. setExtra and setExtraWithFlag do not
     * write into it, so only setExtras or direct access changes its contents.
     */
    @NotNull
    public Map<String, Object> extras = new LinkedHashMap<>();
    @Nullable
    public AdLoader adLoader;
    @Nullable
    public AdDisplayContainer adDisplayContainer;
    @Nullable
    public StreamDisplayContainer streamDisplayContainer;
    @Nullable
    public AdRenderingSetting adRenderingSetting;
    @Nullable
    public AdInfo adInfo;

    /**
     * Marks playback as started and reports success unconditionally, even when no source is
     * loaded.
     */
    @Override
    public boolean play() {
        setPlaying(true);
        return true;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public void pause() {
        setPlaying(false);
    }

    /**
     * Moves the stored position and reports success for any value. For example, seekTo(5000) makes
     * getCurrentPosition, getContentPosition, getBufferedPosition and getLivePosition all return
     * 5000.
     */
    @Override
    public boolean seekTo(long position) {
        setCurrentPosition(position);
        return true;
    }

    /**
     * Clears only the source and the playing flag. Position, duration, state and every other field
     * keep their values, so a reused instance still reports the old position.
     */
    public final void reset() {
        setSource(null);
        setPlaying(false);
    }

    @Override
    public void stop() {
        reset();
    }

    /**
     * Same effect as stop. No released flag is kept, so the object can be loaded and played again
     * afterwards.
     */
    @Override
    public void release() {
        reset();
    }

    @Override
    public long getTimeShift() {
        return this.timeShift;
    }

    @Override
    public void setPlaybackSession(@Nullable PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public boolean getLooping() {
        return this.looping;
    }

    public void setCastDevice(@Nullable CastProvider.CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    @Nullable
    @Override
    public CastProvider.CastDevice getCastDevice() {
        return castDevice;
    }

    @Override
    public void setAudioFocusHandler(@Nullable AudioFocusHandler audioFocusHandler) {
        this.audioFocusHandler = audioFocusHandler;
    }

    @Nullable
    @Override
    public AudioFocusHandler getAudioFocusHandler() {
        return audioFocusHandler;
    }

    @NotNull
    @Override
    public List<TrackGroup<AudioTrack>> getAudioTrackGroups() {
        return audioTrackGroups;
    }

    @Override
    public void setAudioTrack(@Nullable AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    @Nullable
    @Override
    public AudioSink getAudioSink() {
        return this.audioSink;
    }

    @Override
    public void setAudioSink(@Nullable AudioSink audioSink) {
        this.audioSink = audioSink;
    }

    @Override
    public void setVideoQuality(@Nullable VideoQuality quality) {
        this.videoQuality = quality;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    public void setControlsEnabled(boolean enabled) {
        this.controlsEnabled = enabled;
    }

    @Override
    public boolean isControlsEnabled() {
        return this.controlsEnabled;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public long getCurrentPosition() {
        return this.currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The result comes from the interface's default logic applied to this object, not from a field
     * of its own.
     */
    @Override
    public boolean isPrepared() {
        return ZenteMex.DefaultImpls.isPrepared(this);
    }

    @NotNull
    @Override
    public ZenteMex.State getState() {
        return state;
    }

    public void setState(@NotNull ZenteMex.State state) {
        this.state = state;
    }

    @Override
    public boolean isPlaying() {
        return this.playing;
    }

    /**
     * Accepts and drops the value, so getExtra still returns null and getExtras does not gain the
     * entry.
     */
    @Override
    public void setExtra(@NotNull String name, @Nullable Object data) {
    }

    @NotNull
    @Override
    public List<MultiTrack> getMultiTracks() {
        return multiTracks;
    }

    public void setMultiTracks(@NotNull List<MultiTrack> multiTracks) {
        this.multiTracks = multiTracks;
    }

    @Nullable
    @Override
    public MetadataProvider getMetadataProvider() {
        return this.metadataProvider;
    }

    @Override
    public void setMetadataProvider(@Nullable MetadataProvider metadataProvider) {
        this.metadataProvider = metadataProvider;
    }

    @Override
    public boolean reload() {
        return ZenteMex.DefaultImpls.reload(this);
    }

    /**
     * This overload and the next three pass straight to the interface defaults with this player.
     * Only the Source-and-Loader overload below writes a field itself.
     */
    @Override
    public void load(@NotNull Media media) {
        ZenteMex.DefaultImpls.load(this, media);
    }

    @Override
    public void load(@NotNull MediaLoader loader) {
        ZenteMex.DefaultImpls.load(this, loader);
    }

    @Override
    public void load(@NotNull Source source) {
        ZenteMex.DefaultImpls.load(this, source);
    }

    @Override
    public void load(@NotNull Source source, @NotNull Function1<? super PlaybackSessionOverride, Unit> sessionOverride) {
        ZenteMex.DefaultImpls.load(this, source, sessionOverride);
    }

    /**
     * Stores the source as given and ignores the loader. Nothing is prepared and the state does
     * not change.
     */
    @Override
    public void load(@NotNull Source source, @Nullable Loader loader) {
        setSource(source);
    }

    @NotNull
    @Override
    public PlaybackSessionOverride createPlaybackSessionOverride(@NotNull Source source) {
        return ZenteMex.DefaultImpls.createPlaybackSessionOverride(this, source);
    }

    /**
     * Always declines the snapshot, which matches getSnapshot never producing one.
     */
    @Override
    public boolean restoreSnapshot(@Nullable Snapshot snapshot) {
        return false;
    }

    /**
     * Swallows the throwable and leaves playerException unchanged.
     */
    @Override
    public void error(@NotNull Throwable ex) {
    }

    /**
     * Ignores name, value and flag alike; nothing reaches the extras map.
     */
    @Override
    public void setExtraWithFlag(@NotNull String name, @Nullable Object data, boolean customMetrics) {

    }

    /**
     * Calls the interface default but does not use its result, so the return is null for every
     * name.
     */
    @Nullable
    @Override
    public Object getExtra(@NotNull String name) {
        ZenteMex.DefaultImpls.getExtra(this, name);
        return null;
    }

    @NotNull
    @Override
    public Map<String, Object> getExtras() {
        return this.extras;
    }

    @Override
    public boolean isSeekable() {
        return ZenteMex.DefaultImpls.isSeekable(this);
    }

    @Override
    public void selectTrack(int index, boolean enabled) {
        ZenteMex.DefaultImpls.selectTrack(this, index, enabled);
    }

    /**
     * Invokes the default and then answers false for every feature code.
     */
    @Override
    public boolean isSupported(int feature) {
        ZenteMex.DefaultImpls.isSupported(this, feature);
        return false;
    }

    @NotNull
    @Override
    public Context getContext() {
        return ZenteMex.DefaultImpls.getContext(this);
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        this.surface = surface;
    }

    @Nullable
    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public long getLatency() {
        return this.latency;
    }

    @Override
    public void setLatency(long latency) {
        this.latency = latency;
    }

    @Override
    public void setLatencyMode(@NotNull LiveLatencyMode liveLatencyMode) {
        this.latencyMode = liveLatencyMode;
    }

    @NotNull
    @Override
    public LiveLatencyMode getLatencyMode() {
        return this.latencyMode;
    }

    /**
     * The content, buffered and live positions all mirror currentPosition, so there is no separate
     * buffer or live edge to set.
     */
    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getLivePosition() {
        return getCurrentPosition();
    }

    /**
     * Mirrors duration; there is no separate content length.
     */
    @Override
    public long getContentDuration() {
        return getDuration();
    }

    @Override
    public boolean isLive() {
        return ZenteMex.DefaultImpls.isLive(this);
    }

    /**
     * Ignores the requested position and re-stores the current source through load(Source,
     * Loader). Returns true when a source is present and false otherwise, for example right after
     * reset or release.
     */
    @Override
    public boolean reload(long position) {
        Source source = getSource();
        if (source != null) {
            load(source, null);
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public LiveStatus getLiveStatus() {
        return liveStatus;
    }

    @Nullable
    @Override
    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    @Override
    public void setVideoTrack(@Nullable VideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }

    @Nullable
    @Override
    public PlaybackParams getPlaybackParams() {
        return this.playbackParams;
    }

    @Override
    public void setPlaybackParams(@Nullable PlaybackParams params) {
        this.playbackParams = params;
    }

    @Nullable
    @Override
    public Source getSource() {
        return this.source;
    }

    public void setSource(@Nullable Source source) {
        this.source = source;
    }

    @Override
    public void setTransition(@Nullable Transition transition) {
        this.transition = transition;
    }

    @Nullable
    @Override
    public Transition getTransition() {
        return this.transition;
    }

    public void setTimeShift(long timeShift) {
        this.timeShift = timeShift;
    }

    public void setFeatures(@Nullable Set<Feature> features) {
        this.features = features;
    }

    @Nullable
    @Override
    public Set<Feature> getFeatures() {
        return this.features;
    }

    public void setMaxBitrate(@Nullable Integer bitrate) {
        this.maxBitrate = bitrate;
    }

    @Nullable
    @Override
    public Integer getMaxBitrate() {
        return this.maxBitrate;
    }

    public void setAudioSessionId(@Nullable Integer audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    @Nullable
    @Override
    public Integer getAudioSessionId() {
        return this.audioSessionId;
    }

    @NotNull
    @Override
    public List<VideoQuality> getVideoQualities() {
        return videoQualities;
    }

    @Nullable
    @Override
    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQualities(@NotNull List<VideoQuality> videoQualities) {
        this.videoQualities = videoQualities;
    }

    @Override
    public void setAdRenderingSetting(@Nullable AdRenderingSetting adRenderingSetting) {
        this.adRenderingSetting = adRenderingSetting;
    }

    @Nullable
    @Override
    public AdRenderingSetting getAdRenderingSetting() {
        return adRenderingSetting;
    }

    /**
     * Listener registration is not kept. Add and remove both report success without storing
     * anything, so no callbacks are ever made.
     */
    @Override
    public boolean removeEventListener(@NotNull EventListener eventListener) {
        return true;
    }

    /**
     * Interceptor calls are no-ops here and in the other interceptor methods; nothing is stored or
     * invoked.
     */
    @Override
    public void addDataInterceptor(@NotNull DataInterceptor interceptor) {
    }

    @Override
    public void removeDataInterceptor(@NotNull DataInterceptor interceptor) {
    }

    @Override
    public void removeErrorInterceptor(@NotNull ErrorInterceptor interceptor) {
    }

    @Override
    public boolean addEventListener(@NotNull EventListener eventListener) {
        return true;
    }

    @Override
    public void addErrorInterceptor(@NotNull ErrorInterceptor interceptor) {
    }

    @Nullable
    @Override
    public Media getMedia() {
        return media;
    }

    public void setMedia(@Nullable Media media) {
        this.media = media;
    }

    @Override
    public void setAudioEffects(@Nullable Set<? extends AudioEffectParams> audioEffects) {
        this.audioEffects = audioEffects;
    }

    /**
     * Unchecked cast of the stored wildcard set, so the set itself comes back rather than a copy.
     */
    @Nullable
    @Override
    public Set<AudioEffectParams> getAudioEffects() {
        return (Set<AudioEffectParams>) audioEffects;
    }

    @Nullable
    @Override
    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    @Override
    public void setLiveProvider(@Nullable LiveProvider liveProvider) {
        this.liveProvider = liveProvider;
    }

    @Nullable
    @Override
    public LiveProvider getLiveProvider() {
        return liveProvider;
    }

    public void setLiveStatus(@Nullable LiveStatus liveStatus) {
        this.liveStatus = liveStatus;
    }

    @NotNull
    @Override
    public List<TrackGroup<VideoTrack>> getVideoTrackGroups() {
        return videoTrackGroups;
    }

    public void setVideoTrackGroups(@NotNull List<TrackGroup<VideoTrack>> videoTrackGroups) {
        this.videoTrackGroups = videoTrackGroups;
    }

    @Nullable
    @Override
    public PlaybackSession getPlaybackSession() {
        return playbackSession;
    }

    @Override
    public void setAudioProcessorFactories(@Nullable AudioProcessorCompat.Factory[] audioProcessorFactories) {
        this.audioProcessorFactories = audioProcessorFactories;
    }

    @Nullable
    @Override
    public AudioProcessorCompat.Factory[] getAudioProcessorFactories() {
        return audioProcessorFactories;
    }

    public void setAnalyticsProperties(@NotNull AnalyticsProperties analyticsProperties) {
        this.analyticsProperties = analyticsProperties;
    }

    @NotNull
    @Override
    public AnalyticsProperties getAnalyticsProperties() {
        return analyticsProperties;
    }

    /**
     * Like the event listener methods, reports success without keeping the listener.
     */
    @Override
    public boolean addAnalyticsListener(@NotNull AnalyticsListener analyticsListener) {
        return true;
    }

    @Override
    public boolean removeAnalyticsListener(@NotNull AnalyticsListener analyticsListener) {
        return true;
    }

    public void setPlayerException(@Nullable ZenteMexException playerException) {
        this.playerException = playerException;
    }

    @Nullable
    @Override
    public ZenteMexException getPlayerException() {
        return this.playerException;
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(@Nullable AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Replaces the map wholesale, so later reads see the caller's own map object and its ordering.
     */
    public void setExtras(@NotNull Map<String, Object> map) {
        this.extras = map;
    }

    @Nullable
    @Override
    public MultiTrack getMultiTrack() {
        return multiTrack;
    }

    @Override
    public void setMultiTrack(@Nullable MultiTrack multiTrack) {
        this.multiTrack = multiTrack;
    }

    @Nullable
    @Override
    public MediaText getMediaText() {
        return mediaText;
    }

    @Override
    public void setAdDisplayContainer(@Nullable AdDisplayContainer container) {
        this.adDisplayContainer = container;
    }

    @Nullable
    @Override
    public AdLoader getAdLoader() {
        return adLoader;
    }

    @Override
    public void setAdLoader(@Nullable AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Nullable
    @Override
    public AdDisplayContainer getAdDisplayContainer() {
        return adDisplayContainer;
    }

    @Nullable
    @Override
    public StreamDisplayContainer getStreamDisplayContainer() {
        return streamDisplayContainer;
    }

    @Override
    public void setStreamDisplayContainer(@Nullable StreamDisplayContainer streamDisplayContainer) {
        this.streamDisplayContainer = streamDisplayContainer;
    }

    @Override
    public void setMediaText(@Nullable MediaText mediaText) {
        this.mediaText = mediaText;
    }

    @NotNull
    @Override
    public List<MediaText> getMediaTexts() {
        return mediaTexts;
    }

    public void setMediaTexts(@NotNull List<MediaText> mediaTexts) {
        this.mediaTexts = mediaTexts;
    }

    /**
     * Never produces a snapshot, so no state can be captured or restored.
     */
    @Nullable
    @Override
    public Snapshot getSnapshot() {
        return null;
    }

    /**
     * Stores any int without clamping to a volume range.
     */
    @Override
    public void setVolume(int i) {
        this.volume = i;
    }

    @Override
    public int getVolume() {
        return this.volume;
    }

    public void setMetadata(@NotNull List<? extends Metadata> list) {
        this.metadataList = list;
    }

    /**
     * Unchecked cast of the list given to setMetadata, so the same list object is returned.
     */
    @Override
    @NotNull
    public List<Metadata> getMetadata() {
        return (List<Metadata>) this.metadataList;
    }
}
