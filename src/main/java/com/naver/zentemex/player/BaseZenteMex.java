/*
 * Holds the shared state of a player behind plain getters and setters, and forwards loading and
 * control calls to ZenteMex.DefaultImpls. Event listeners go to an EventListener.Dispatcher, while
 * interceptors and analytics listeners sit in copy-on-write collections that can be iterated while
 * others add or remove entries. A subclass supplies the volume through getVolume and setVolume,
 * which the percent methods scale. It reacts to transitions by overriding onStateChanged, which
 * setState calls only when the state really changes.
 */
package com.naver.zentemex.player;

import android.content.Context;

import com.naver.zentemex.Media;
import com.naver.zentemex.MediaLoader;
import com.naver.zentemex.MediaText;
import com.naver.zentemex.MultiTrack;
import com.naver.zentemex.MultiTrackSet;
import com.naver.zentemex.PlaybackSession;
import com.naver.zentemex.PlaybackSessionOverride;
import com.naver.zentemex.Source;
import com.naver.zentemex.analytics.AnalyticsListener;
import com.naver.zentemex.live.LiveProvider;
import com.naver.zentemex.live.LiveStatus;
import com.naver.zentemex.metadata.Metadata;
import com.naver.zentemex.metadata.MetadataProvider;
import com.naver.zentemex.player.quality.TrackGroup;
import com.naver.zentemex.player.quality.VideoQuality;
import com.naver.zentemex.utils.MediaUtils;
import com.naver.zentemex.videoadvertise.AdDisplayContainer;
import com.naver.zentemex.videoadvertise.AdLoader;
import com.naver.zentemex.videoadvertise.AdRenderingSetting;
import com.naver.zentemex.videoadvertise.StreamDisplayContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A base class for implementing custom {@link ZenteMex}s.
 * It provides default implementations of several methods to facilitate the implementation.
 *
 * @see #setState(ZenteMex.State)
 * @see #onStateChanged(ZenteMex.State, ZenteMex.State)
 */
public abstract class BaseZenteMex implements ZenteMex {

    /**
     * Read once from the ZenteMex config when the instance is built; because the field is final,
     * later config changes are not seen here.
     */
    @NotNull
    public final Context context = ZenteMex.Companion.getConfig().getApplication();

    @NotNull
    public final Map<String, Object> extras = new HashMap<>();

    /**
     * Starts at IDLE; change it through setState so that onStateChanged runs.
     */
    @NotNull
    public ZenteMex.State state = ZenteMex.State.IDLE;

    /**
     * Null until setException is called; nothing in this class clears it by itself.
     */
    @Nullable
    public ZenteMexException exception;

    @NotNull
    public final List<Metadata> metadataList = new ArrayList<>();

    /**
     * Holds -1 until setPosition stores a value.
     */
    public long position = -1L;

    @Nullable
    public PlaybackSession playbackSession;

    @Nullable
    public LiveProvider liveProvider;

    @Nullable
    public LiveStatus liveStatus;

    @Nullable
    public MetadataProvider metadataProvider;

    @Nullable
    public PlaybackParams playbackParams;

    @Nullable
    public AudioFocusHandler audioFocusHandler;

    /**
     * The dispatcher itself implements EventListener, so calling one of its methods reaches every
     * registered listener.
     */
    @NotNull
    public final EventListener.Dispatcher eventDispatcher = new EventListener.Dispatcher(false);

    /**
     * Copy-on-write so the list can be walked while interceptors are added or removed; the add
     * methods keep entries unique by equals.
     */
    @NotNull
    public final CopyOnWriteArrayList<ErrorInterceptor> errorInterceptors = new CopyOnWriteArrayList();

    @NotNull
    public final CopyOnWriteArrayList<DataInterceptor> dataInterceptors = new CopyOnWriteArrayList();

    @Nullable
    public Transition transition;

    /**
     * Being a set, adding the same listener twice keeps one entry and the second add returns
     * false.
     */
    @NotNull
    public final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners = new CopyOnWriteArraySet();

    @Nullable
    public AudioSink audioSink;

    @Nullable
    public AdLoader adLoader;

    @Nullable
    public AdDisplayContainer adDisplayContainer;

    @Nullable
    public StreamDisplayContainer streamDisplayContainer;

    @Nullable
    public AdRenderingSetting adRenderingSetting;

    @NotNull
    @Override
    public List<VideoQuality> getVideoQualities() {
        // Qualities come from one group picked out of getVideoTrackGroups(); when none is picked, an
        // empty list is returned.
        TrackGroup audioTrackGroup = CollectionsKt.firstOrNull(getVideoTrackGroups());
        // For example, with groups [A, B], only A's tracks become qualities and B is ignored.
        if (audioTrackGroup != null) {
            return MediaUtils.toVideoQualities(audioTrackGroup);
        }
        return CollectionsKt.emptyList();
    }

