/*
 * Shows one themed study video on a player shared through ThemePlayerHolder, switching between a
 * thumbnail image and the live video surface. load and loadAndPlay fetch video info, build a media
 * source and hand it to the holder, whose callbacks attach this view's surface and set videoId and
 * loaded. A listener registered with the holder at inflation drives the loading animation, the
 * play/pause selection and the outer StateListener and SizeListener. Layout changes re-fit
 * whichever of thumbnail or video is showing with aspect-preserving constraint updates. Overlay
 * controls are inflated from a stub on first use, and setConferenceService must run before load
 * can succeed and before the mute button reacts to taps.
 */
package com.naver.whaleon.content.conference.study.prism;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.zentemex.video.VideoView;
import com.naver.whaleon.service.AppServices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.VideoSource;
import unnamed.VideoLoadException;
import unnamed.ImageLoadListener;
import unnamed.Analytics;
import unnamed.DataSource;
import unnamed.Target;
import unnamed.VideoInfo;
import unnamed.Player;
import unnamed.Environment;
import unnamed.ColorResolver;
import unnamed.PlayerError;
import unnamed.MediaSource;
import unnamed.NonNull;
import unnamed.LoadError;
import unnamed.Nullable;
import unnamed.Labels;
import unnamed.ResourceIds;
import unnamed.ConferenceService;

public class ThemeVideoView extends FrameLayout {

    public static final String TAG = "whaleon_prism";

    /**
     * Alpha given to the prev or next button when it is disabled, so the button stays visible but
     * faded.
     */
    public static final float DISABLED_ALPHA = 0.3f;

    /**
     * Source-only annotation; its three values are compared with the audio focus type passed to
     * onAudioFocusChange, and each value goes to its own StateListener callback.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int FIRST = 1;
        int SECOND = 2;
        int THIRD = 3;
    }

    /**
     * The NonNull views below are all looked up in onFinishInflate, so they are unset until
     * inflation finishes; the container's constraints are rewritten by setVideoSize and
     * setThumbnailSize.
     */
    @NonNull public ConstraintLayout container;
    @NonNull public LottieAnimationView loadingView;
    @NonNull public VideoView videoView;
    @NonNull public View anchor;
    @NonNull public View background;
    @NonNull public ImageView muteButton;
    @NonNull public ImageView thumbnail;
    @NonNull public ViewStub overlayStub;
    /**
     * Null until inflateControls runs; the three button fields are set in the same call, so a
     * non-null overlay means the buttons exist.
     */
    @Nullable public View overlay;
    @Nullable public ImageView prevButton;
    @Nullable public ImageView playPauseButton;
    @Nullable public ImageView nextButton;
    /**
     * Set only after a load succeeds or matches the holder's current video; onAttachedToWindow
     * reattaches the surface only when this is non-empty.
     */
    public String videoId;
    public MediaSource mediaSource;
    /**
     * True after a successful or already-matching load; cleared on load failure and on every
     * detach.
     */
    public boolean loaded = false;
    public float scale;

    /**
     * Kept so release can remove the same instance from the holder's listeners.
     */
    @Nullable public ThemePlayerHolder.PlayerListener playerListener;
    @Nullable public View.OnClickListener prevListener;
    @Nullable public View.OnClickListener nextListener;
    @Nullable public View.OnClickListener pauseListener;
    @Nullable public View.OnClickListener playListener;
    @Nullable public StateListener stateListener;
    @Nullable public SizeListener sizeListener;
    /**
     * Created on attach when absent and dropped on detach, so one instance is registered per
     * attachment.
     */
    @Nullable public View.OnLayoutChangeListener layoutListener;
    @Nullable public ConferenceService conferenceService;