    @NotNull
    @Override
    public List<MultiTrack> getMultiTracks() {
        // The media, its multi track set and that set's list may each be null; any null gives an
        // empty list, never null.
        Media media = getMedia();
        if (media != null) {
            MultiTrackSet multiTrackSet = media.getMultiTrackSet();
            if (multiTrackSet != null) {
                List<MultiTrack> result = multiTrackSet.getMultiTracks();
                if (result != null) {
                    return result;
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    @NotNull
    @Override
    public List<MediaText> getMediaTexts() {
        // Same null handling as getMultiTracks: a missing media or text list yields an empty list.
        Media media = getMedia();
        if (media != null) {
            List<MediaText> result = media.getMediaTexts();
            if (result != null) {
                return result;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public void disableTrack(int trackType, boolean disable) {
        ZenteMex.DefaultImpls.disableTrack(this, trackType, disable);
    }

    @Override
    public void addErrorInterceptor(@NotNull ErrorInterceptor interceptor) {
        // An interceptor already present is not added again, so it keeps a single entry.
        if (!errorInterceptors.contains(interceptor)) {
            errorInterceptors.add(interceptor);
        }
    }

    @Override
    public void removeErrorInterceptor(@NotNull ErrorInterceptor interceptor) {
        // Removing an interceptor that was never added leaves the list unchanged.
        errorInterceptors.remove(interceptor);
    }

    @Override
    public void addDataInterceptor(@NotNull DataInterceptor interceptor) {
        if (!dataInterceptors.contains(interceptor)) {
            dataInterceptors.add(interceptor);
        }
    }

    @Override
    public void removeDataInterceptor(@NotNull DataInterceptor interceptor) {
        dataInterceptors.remove(interceptor);
    }

    @NotNull
    public final CopyOnWriteArrayList<ErrorInterceptor> getErrorInterceptors() {
        // Returns the live list rather than a copy, so callers see later changes and can change it
        // themselves.
        return errorInterceptors;
    }

    @NotNull
    public final CopyOnWriteArrayList<DataInterceptor> getDataInterceptors() {
        return dataInterceptors;
    }

    @Override
    @Nullable
    public PlaybackSession getPlaybackSession() {
        return playbackSession;
    }

    /**
     * Sets current {@link #getPlaybackSession()}.
     */
    @Override
    public void setPlaybackSession(@Nullable PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    @Override
    public void setMetadataProvider(@Nullable MetadataProvider metadataProvider) {
        this.metadataProvider = metadataProvider;
    }

    @Override
    @Nullable
    public MetadataProvider getMetadataProvider() {
        return metadataProvider;
    }

    @Nullable
    @Override
    public PlaybackParams getPlaybackParams() {
        return playbackParams;
    }

    @Override
    public void setPlaybackParams(@Nullable PlaybackParams params) {
        this.playbackParams = params;
    }

    @Override
    public boolean refresh() {
        return ZenteMex.DefaultImpls.refresh(this);
    }

    @Override
    public boolean addEventListener(@NotNull EventListener listener) {
        // Returns whatever the dispatcher's add reports.
        return eventDispatcher.add(listener);
    }

    @Override
    public boolean removeEventListener(@NotNull EventListener listener) {
        return eventDispatcher.remove(listener);
    }

    /**
     * Dispatches event to all listeners registered with {@link #addEventListener(EventListener)}.
     */
    public final void forEachEventListener(@NotNull Function1<? super EventListener, Unit> action) {
        // The action runs once, with the dispatcher as its argument.
        action.invoke(eventDispatcher);
    }

    @Override
    public void sendPrivateEvent(@NotNull String event, @Nullable Object data) {
        eventDispatcher.onPrivateEvent(event, data);
    }

    @Override
    public int getVolumePercent() {
        // Scales 0..1 to 0..100 and truncates toward zero: a volume of 0.555 gives 55.
        return (int) (getVolume() * 100);
    }

    @Override
    public void setVolumePercent(int value) {
        // Float division keeps fractions, so 55 becomes 0.55; integer division would turn every
        // value below 100 into 0. Values are not clamped: 150 becomes 1.5.
        setVolume(value / 100f);
    }

    /**
     * Gets the player's volume between 0 to 1.
     *
     * @return The volume value.
     */
    public abstract float getVolume();

    /**
     * Sets the player's volume.
     *
     * @param value The volume value.
     */
    public abstract void setVolume(float value);

    @Override
    @Nullable
    public AudioSink getAudioSink() {
        return audioSink;
    }

    @Override
    public void setAudioSink(@Nullable AudioSink audioSink) {
        this.audioSink = audioSink;
    }

    @Override
    public boolean addAnalyticsListener(@NotNull AnalyticsListener listener) {
        // Returns false when the listener is already registered.
        return analyticsListeners.add(listener);
    }

    @Override
    public boolean removeAnalyticsListener(@NotNull AnalyticsListener listener) {
        return analyticsListeners.remove(listener);
    }

    @NotNull
    public final CopyOnWriteArraySet<AnalyticsListener> getAnalyticsListeners() {
        return analyticsListeners;
    }

    @Override
    public void setLiveProvider(@Nullable LiveProvider liveProvider) {
        this.liveProvider = liveProvider;
    }

    @Override
    @Nullable
    public LiveProvider getLiveProvider() {
        return liveProvider;
    }

    /**
     * Only stores the status; no listener is told of the change.
     */
    public void setLiveStatus(@Nullable LiveStatus liveStatus) {
        this.liveStatus = liveStatus;
    }

    @Nullable
    @Override
    public LiveStatus getLiveStatus() {
        return liveStatus;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public void setTransition(@Nullable Transition transition) {
        this.transition = transition;
    }

    @Override
    @Nullable
    public Transition getTransition() {
        return transition;
    }

    @Override
    public void setAudioFocusHandler(@Nullable AudioFocusHandler handler) {
        audioFocusHandler = handler;
    }

    @NotNull
    @Override
    public PlaybackSessionOverride createPlaybackSessionOverride(@NotNull Source source) {
        return ZenteMex.DefaultImpls.createPlaybackSessionOverride(this, source);
    }

    @NotNull
    @Override
    public List<Metadata> getMetadataList() {
        return metadataList;
    }

    @NotNull
    @Override
    public ZenteMex.State getState() {
        return state;
    }

    /**
     * Sets current {@link #getState() state} value and calls {@link #onStateChanged} on {@code state} is not
     * same with current state.
     *
     * @param state The {@link ZenteMex.State} value.
     * @see #onStateChanged
     */
    public void setState(@NotNull ZenteMex.State state) {
        // A call with the current state returns early, so IDLE to IDLE never reaches
        // onStateChanged.
        ZenteMex.State previous = this.state;
        if (previous == state) {
            return;
        }
        // The field is updated before the callback, so getState() inside onStateChanged already
        // returns the new state.
        this.state = state;
        onStateChanged(state, previous);
    }

    /**
     * Called when state is changed using {@link #setState(ZenteMex.State)}.
     *
     * @param state    new state.
     * @param previous previous state.
     */
    public void onStateChanged(@NotNull ZenteMex.State state,
                               @NotNull ZenteMex.State previous) {
    }

    @Override
    @NotNull
    public Context getContext() {
        return context;
    }

    @Override
    @Nullable
    public Object getProperty(@NotNull String key) {
        // Delegates to the default implementation and returns its value.
        return ZenteMex.DefaultImpls.getProperty(this, key);
    }

    @Override
    @NotNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * Sets current player exception.
     *
     * @param value {@link ZenteMexException} object.
     */
    public void setException(@Nullable ZenteMexException value) {
        // Only stores the value; it neither changes state nor notifies listeners.
        exception = value;
    }

    @Override
    @Nullable
    public ZenteMexException getException() {
        return exception;
    }

    /**
     * These loading and control methods keep no logic of their own and pass this instance to
     * ZenteMex.DefaultImpls. Overriding one of them in a subclass replaces the default behavior
     * for that call only.
     */
    @Override
    public void loadMedia(@NotNull Media media) {
        ZenteMex.DefaultImpls.loadMedia(this, media);
    }

    @Override
    public void loadMedia(@NotNull MediaLoader loader) {
        ZenteMex.DefaultImpls.loadMedia(this, loader);
    }

    @Override
    public void loadSource(@NotNull Source media,
                           @NotNull Function1<? super PlaybackSessionOverride, Unit> options) {
        ZenteMex.DefaultImpls.loadSource(this, media, options);
    }

    @Override
    public boolean restart() {
        return ZenteMex.DefaultImpls.restart(this);
    }

    @Override
    public boolean reload() {
        return ZenteMex.DefaultImpls.reload(this);
    }

    @Override
    public boolean retry() {
        return ZenteMex.DefaultImpls.retry(this);
    }

    @Override
    public boolean selectIndex(int index) {
        // Delegates to the default implementation and returns its result.
        return ZenteMex.DefaultImpls.selectIndex(this, index);
    }

    @Override
    public void loadSource(@NotNull Source media) {
        ZenteMex.DefaultImpls.loadSource(this, media);
    }

    /**
     * The ad fields are plain holders: setting one neither touches the others nor notifies anyone.
     */
    @Override
    public void setAdLoader(@Nullable AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    @Nullable
    public AdLoader getAdLoader() {
        return adLoader;
    }

    @Override
    public void setAdDisplayContainer(@Nullable AdDisplayContainer adContainer) {
        this.adDisplayContainer = adContainer;
    }

    @Override
    @Nullable
    public AdDisplayContainer getAdDisplayContainer() {
        return adDisplayContainer;
    }

    @Override
    public void setStreamDisplayContainer(@Nullable StreamDisplayContainer streamDisplayContainer) {
        this.streamDisplayContainer = streamDisplayContainer;
    }

    @Override
    @Nullable
    public StreamDisplayContainer getStreamDisplayContainer() {
        return streamDisplayContainer;
    }

    @Override
    public void setAdRenderingSetting(@Nullable AdRenderingSetting adRenderingSetting) {
        this.adRenderingSetting = adRenderingSetting;
    }

    @Override
    @Nullable
    public AdRenderingSetting getAdRenderingSetting() {
        return adRenderingSetting;
    }

    @Override
    @Nullable
    public AudioFocusHandler getAudioFocusHandler() {
        return audioFocusHandler;
    }
}