    public ThemeVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every other method relies on the views found here, so none of them should run before
     * inflation finishes.
     */
    @Override public void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.theme_video_view, this, true);
        container = findViewById(ResourceIds.ViewIds.video_container);
        loadingView = findViewById(ResourceIds.ViewIds.loading_view);
        videoView = findViewById(ResourceIds.ViewIds.video_view);
        anchor = findViewById(ResourceIds.ViewIds.video_anchor);
        background = findViewById(ResourceIds.ViewIds.background);
        muteButton = findViewById(ResourceIds.ViewIds.mute_button);
        overlayStub = findViewById(ResourceIds.ViewIds.control_stub);
        thumbnail = findViewById(ResourceIds.ViewIds.thumbnail);

        background.setBackground(
                ColorResolver.getDrawable(getContext(), ResourceIds.DrawableIds.theme_video_background));

        loadingView.m0("images/");
        loadingView.d0("loading.json");
        // Hidden until load starts fetching or the player reports a loading or buffering state.
        loadingView.setVisibility(View.GONE);

        // Registering here means the instance keeps listening to the shared holder from inflation
        // until release is called, whether or not it is attached.
        playerListener = createPlayerListener();
        ThemePlayerHolder.getInstance().addPlayerListener(playerListener);
    }

    /**
     * Adapts holder events to this view: it keeps the loading animation in step with player state,
     * resizes the video on size changes, and forwards events to the optional StateListener and
     * SizeListener.
     */
    public final ThemePlayerHolder.PlayerListener createPlayerListener() {
        return new ThemePlayerHolder.PlayerListener() {
            @Override public void onStateChanged(@NonNull Player.State state) {
                // LOADING and both buffering states show the animation; any other state hides it.
                // Visibility is compared first so unchanged states cause no setVisibility call.
                if (state == Player.State.LOADING || state == Player.State.INITIAL_BUFFERING
                        || state == Player.State.BUFFERING) {
                    if (loadingView.getVisibility() != View.VISIBLE) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadingView.getVisibility() != View.GONE) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                if (stateListener != null) {
                    stateListener.onStateChanged(state);
                }

                // Refreshed on every state change, so the play/pause selection follows the player
                // even when the change did not come from a tap.
                updatePlayButton();
            }

            @Override public void onAudioFocusChange(int audioFocusType) {
                // Focus types outside FIRST, SECOND and THIRD are ignored.
                if (audioFocusType == Mode.FIRST) {
                    if (stateListener != null) {
                        stateListener.onAudioFocusFirst();
                    }
                } else if (audioFocusType == Mode.SECOND) {
                    if (stateListener != null) {
                        stateListener.onAudioFocusSecond();
                    }
                } else if (audioFocusType == Mode.THIRD) {
                    if (stateListener != null) {
                        stateListener.onAudioFocusThird();
                    }
                }
            }

            @Override public void onError(@NonNull PlayerError error) {
                if (stateListener != null) {
                    stateListener.onError(error);
                }
            }

            @Override public void onVideoSizeChanged(int width, int height, int rotationDegree,
                                                     float vspr) {
                // Resizing before notifying means a SizeListener is called after the view has
                // already been re-fitted.
                setVideoSize(width, height);
                if (sizeListener != null) {
                    sizeListener.onVideoSizeChanged(width, height, rotationDegree, vspr);
                }
            }
        };
    }

    /**
     * Reattaching only with a non-empty videoId keeps a view that never loaded from taking the
     * shared surface; isLoaded still stays false after reattachment until load runs again, because
     * detach cleared it.
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!TextUtils.isEmpty(videoId)) {
            ThemePlayerHolder.getInstance().attachVideoView(videoView);
        }

        if (layoutListener == null) {
            layoutListener =
                    (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChange(
                            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }

        addOnLayoutChangeListener(layoutListener);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Detach always releases the surface and clears loaded, even when this view never attached
        // it.
        ThemePlayerHolder.getInstance().detachVideoView(videoView);
        loaded = false;
        if (layoutListener != null) {
            removeOnLayoutChangeListener(layoutListener);
            layoutListener = null;
        }
    }

    /**
     * Fits the video into this view's measured size and records the size, parent and anchor
     * constraints for the container. Nothing happens when either fitted side is 0, as before
     * measurement or with a 0 content side. The last step runs only when a helper reports a
     * change, so a repeat layout with the same sizes writes nothing.
     */
    public final void setVideoSize(int videoWidth, int videoHeight) {
        int[] size = fitSize(videoWidth, videoHeight);
        if (size[0] > 0 && size[1] > 0) {
            ConstraintSet cs = new ConstraintSet();
            cs.H(container);
            boolean changed = constrainSize(cs, videoView, size[0], size[1]);
            // Uses |= rather than || so every helper runs even after an earlier one reports a
            // change.
            changed |= constrainToParent(cs, videoView);
            changed |= constrainAnchorTo(cs, videoView);
            if (changed) {
                cs.r(container);
            }
        }
    }

    /**
     * Same sequence as setVideoSize, applied to the thumbnail using the image's pixel or intrinsic
     * size.
     */
    public final void setThumbnailSize(int imageWidth, int imageHeight) {
        int[] size = fitSize(imageWidth, imageHeight);
        if (size[0] > 0 && size[1] > 0) {
            ConstraintSet cs = new ConstraintSet();
            cs.H(container);
            boolean changed = constrainSize(cs, thumbnail, size[0], size[1]);
            changed |= constrainToParent(cs, thumbnail);
            changed |= constrainAnchorTo(cs, thumbnail);
            if (changed) {
                cs.r(container);
            }
        }
    }

    /**
     * Compares the stored width and height for the view's id with the target and writes each only
     * when it differs. Example: stored 1080x608 with target 1080x608 returns false; target 600x337
     * writes both and returns true.
     */
    public final boolean constrainSize(@NonNull ConstraintSet cs, @NonNull View view, int width, int height) {
        boolean changed = false;
        int id = view.getId();
        if (cs.v0(id) != width) {
            cs.W(id, width);
            changed = true;
        }
        if (cs.n0(id) != height) {
            cs.P(id, height);
            changed = true;
        }
        return changed;
    }

    /**
     * Checks four stored constraint values for the view and rewrites each one that is not 0,
     * returning whether any was rewritten. A view with no id (-1) or with no entry in the set
     * returns false untouched.
     */
    public final boolean constrainToParent(@NonNull ConstraintSet cs, @NonNull View view) {
        int id = view.getId();
        ConstraintSet.a constraint = cs.k0(id);
        boolean changed = false;
        if (id == -1 || constraint == null) {
            return false;
        }
        if (constraint.e_3.v_2 != 0) {
            cs.K(id, 6, 0, 6);
            changed = true;
        }
        if (constraint.e_3.n != 0) {
            cs.K(id, 3, 0, 3);
            changed = true;
        }
        if (constraint.e_3.x != 0) {
            cs.K(id, 7, 0, 7);
            changed = true;
        }
        if (constraint.e_3.q != 0) {
            cs.K(id, 4, 0, 4);
            changed = true;
        }
        return changed;
    }

    /**
     * Moves the anchor's stored constraints to a fixed target relative to the given view: width 0,
     * height WRAP_CONTENT, three values equal to the view's id and one cleared to -1. Each value
     * is written only when it differs, so calls on an unchanged layout return false. Either id
     * being -1, or no anchor entry, returns false.
     */
    public final boolean constrainAnchorTo(@NonNull ConstraintSet cs, @NonNull View view) {
        boolean changed = false;
        int id = anchor.getId();
        int vid = view.getId();
        ConstraintSet.a constraint = cs.k0(id);
        if (id == -1 || vid == -1 || constraint == null) {
            return false;
        }
        if (cs.v0(id) != 0) {
            cs.W(id, 0);
            changed = true;
        }
        if (cs.n0(id) != ViewGroup.LayoutParams.WRAP_CONTENT) {
            cs.P(id, ViewGroup.LayoutParams.WRAP_CONTENT);
            changed = true;
        }
        if (constraint.e_3.v_2 != vid) {
            cs.K(id, 6, vid, 6);
            changed = true;
        }
        if (constraint.e_3.n != -1) {
            // Cleared directly on the entry instead of through a ConstraintSet method.
            constraint.e_3.n = -1;
            changed = true;
        }
        if (constraint.e_3.x != vid) {
            cs.K(id, 7, vid, 7);
            changed = true;
        }
        if (constraint.e_3.q != vid) {
            cs.K(id, 4, vid, 4);
            changed = true;
        }
        return changed;
    }

    /**
     * Repeat calls return at once because overlay is kept. A ViewStub can be inflated only once,
     * which is why overlay rather than the stub serves as the guard.
     */
    public final void inflateControls() {
        if (overlay != null) {
            return;
        }

        // inflate
        overlay = overlayStub.inflate();
        overlayStub.setVisibility(View.VISIBLE);
        prevButton = overlay.findViewById(ResourceIds.ViewIds.prev_button);
        playPauseButton = overlay.findViewById(ResourceIds.ViewIds.play_pause_button);
        nextButton = overlay.findViewById(ResourceIds.ViewIds.next_button);
        // Taps go through the private handlers, which do nothing while the holder has no player,
        // before any outer listener is called.
        prevButton.setOnClickListener(v -> onPrevClick(v));
        playPauseButton.setOnClickListener(v -> onPlayPauseClick(v));
        nextButton.setOnClickListener(v -> onNextClick(v));
    }

    /**
     * Switches to thumbnail mode. A null bitmap clears the image and leaves the last thumbnail
     * constraints in place; a bitmap re-fits the thumbnail to its pixel size.
     */
    public void setThumbnail(@Nullable Bitmap bitmap) {
        thumbnail.setVisibility(VISIBLE);
        videoView.setVisibility(GONE);
        if (bitmap == null) {
            thumbnail.setImageDrawable(null);
        } else {
            thumbnail.setImageBitmap(bitmap);
            setThumbnailSize(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    /**
     * A null or empty uri returns before any visibility change, so the current mode is kept.
     * Otherwise the view switches to thumbnail mode at once and Glide fills the image later.
     */
    public void loadThumbnail(@Nullable String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        thumbnail.setVisibility(VISIBLE);
        videoView.setVisibility(GONE);
        com.bumptech.glide.Glide.with(getContext()).load(uri).X0(
                new ImageLoadListener<Drawable>() {
                    // Returning false from both callbacks lets Glide go on with its default
                    // handling, so the image still reaches the ImageView; a failed load resizes
                    // nothing.
                    @Override
                    public boolean onLoadFailed(@Nullable LoadError e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Sized from the drawable's intrinsic size on arrival, because that size
                        // is unknown when the request starts.
                        setThumbnailSize(resource.getIntrinsicWidth(),
                                resource.getIntrinsicHeight());
                        return false;
                    }
                }).into(thumbnail);
    }

    /**
     * Clearing the drawable matters for onLayoutChange, which fits the thumbnail only while it is
     * visible with a drawable, so later layouts fit the video instead.
     */
    public void showVideo() {
        thumbnail.setVisibility(GONE);
        thumbnail.setImageDrawable(null);
        videoView.setVisibility(VISIBLE);
        setVideoSize(videoView.H(), videoView.G());
    }

    public void showControls() {
        updateControls(false);
    }

    public void hideControls() {
        updateControls(true);
    }

    public void hideOverlay() {
        if (overlay == null) {
            return;
        }
        overlay.setVisibility(GONE);
    }

    /**
     * The overlay and play/pause are always shown; hidden removes only prev and next. showControls
     * passes false and hideControls passes true, and hideOverlay is the one way to hide the whole
     * overlay.
     */
    public final void updateControls(boolean hidden) {
        if (overlay == null) {
            inflateControls();
        }
        overlay.setVisibility(VISIBLE);
        playPauseButton.setVisibility(VISIBLE);
        prevButton.setVisibility(hidden ? GONE : VISIBLE);
        nextButton.setVisibility(hidden ? GONE : VISIBLE);
    }

    /**
     * Selected means playing, which onPlayPauseClick reads to choose between pause and play.
     * Nothing happens before the controls are inflated or while the holder has no player.
     */
    public final void updatePlayButton() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (playPauseButton == null || player == null) {
            return;
        }

        if (player.getState() == Player.State.PLAYING) {
            playPauseButton.setSelected(true);
        } else {
            playPauseButton.setSelected(false);
        }
    }

    /**
     * Before inflateControls the button is null and this call has no effect, so the enabled state
     * must be set again once the overlay exists.
     */
    public void setNextEnabled(boolean enable) {
        if (nextButton != null) {
            nextButton.setAlpha(enable ? 1.0f : DISABLED_ALPHA);
            nextButton.setEnabled(enable);
        }
    }

    public void setPrevEnabled(boolean enable) {
        if (prevButton != null) {
            prevButton.setAlpha(enable ? 1.0f : DISABLED_ALPHA);
            prevButton.setEnabled(enable);
        }
    }

    public void showMuteButton() {
        muteButton.setVisibility(VISIBLE);
    }

    public void hideMuteButton() {
        muteButton.setVisibility(GONE);
    }

    /**
     * Transport calls act on the holder's shared player rather than on anything owned by this
     * view, and do nothing while there is no player.
     */
    public void play() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        player.play();
    }

    public void pause() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        player.pause();
    }

    public void seekTo(long ms) {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        player.seekTo(ms);
    }

    /**
     * Seeks to position 0; neither play nor pause is called here.
     */
    public void rewind() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        player.seekTo(0L);
    }

    public void stop() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        player.stop();
    }

    public void setPrevClickListener(@Nullable View.OnClickListener l) {
        this.prevListener = l;
    }

    public void setNextClickListener(@Nullable View.OnClickListener l) {
        this.nextListener = l;
    }

    public void setPauseClickListener(@Nullable View.OnClickListener l) {
        this.pauseListener = l;
    }

    public void setPlayClickListener(@Nullable View.OnClickListener l) {
        this.playListener = l;
    }

    public void setStateListener(@Nullable StateListener l) {
        this.stateListener = l;
    }

    public void setSizeListener(@Nullable SizeListener l) {
        this.sizeListener = l;
    }

    /**
     * Besides storing the service, this wires the mute button, so the button ignores taps until
     * this runs.
     */
    public void setConferenceService(@NonNull ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
        initMuteButton();
    }

    /**
     * Unregisters from the holder and drops the size listener; the state and click listeners stay
     * set. Repeat calls skip the holder because the field is nulled.
     */
    public void release() {
        if (playerListener != null) {
            ThemePlayerHolder.getInstance().removePlayerListener(playerListener);
            playerListener = null;
        }

        this.sizeListener = null;
    }

    @Nullable public String getVideoId() {
        return videoId;
    }

    /**
     * Returns 0 when there is no player.
     */
    public long getCurrentPosition() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return 0L;
        }
        return player.getPosition();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isIdle() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return false;
        }
        return player.getState() == Player.State.IDLE;
    }

    /**
     * LOADED counts as loading here, while plain BUFFERING does not, which differs from the
     * loading animation set by the player listener.
     */
    public boolean isLoading() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return false;
        }
        return player.getState() == Player.State.LOADING
                || player.getState() == Player.State.LOADED
                || player.getState() == Player.State.INITIAL_BUFFERING;
    }

    public boolean isPlaying() {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return false;
        }
        return player.getState() == Player.State.PLAYING;
    }

    /**
     * Chains load and the holder's requestPlay: a fresh load and an already-loaded video both
     * request playback through the same adapter, and failures from either step reach
     * actionCallback.onFailure. The size from load is not passed on; onSuccess reports the values
     * from requestPlay.
     */
    public void loadAndPlay(@NonNull String videoId, @NonNull ThemePlayerHolder.ActionCallback actionCallback) {
        load(videoId, new ThemePlayerHolder.LoadCallback() {
            @Override public void onFailure(@NonNull String videoId, @NonNull String cause) {
                actionCallback.onFailure(videoId, cause);
            }

            @Override public void onLoaded(@NonNull String videoId, int width, int height) {
                requestPlay(videoId, width, height);
            }

            @Override public void onAlreadyLoaded(@NonNull String videoId, int width, int height) {
                requestPlay(videoId, width, height);
            }

            private void requestPlay(@NonNull String videoId, int width, int height) {
                ThemePlayerHolder.getInstance().requestPlay(new ThemePlayerHolder.ActionCallback() {
                    @Override public void onFailure(@NonNull String videoId, @NonNull String cause) {
                        actionCallback.onFailure(videoId, cause);
                    }

                    @Override public void onSuccess(@NonNull String videoId, int width, int height) {
                        actionCallback.onSuccess(videoId, width, height);
                    }

                    @Override public void onCompleted(@NonNull String videoId) {
                        actionCallback.onCompleted(videoId);
                    }
                });
            }
        });
    }

    /**
     * Ends in one of four ways: an empty id fails at once; an id equal to the holder's current
     * video reattaches the surface and reports onAlreadyLoaded with the holder's stored size; a
     * missing service fails; otherwise video info is fetched and a new source is handed to the
     * holder.
     */
    public void load(@NonNull String videoId, @NonNull ThemePlayerHolder.LoadCallback loadCallback) {
        if (TextUtils.isEmpty(videoId)) {
            loadCallback.onFailure(videoId, "Video id is empty.");
            return;
        }
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player != null) {
            // Example: with the holder already on id A, load(A) calls onAlreadyLoaded right away
            // without calling loadVideoInfo.
            if (TextUtils.equals(videoId, ThemePlayerHolder.getInstance().getVideoId())) {
                ThemePlayerHolder.getInstance().attachVideoView(videoView);
                this.videoId = videoId;
                loaded = true;
                loadCallback.onAlreadyLoaded(videoId, ThemePlayerHolder.getInstance().getVideoWidth(),
                        ThemePlayerHolder.getInstance().getVideoHeight());
                updatePlayButton();
                return;
            }

            // The holder's other video is stopped and released before the service check, so that
            // work is already done when the check then fails.
            player.stop();
            player.release();
            ThemePlayerHolder.getInstance().detachVideoView(videoView);
        }

        if (conferenceService == null) {
            loadCallback.onFailure(videoId, "Need to call the init(ConferenceService) method.");
            return;
        }
        // Shown before the request; the failure paths below hide it again, and otherwise the
        // player listener hides it once the state leaves loading and buffering.
        if (loadingView.getVisibility() != VISIBLE) {
            loadingView.setVisibility(VISIBLE);
        }

        // When isRelease is false the source is forced to the development stage; otherwise it
        // keeps the stage the id-only source reports.
        boolean isRelease = Analytics.config().isRelease();
        AppServices.getInstance().getConferenceService().loadVideoInfo(videoId, (response) -> {
            try {
                VideoInfo video = (VideoInfo) response.getResult();
                // The id-only source supplies every field of mediaSource except the key, which
                // comes from the fetched info, and possibly the stage.
                VideoSource source = new VideoSource(videoId);
                mediaSource = new VideoSource(videoId, source.getFormat(), source.getQuality(),
                        source.getCodec(), video.getInKey(), source.getLanguage(),
                        source.getProtocol(), isRelease ? source.getStage()
                        : Environment.Stage.DEVELOPMENT);

                // The holder's onAlreadyLoaded is left empty because the already-loaded case
                // returns earlier in this method.
                ThemePlayerHolder.getInstance().load(mediaSource, new ThemePlayerHolder.LoadCallback() {
                    @Override public void onLoaded(@NonNull String videoId, int width, int height) {
                        ThemePlayerHolder.getInstance().attachVideoView(videoView);

                        // videoId and loaded are set before the caller's callback runs, so the
                        // caller already sees isLoaded return true.
                        ThemeVideoView.this.videoId = videoId;
                        loaded = true;

                        loadCallback.onLoaded(videoId, width, height);
                    }

                    @Override public void onFailure(@NonNull String videoId, @NonNull String cause) {
                        // The surface is detached before the caller is told, and loaded and the
                        // animation are reset after it.
                        ThemePlayerHolder.getInstance().detachVideoView(videoView);
                        loadCallback.onFailure(videoId, cause);
                        loaded = false;
                        loadingView.setVisibility(GONE);
                    }

                    @Override public void onAlreadyLoaded(@NonNull String videoId, int width, int height) {
                    }
                });
            } catch (VideoLoadException fe) {
                // Raised while reading the result or building the sources; reported with its
                // reason, and loading state is reset as for a holder failure.
                fe.printStackTrace();
                loadCallback.onFailure(videoId, fe.getReason());
                loaded = false;
                loadingView.setVisibility(GONE);
            }
        });
    }

    /**
     * A visible thumbnail with a drawable wins; in every other case the video is fitted, even when
     * it is hidden.
     */
    private void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR,
                                int oldB) {
        if (thumbnail.getVisibility() == VISIBLE && thumbnail.getDrawable() != null) {
            setThumbnailSize(thumbnail.getDrawable().getIntrinsicWidth(),
                    thumbnail.getDrawable().getIntrinsicHeight());
        } else {
            setVideoSize(videoView.H(), videoView.G());
        }
    }

    // Scales the content to fit inside the measured width and height.
    public final int[] fitSize(int width, int height) {
        // A view wider than the content's aspect keeps its height, otherwise its width, so the
        // content keeps its aspect ratio. Example: a 1080x608 view with 1920x1080 content gives
        // 1920 * (608 / 1080) = 1080, so {1080, 608}. A 600x800 view with the same content gives
        // 1080 * (600 / 1920) = 337, so {600, 337}. Before measurement both sides are 0 and the
        // result is always {0, 0}.
        int viewW = getMeasuredWidth();
        int viewH = getMeasuredHeight();
        // Longs keep the cross products from overflowing int, e.g. 40000 * 60000. With a content
        // height of 0 the else branch yields height 0, so callers skip the update.
        if ((long) viewW * height > (long) viewH * width) {
            viewW = (int) (width * ((float) viewH / height));
        } else {
            viewH = (int) (height * ((float) viewW / width));
        }
        return new int[] { viewW, viewH };
    }

    @Nullable public Bitmap captureFrame() {
        return videoView.d();
    }

    /**
     * Selected means muted: a selected button unmutes and logs the MUTE.on label, otherwise it
     * mutes and logs MUTE.off, then the selection flips. With no player, taps change nothing.
     */
    private void onMuteClick(View v) {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        if (v.isSelected()) {
            Analytics.tracker()
                    .log("whale", "whaleOnStudy", "in_study.theme_mute", Labels.MUTE.on());
            ThemePlayerHolder.getInstance().unmute();
        } else {
            Analytics.tracker()
                    .log("whale", "whaleOnStudy", "in_study.theme_mute", Labels.MUTE.off());
            ThemePlayerHolder.getInstance().mute();
        }
        muteButton.setSelected(!v.isSelected());
    }

    /**
     * Prev and next taps are dropped while there is no player, even when a listener is set.
     */
    private void onPrevClick(View v) {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        if (prevListener != null) {
            prevListener.onClick(v);
        }
    }

    private void onNextClick(View v) {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        if (nextListener != null) {
            nextListener.onClick(v);
        }
    }

    /**
     * The selection from updatePlayButton picks the action, and the live state is checked again so
     * a stale selection does nothing. Pause calls the player directly and notifies pauseListener
     * at once; play goes through the holder and notifies playListener only on success, so a failed
     * play is silent.
     */
    private void onPlayPauseClick(View v) {
        Player player = ThemePlayerHolder.getInstance().getPlayer();
        if (player == null) {
            return;
        }
        if (v.isSelected()) {
            if (player.getState() != Player.State.PLAYING) {
                return;
            }
            player.pause();
            if (pauseListener != null) {
                pauseListener.onClick(v);
            }
        } else {
            if (player.getState() == Player.State.PLAYING) {
                return;
            }

            ThemePlayerHolder.getInstance().requestPlay(new ThemePlayerHolder.ActionCallback() {
                @Override public void onFailure(@NonNull String videoId, @NonNull String cause) {
                }

                @Override public void onSuccess(@NonNull String videoId, int width, int height) {
                    if (playListener != null) {
                        playListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * Only onStateChanged must be implemented; the audio focus and error callbacks default to
     * doing nothing.
     */
    public interface StateListener {
        void onStateChanged(Player.State state);

        default void onAudioFocusThird() {
        }

        default void onAudioFocusFirst() {
        }

        default void onAudioFocusSecond() {
        }

        default void onError(@NonNull PlayerError playerError) {
        }
    }

    public interface SizeListener {
        void onVideoSizeChanged(int width, int height, int rotationDegree, float vspr);
    }

    /**
     * Seeds the selection from the holder's mute state, so a new view shows a mute that was set
     * while another view was active.
     */
    public final void initMuteButton() {
        muteButton.setVisibility(VISIBLE);
        muteButton.setOnClickListener(v -> onMuteClick(v));
        muteButton.setSelected(ThemePlayerHolder.getInstance().isMuted());
    }
}
