/*
 * Shows a theme video inside a ConstraintLayout inflated into this FrameLayout, together with a
 * loading animation, a mute button, a cover image and a prev/play/next controller that is inflated
 * on first use. Playback goes through the player returned by WhaleOnPrismVideo.get(): loadVideo
 * either reattaches this view when the requested id is already current, or stops the old player,
 * fetches an in-key asynchronously and loads a rebuilt VodSource. init(ConferenceService) has to
 * be called before loadVideo can load a new source. The event listener registered during inflation
 * drives the loading animation, the play button's selected state and the view size, and forwards
 * events until release() removes it. Layout changes and size events refit the video or cover image
 * by editing the root layout's ConstraintSet.
 */
package com.naver.workson.content.conference.study.prism;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.naver.zentemex.MediaApi;
import com.naver.zentemex.Source;
import com.naver.zentemex.VodSource;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.zentemex.video.VideoView;
import com.naver.workson.base.WLogConstants;
import com.naver.workson.features.sdk.model.GetVideoInKeyResponse;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 테마 비디오를 표시해주는 뷰
 */
public class ThemeVideoView extends FrameLayout {
    private static final String PRISM_TAG = "works_on_prism";
    /**
     * Alpha given to the prev and next buttons while they are disabled; enabled buttons get 1f.
     */
    private static final float DISABLED_ALPHA = 0.3f;

    @NonNull
    private VideoView videoView;
    /**
     * Created and registered in onFinishInflate; release() unregisters it and sets it to null, so
     * a second release() removes nothing.
     */
    @Nullable
    private WhaleOnPrismVideo.EventListenerWrapper eventListener;
    /**
     * Set by init; loadVideo reports an error instead of fetching a key while this is null.
     */
    @Nullable
    private ConferenceService conferenceService;

    /**
     * The VodSource rebuilt with the fetched in-key and chosen stage, kept from the last key
     * response.
     */
    private Source source;
    private float ratio;
    /**
     * Set only after a load succeeds or after reattaching to the current video, so a non-empty
     * value means this view has shown that video; onAttachedToWindow reattaches based on it.
     */
    private String videoId;
    /**
     * True after a successful load or reattach; reset on window detach and on every load error
     * path.
     */
    private boolean attached = false;

    @NonNull
    private View videoController;
    /**
     * Null until the first showControls call inflates the stub; the three buttons below are looked
     * up at the same moment, so they are non-null exactly when this is.
     */
    @Nullable
    private View controllerView;
    @NonNull
    private ViewStub controllerStub;
    @Nullable
    private ImageView playButton;
    @Nullable
    private ImageView prevButton;
    @Nullable
    private ImageView nextButton;
    /**
     * The four click callbacks are invoked from the internal button handlers only, and only while
     * a player exists.
     */
    @Nullable
    private View.OnClickListener playClickListener;
    @Nullable
    private View.OnClickListener pauseClickListener;
    @Nullable
    private View.OnClickListener prevClickListener;
    @Nullable
    private View.OnClickListener nextClickListener;

    @NonNull
    private ImageView muteButton;
    @NonNull
    private View bottomShadow;
    @NonNull
    private LottieAnimationView loadingView;
    @NonNull
    private ImageView coverImage;
    @Nullable
    private OnVideoSizeChangedListener videoSizeChangedListener;
    @Nullable
    private OnVideoStateListener stateListener;
    @NonNull
    private ConstraintLayout rootLayout;
    /**
     * Created on window attach and removed and cleared on detach, so at most one registration is
     * live at a time.
     */
    @Nullable
    private View.OnLayoutChangeListener layoutChangeListener;

    public ThemeVideoView(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // A video loaded earlier was detached in onDetachedFromWindow, so it is reattached here
        // only when an id is recorded.
        super.onAttachedToWindow();
        if (!TextUtils.isEmpty(videoId)) {
            WhaleOnPrismVideo.get().attachView(videoView);
        }
        if (layoutChangeListener == null) {
            layoutChangeListener = this::onLayoutChanged;
        }
        addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching the video view and clearing attached means isAttached() reports false until a
        // later load or window attach.
        super.onDetachedFromWindow();
        WhaleOnPrismVideo.get().detachView(videoView);
        attached = false;
        if (layoutChangeListener != null) {
            removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        // Inflates the child layout into this view, so every @NonNull view field is assigned only
        // after this runs; all other methods rely on it. The listener is registered here, so
        // player events arrive before init is called.
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(gen.base_module.R.layout.works_on_fragment_study_video_layout, this, true);
        rootLayout = findViewById(gen.base_module.R.id.video_layout_root);
        loadingView = findViewById(gen.base_module.R.id.lottie);
        videoView = findViewById(gen.base_module.R.id.video_view);
        videoController = findViewById(gen.base_module.R.id.video_controller);
        bottomShadow = findViewById(gen.base_module.R.id.bottom_shadow);
        muteButton = findViewById(gen.base_module.R.id.mute);
        controllerStub = findViewById(gen.base_module.R.id.stub_video_controller);
        coverImage = findViewById(gen.base_module.R.id.cover_image);
        bottomShadow.setBackground(ContextCompat.getDrawable(getContext(), gen.base_module.R.drawable.works_on_study_bottom_shadow));
        loadingView.setImageAssetsFolder("images/");
        loadingView.setAnimation("loading.json");
        loadingView.setVisibility(GONE);
        eventListener = createEventListener();
        WhaleOnPrismVideo.get().addListener(eventListener);
    }

    /**
     * Must run before loadVideo whenever a new source has to be fetched; it also shows the mute
     * button with its selected state synced to the current mute state.
     */
    public void init(@NonNull final ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
        setupMuteButton();
    }

    /**
     * 비디오의 stateListener 등록
     */
    public void setOnVideoStateChangeListener(@Nullable OnVideoStateListener videoStateListener) {
        stateListener = videoStateListener;
    }

    /**
     * 비디오의 state가 idle인지 체크
     */
    public boolean isIdle() {
        // When no player exists, this and the other state checks below return false.
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return false;
        }

        return player.getState() == ZenteMex.State.IDLE;
    }

    /**
     * 비디오가 로딩 중인지 체크
     */
    public boolean isLoading() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return false;
        }

        // LOADED counts as loading here, and BUFFERING does not; the loading animation in
        // onStateChanged uses a different set (LOADING, INITIAL_BUFFERING, BUFFERING).
        return player.getState() == ZenteMex.State.LOADING ||
                player.getState() == ZenteMex.State.LOADED ||
                player.getState() == ZenteMex.State.INITIAL_BUFFERING;
    }

    /**
     * 비디오의 state가 playing인지 체크
     */
    public boolean isPlaying() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return false;
        }

        return player.getState() == ZenteMex.State.PLAYING;
    }

    /**
     * 테마 비디오의 비디오를 다시 로딩하고 해당 콜백 호출
     *
     * @param videoId          새롭게 로딩할 비디오의 id
     * @param loadedController 로딩 후 호출될 콜백
     */
    public void loadVideo(@NonNull final String videoId, @NonNull final WhaleOnPrismVideo.OnLoadedListener loadedController) {
        // An empty id is reported through onError with that same id, and the current player is
        // left untouched.
        if (TextUtils.isEmpty(videoId)) {
            loadedController.onError(videoId, "Video id is empty.");
            return;
        }
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player != null) {
            // Requesting the id that is already current skips the network: the view is reattached,
            // the current video size is passed to onAttachedInExistentSource, and the play button
            // is synced. This path does not need init.
            if (TextUtils.equals(videoId, WhaleOnPrismVideo.get().getCurrentVideoId())) {
                WhaleOnPrismVideo.get().attachView(videoView);
                this.videoId = videoId;
                attached = true;
                loadedController.onAttachedInExistentSource(
                        videoId,
                        WhaleOnPrismVideo.get().getCurrentVideoWidth(),
                        WhaleOnPrismVideo.get().getCurrentVideoHeight()
                );
                updatePlayButtonState();
                return;
            }
            // A different id stops and releases the existing player and detaches this view before
            // the new source is requested.
            player.stop();
            player.release();
            WhaleOnPrismVideo.get().detachView(videoView);
        }
        // A new source can be loaded only with the service set by init; without it the error is
        // reported and nothing more happens.
        if (conferenceService == null) {
            loadedController.onError(videoId, "Need to call the init(ConferenceService) method.");
            return;
        }
        // Shows the animation while the key is fetched; onStateChanged or an error path hides it
        // again.
        if (loadingView.getVisibility() != VISIBLE) {
            loadingView.setVisibility(VISIBLE);
        }
        // Read before the asynchronous request. When the server phase equals 2, the source's own
        // stage is used in onVideoKeyReceived; any other phase uses DEVELOPMENT.
        final boolean usePrimePhase = WorksOn.env().getServerPhase() == 2;

        WorksOnFeatures.get().getStudyController().getVideoInKey(videoId,
                task -> onVideoKeyReceived(videoId, usePrimePhase, loadedController, task));
    }

    /**
     * 이전/재생중/다음 버튼을 모두 보여줌<br>
     * 컨트롤이 보이지 않는 경우 호출하면 inflate를 진행
     */
    public void showAllController() {
        showControls(false);
    }

    /**
     * 재생 버튼만 보여줌<br>
     * 컨트롤이 보이지 않는 경우 호출하면 inflate를 진행
     */
    public void showPlayButton() {
        showControls(true);
    }

    /**
     * 로딩 후 비디오를 재생
     *
     * @param videoId        재생하고자 하는 비디오의 id
     * @param playedListener 재생 결과를 전달받을 콜백
     */
    public void playVideo(@NonNull final String videoId, @NonNull final WhaleOnPrismVideo.OnPlayedListener playedListener) {
        // Both a fresh load and a reattach to the current video end in playAndNotify, so the
        // caller gets onPlayed either way; load errors and play errors both reach
        // playedListener.onError.
        loadVideo(videoId, new WhaleOnPrismVideo.OnLoadedListener() {
            @Override
            public void onLoaded(@NonNull String videoId, int width, int height) {
                playAfterLoad(videoId, width, height);
            }

            @Override
            public void onAttachedInExistentSource(@NonNull String loadedVideoId, int width, int height) {
                playAfterLoad(loadedVideoId, width, height);
            }

            @Override
            public void onError(@NonNull String videoId, @NonNull String errorDescription) {
                playedListener.onError(videoId, errorDescription);
            }

            private void playAfterLoad(@NonNull String videoId, int width, int height) {
                WhaleOnPrismVideo.get().playAndNotify(new WhaleOnPrismVideo.OnPlayedListener() {
                    @Override
                    public void onPlayed(@NonNull String videoId, int width, int height) {
                        playedListener.onPlayed(videoId, width, height);
                    }

                    @Override
                    public void onError(@NonNull String videoId, @NonNull String errorDescription) {
                        playedListener.onError(videoId, errorDescription);
                    }

                    @Override
                    public void onRenderedFirstFrame(@NonNull String attachedVideoId) {
                        playedListener.onRenderedFirstFrame(attachedVideoId);
                    }
                });
            }
        });
    }

    /**
     * 비디오를 재생함
     */
    public void resumeVideo() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return;
        }
        // Does nothing when no player exists; the other control calls below follow the same rule.
        player.play();
    }

    /**
     * 비디오를 일시정지함
     */
    public void pauseVideo() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return;
        }
        player.pause();
    }

    /**
     * 특정 시간(밀리세컨드)로 이동함
     */
    public void seek(final long timeInMilliSec) {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return;
        }
        player.seekTo(timeInMilliSec);
    }

    /**
     * 재생 중인 비디오를 종료시킴
     */
    public void stopVideo() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return;
        }
        player.stop();
    }

    /**
     * 재생 중인 비디오를 재생위치 0으로 재재생시킴
     */
    public void replay() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            return;
        }
        // Only seeks to position 0; play() is not called here.
        player.seekTo(0);
    }

    /**
     * 비디오 컨트롤러를 보여줌
     */
    private void showControls(boolean onlyPlayButton) {

        // Inflates on the first call only; afterwards the same controller is reused. With
        // onlyPlayButton true, prev and next are hidden but keep their enabled state.
        if (controllerView == null) {
            inflateController();
        }
        controllerView.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);
        prevButton.setVisibility(onlyPlayButton ? GONE : VISIBLE);
        nextButton.setVisibility(onlyPlayButton ? GONE : VISIBLE);
    }

    /**
     * 비디오 컨트롤러를 숨김
     */
    public void hideController() {
        if (controllerView == null) {
            return;
        }
        controllerView.setVisibility(GONE);
    }

    /**
     * 다음 비디오 버튼 활성여부 설정
     */
    public void setNextVideoButtonEnabled(boolean enable) {
        // Has no effect before the controller is inflated, because the button does not exist yet.
        if (nextButton != null) {
            nextButton.setAlpha(enable ? 1f : DISABLED_ALPHA);
            nextButton.setEnabled(enable);
        }
    }

    /**
     * 이전 비디오 버튼 활성여부 설정
     */
    public void setPrevVideoButtonEnabled(boolean enable) {
        if (prevButton != null) {
            prevButton.setAlpha(enable ? 1f : DISABLED_ALPHA);
            prevButton.setEnabled(enable);
        }
    }

    public void setOnPlayClickListener(@Nullable View.OnClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setOnPauseClickListener(@Nullable View.OnClickListener pauseClickcListener) {
        this.pauseClickListener = pauseClickcListener;
    }

    public void setOnPrevClickListener(@Nullable View.OnClickListener prevClickListener) {
        this.prevClickListener = prevClickListener;
    }

    public void setOnNextClickListener(@Nullable View.OnClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
    }

    /**
     * 비디오 사이즈 변경 콜백 등록
     */
    public void setVideoSizeChangedListener(@Nullable OnVideoSizeChangedListener videoSizeChangedListener) {
        this.videoSizeChangedListener = videoSizeChangedListener;
    }

    public boolean isAttached() {
        return attached;
    }

    public void showCoverImage(@Nullable String url) {
        // An empty url returns before any visibility change, so the video stays visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        coverImage.setVisibility(VISIBLE);
        videoView.setVisibility(GONE);
        // When the drawable is ready, the cover is refit to its intrinsic size. Both callbacks
        // return false, so Glide still places the drawable into coverImage itself and handles
        // failures its usual way.
        Glide.with(getContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                resizeCoverImage(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                return false;
            }
        }).into(coverImage);
    }

    public void showCoverImage(@Nullable Bitmap bitmap) {
        coverImage.setVisibility(VISIBLE);
        videoView.setVisibility(GONE);
        // A null bitmap still shows the empty cover and hides the video, but no resize happens
        // because there is no size to fit.
        if (bitmap == null) {
            coverImage.setImageDrawable(null);
        } else {
            coverImage.setImageBitmap(bitmap);
            resizeCoverImage(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public void hideCoverImage() {
        coverImage.setVisibility(GONE);
        coverImage.setImageDrawable(null);
        videoView.setVisibility(VISIBLE);
        // Refits to the video's current size; while that is 0x0 the fitted height comes out 0 and
        // the constraints are left as they were.
        resizeVideoView(videoView.getVideoWidth(), videoView.getVideoHeight());
    }

    public void showMute() {
        muteButton.setVisibility(VISIBLE);
    }

    public void hideMute() {
        muteButton.setVisibility(GONE);
    }

    @Nullable
    public Bitmap getCurrentFrame() {
        return videoView.captureBitmap(0, 0);
    }

    public long getCurrentPlayingPosition() {
        ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
        if (player == null) {
            // Returns 0 when no player exists.
            return 0;
        }
        return player.getCurrentPosition();
    }

    @Nullable
    public String getVideoId() {
        return videoId;
    }

    public void release() {
        // Only the event listener and the size listener are dropped here; the state and click
        // listeners remain set.
        if (eventListener != null) {
            WhaleOnPrismVideo.get().removeListener(eventListener);
            eventListener = null;
        }
        videoSizeChangedListener = null;
    }


    private WhaleOnPrismVideo.EventListenerWrapper createEventListener() {
        // Each callback updates this view first and then forwards the event to whichever listener
        // is set, so a listener sees the view already resized or its loading state already
        // updated.
        return new WhaleOnPrismVideo.EventListenerWrapper() {
            @Override
            public void onError(@NonNull final ZenteMexException e) {
                if (stateListener != null) {
                    stateListener.onError(e);
                }
            }

            @Override
            public void onVideoSizeChanged(
                    final int width, final int height,
                    final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {

                // Resizes before forwarding, so a size listener sees the view already refit to the
                // new width and height.
                resizeVideoView(width, height);
                if (videoSizeChangedListener != null) {
                    videoSizeChangedListener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                }
            }

            @Override
            public void onStateChanged(@NonNull final ZenteMex.State state) {
                // The three buffering-like states show the loading animation; every other state
                // hides it. The visibility checks skip redundant setVisibility calls.
                switch (state) {
                    case LOADING:
                    case INITIAL_BUFFERING:
                    case BUFFERING:
                        if (loadingView.getVisibility() != VISIBLE) {
                            loadingView.setVisibility(VISIBLE);
                        }
                        break;

                    default:
                        if (loadingView.getVisibility() != GONE) {
                            loadingView.setVisibility(GONE);
                        }
                        break;
                }

                if (stateListener != null) {
                    stateListener.onStateChanged(state);
                }

                // Runs on every state change, so the play button's selected state tracks PLAYING
                // even when playback is changed from outside this view.
                updatePlayButtonState();
            }

            @Override
            public void onAudioFocusChange(int focusChange) {
                // 1: 포커스 획득, 2: 포커스 상실, 3: 일시적 포커스 상실
                switch (focusChange) {
                    case 1:
                        if (stateListener != null) {
                            stateListener.onFocusGain();
                        }
                        break;
                    case 2:
                        if (stateListener != null) {
                            stateListener.onFocusLoss();
                        }
                        break;
                    case 3:
                        if (stateListener != null) {
                            stateListener.onFocusLossTransient();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void setupMuteButton() {
        muteButton.setVisibility(VISIBLE);
        muteButton.setOnClickListener(this::onMuteClick);
        // The button's selected state stands for muted; onMuteClick flips it along with the
        // player's mute state.
        muteButton.setSelected(WhaleOnPrismVideo.get().isMuted());
    }

    private void inflateController() {
        // The guard is required because a ViewStub inflates only once: inflate() removes the stub
        // from its parent, and a second call would fail.
        if (controllerView != null) {
            return;
        }
        controllerView = controllerStub.inflate();
        controllerStub.setVisibility(VISIBLE);
        prevButton = controllerView.findViewById(gen.base_module.R.id.prev_track);
        playButton = controllerView.findViewById(gen.base_module.R.id.play);
        nextButton = controllerView.findViewById(gen.base_module.R.id.next_track);
        prevButton.setOnClickListener(this::onPrevClick);
        playButton.setOnClickListener(this::onPlayClick);
        nextButton.setOnClickListener(this::onNextClick);
    }

    private void onMuteClick(View view) {
        // Does nothing without a player, so the button's selected state is not flipped either.
        final ZenteMex player = WhaleOnPrismVideo.get().getPlayer();

        if (player == null) {
            return;
        }

        // Selected means muted. Leaving that state unmutes and logs EventValue.on(); otherwise it
        // mutes and logs EventValue.off(). The new selected state is the opposite of the state
        // read before the change.
        if (view.isSelected()) {
            WorksOn.getEventReceiver().wLogEvent(
                    "whale",
                    "whaleOnStudy",
                    "in_study.theme_mute",
                    WLogConstants.EventValue.on()
            );
            WhaleOnPrismVideo.get().unmute();
        } else {
            WorksOn.getEventReceiver().wLogEvent(
                    "whale",
                    "whaleOnStudy",
                    "in_study.theme_mute",
                    WLogConstants.EventValue.off()
            );
            WhaleOnPrismVideo.get().mute();
        }
        muteButton.setSelected(!view.isSelected());
    }

    private void onPrevClick(final View view) {
        final ZenteMex player = WhaleOnPrismVideo.get().getPlayer();

        if (player == null) {
            return;
        }

        // The prev and next handlers only forward the click, and only while a player exists;
        // choosing the next video is left to the listener.
        if (prevClickListener != null) {
            prevClickListener.onClick(view);
        }
    }

    private void onPlayClick(final View view) {
        final ZenteMex player = WhaleOnPrismVideo.get().getPlayer();

        if (player == null) {
            return;
        }
        // A selected play button means PLAYING, as set by updatePlayButtonState. Each branch also
        // checks the real player state, so a stale selection does not pause an idle player or
        // restart a playing one.
        if (view.isSelected()) {
            // 일시 정지
            if (player.getState() == ZenteMex.State.PLAYING) {
                player.pause();
                if (pauseClickListener != null) {
                    pauseClickListener.onClick(view);
                }
            }
        } else {
            // 재생
            if (player.getState() != ZenteMex.State.PLAYING) {
                // The play listener is called only after playAndNotify reports onPlayed, not when
                // the button is clicked. The button's own selection changes later, through
                // onStateChanged.
                WhaleOnPrismVideo.get().playAndNotify(new WhaleOnPrismVideo.OnPlayedListener() {
                    @Override
                    public void onPlayed(@NonNull String videoId, int width, int height) {
                        if (playClickListener != null) {
                            playClickListener.onClick(view);
                        }
                    }

                    @Override
                    public void onError(@NonNull String videoId, @NonNull String errorDescription) {

                    }
                });
            }
        }
    }

    private void onNextClick(final View view) {
        final ZenteMex player = WhaleOnPrismVideo.get().getPlayer();

        if (player == null) {
            return;
        }

        if (nextClickListener != null) {
            nextClickListener.onClick(view);
        }
    }

    private void updatePlayButtonState() {
        final ZenteMex player = WhaleOnPrismVideo.get().getPlayer();

        // Returns without a change until the controller is inflated or while no player exists.
        if (playButton == null || player == null) {
            return;
        }

        final boolean isPlaying = player.getState() == ZenteMex.State.PLAYING;
        if (isPlaying) {
            playButton.setSelected(true);
        } else {
            playButton.setSelected(false);
        }
    }

    private void resizeCoverImage(final int width, final int height) {
        // Zero or negative output (not yet measured, or a 0x0 source) leaves the layout untouched.
        // Example: a measured 1000x500 view with a 1080x1920 cover fits height, scale 500/1920,
        // giving 281x500.
        int[] out = computeFittedSize(width, height);
        if (out[0] <= 0 || out[1] <= 0) {
            return;
        }

        final ConstraintSet cs = new ConstraintSet();
        cs.clone(rootLayout);
        // Each helper reports whether it changed the cloned set, and applyTo runs only if at least
        // one did; this avoids a relayout when the sizes and links already match.
        boolean mustApply = applyDimensions(cs, coverImage, out[0], out[1]);
        mustApply |= clearSideConstraints(cs, coverImage);
        mustApply |= matchTargetConstraints(cs, coverImage);

        if (mustApply) {
            cs.applyTo(rootLayout);
        }
    }

    private void resizeVideoView(final int width, final int height) {
        // Same steps as resizeCoverImage, for the video view. The controller is re-anchored to
        // whichever of the two views was last refit.
        int[] out = computeFittedSize(width, height);
        if (out[0] <= 0 || out[1] <= 0) {
            return;
        }

        final ConstraintSet cs = new ConstraintSet();
        cs.clone(rootLayout);
        boolean mustApply = applyDimensions(cs, videoView, out[0], out[1]);
        mustApply |= clearSideConstraints(cs, videoView);
        mustApply |= matchTargetConstraints(cs, videoView);

        if (mustApply) {
            cs.applyTo(rootLayout);
        }
    }

    /**
     * Fits a source size into this view's measured size, keeping its aspect. When the view is
     * wider than the source's aspect, the result takes the full height and scales the width;
     * otherwise it takes the full width. Example: a 1000x500 view with a 1920x1080 video gives
     * scale 500/1080, so 888x500; a 1000x600 view with a 2100x900 video gives 1000x428. Before the
     * first measure both limits are 0 and the result is 0x0.
     */
    private int[] computeFittedSize(int width, int height) {
        int maxWidth = getMeasuredWidth();
        int maxHeight = getMeasuredHeight();
        // True when the view is relatively wider than the source, so height is the limiting side.
        // The long casts keep the cross products from overflowing int for large sizes.
        boolean fitWidth = (long) maxWidth * height > (long) maxHeight * width;
        if (fitWidth) {
            float scale = (float) maxHeight / height;
            width = (int) (width * scale);
            height = maxHeight;
        } else {
            float scale = (float) maxWidth / width;
            width = maxWidth;
            // With a 0x0 source this branch runs; the float division gives Infinity or NaN, and
            // the cast turns the height into 0, which the callers reject.
            height = (int) (height * scale);
        }
        return new int[]{width, height};
    }

    private void onVideoKeyReceived(final String videoId, final boolean usePrimePhase, final WhaleOnPrismVideo.OnLoadedListener listener, final Task task) {
        try {
            // getResult can throw WhaleOnException, which the catch turns into onError, resets
            // attached and hides the loading animation.
            final GetVideoInKeyResponse response = (GetVideoInKeyResponse) task.getResult();
            // A VodSource built from the id alone supplies the default title, cover, auto-play
            // flag, service id and other fields; they are copied into a second VodSource that adds
            // the fetched in-key.
            final VodSource source = new VodSource(videoId);
            final String title = source.getVodTitle();
            final String userName = source.getSubtitle();
            final String coverImage = source.getVodCoverUrl();
            final String inKey = response.getInKey();
            final boolean autoPlay = source.getAutoPlay();
            final int v = source.getServiceId();
            // The stage choice depends on usePrimePhase, captured when loadVideo was called.
            final MediaApi.Stage stage
                    = usePrimePhase ? source.getStage() : MediaApi.Stage.DEVELOPMENT;
            final Source modifyVodSource = new VodSource(videoId, title, userName, null, coverImage, autoPlay, v, stage,
                    source.getEncodingVersion(), source.getDrmLicenseUrl(), source.getRegion(), source.isCompat(),
                    source.getVodExtras(), null, null, inKey);
            this.source = modifyVodSource;
            WhaleOnPrismVideo.get().loadVideo(this.source, new WhaleOnPrismVideo.OnLoadedListener() {
                @Override
                public void onLoaded(@NonNull String videoId, int width, int height) {
                    // Attaching the view, recording the id and setting attached all happen before
                    // the caller is told, so onLoaded callbacks see a consistent state.
                    WhaleOnPrismVideo.get().attachView(videoView);
                    ThemeVideoView.this.videoId = videoId;
                    attached = true;
                    listener.onLoaded(videoId, width, height);
                }

                @Override
                public void onAttachedInExistentSource(@NonNull String loadedVideoId, int width, int height) {

                }

                @Override
                public void onError(@NonNull String videoId, @NonNull String errorDescription) {
                    // On a load error the view is detached and the caller is notified, and then
                    // attached is cleared and the loading animation hidden.
                    WhaleOnPrismVideo.get().detachView(videoView);
                    listener.onError(videoId, errorDescription);
                    attached = false;
                    loadingView.setVisibility(GONE);
                }
            });
        } catch (WhaleOnException e) {
            e.printStackTrace();
            listener.onError(videoId, e.getErrorMessage());
            attached = false;
            loadingView.setVisibility(GONE);
        }
    }

    private void onLayoutChanged(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // A visible cover with a drawable takes priority; otherwise the video is refit to its
        // current size. The fitted result is based on this view's new measured size.
        if (coverImage.getVisibility() == VISIBLE && coverImage.getDrawable() != null) {
            resizeCoverImage(
                    coverImage.getDrawable().getIntrinsicWidth(),
                    coverImage.getDrawable().getIntrinsicHeight()
            );
        } else {
            resizeVideoView(videoView.getVideoWidth(), videoView.getVideoHeight());
        }
    }

    /**
     * 제약 조건의 시작, 상, 끝, 하 중 부모뷰로 지정되어 있지 않은 것을 부모뷰로 지정함
     *
     * @param parentCs   재설정할 ConstraintSet
     * @param targetView 제약 조건을 재설정할 뷰
     * @return 제약 조건을 재설정한 경우 true, 아닌 경우 false
     */
    private boolean clearSideConstraints(@NonNull final ConstraintSet parentCs, @NonNull final View targetView) {
        // Pinning all four sides to the parent lets the fixed size from applyDimensions sit
        // between the parent edges according to the set's bias, rather than hanging off another
        // view.
        boolean mustApply = false;
        final int targetViewId = targetView.getId();
        final ConstraintSet.Constraint constraint = parentCs.getConstraint(targetViewId);

        // A view without an id, or one absent from the cloned set, is left alone and reports no
        // change.
        if (targetViewId == View.NO_ID || constraint == null) {
            return false;
        }

        if (constraint.layout.startToStart != ConstraintSet.PARENT_ID) {
            parentCs.connect(targetViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            mustApply = true;
        }
        if (constraint.layout.topToTop != ConstraintSet.PARENT_ID) {
            parentCs.connect(targetViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            mustApply = true;
        }
        if (constraint.layout.endToEnd != ConstraintSet.PARENT_ID) {
            parentCs.connect(targetViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            mustApply = true;
        }
        if (constraint.layout.bottomToBottom != ConstraintSet.PARENT_ID) {
            parentCs.connect(targetViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            mustApply = true;
        }

        return mustApply;
    }

    /**
     * Sets the fixed pixel width and height in the set, changing only values that differ, and
     * returns whether anything changed.
     */
    private boolean applyDimensions(@NonNull final ConstraintSet parentCs, @NonNull final View targetView, final int width, final int height) {
        boolean mustApply = false;
        final int targetViewId = targetView.getId();

        if (parentCs.getWidth(targetViewId) != width) {
            parentCs.constrainWidth(targetViewId, width);
            mustApply = true;
        }

        if (parentCs.getHeight(targetViewId) != height) {
            parentCs.constrainHeight(targetViewId, height);
            mustApply = true;
        }

        return mustApply;
    }


    /**
     * 비디오 컨트롤러가 target 영역의 좌우와 하단에 맞춰지도록 컨트롤러의 제약조건을 재설정함
     *
     * @param parentCs 재설정할 ConstraintSet
     * @param target   기준이 될 뷰
     * @return 재설정 여부
     */
    private boolean matchTargetConstraints(@NonNull final ConstraintSet parentCs, @NonNull final View target) {
        // With MATCH_CONSTRAINT width, the controller spans from the target's start to its end.
        // With its top link cleared and its bottom tied to the target's bottom, it wraps its
        // content height and sits along the target's lower edge.
        boolean mustApply = false;
        final int videoViewId = videoController.getId();
        final int targetViewId = target.getId();
        final ConstraintSet.Constraint constraint = parentCs.getConstraint(videoViewId);

        // The controller and target both need ids and the controller must be in the set; otherwise
        // nothing changes.
        if (videoViewId == View.NO_ID || targetViewId == View.NO_ID || constraint == null) {
            return false;
        }

        if (parentCs.getWidth(videoViewId) != ConstraintSet.MATCH_CONSTRAINT) {
            parentCs.constrainWidth(videoViewId, ConstraintSet.MATCH_CONSTRAINT);
            mustApply = true;
        }

        if (parentCs.getHeight(videoViewId) != ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            parentCs.constrainHeight(videoViewId, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            mustApply = true;
        }

        if (constraint.layout.startToStart != targetViewId) {
            parentCs.connect(videoViewId, ConstraintSet.START, targetViewId, ConstraintSet.START);
            mustApply = true;
        }
        if (constraint.layout.topToTop != ConstraintSet.UNSET) {
            constraint.layout.topToTop = ConstraintSet.UNSET;
            mustApply = true;
        }
        if (constraint.layout.endToEnd != targetViewId) {
            parentCs.connect(videoViewId, ConstraintSet.END, targetViewId, ConstraintSet.END);
            mustApply = true;
        }
        if (constraint.layout.bottomToBottom != targetViewId) {
            parentCs.connect(videoViewId, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.BOTTOM);
            mustApply = true;
        }
        return mustApply;
    }

    /**
     * 비디오 상태 변경과 관련된 콜백
     */
    public interface OnVideoStateListener {

        /**
         * The only method implementers must provide; the error and audio-focus callbacks default
         * to doing nothing.
         */
        void onStateChanged(ZenteMex.State state);

        default void onError(@NonNull final ZenteMexException e) {

        }

        default void onFocusGain() {

        }

        default void onFocusLoss() {

        }

        default void onFocusLossTransient() {

        }
    }

    /**
     * 비디오 사이즈 변경과 관련된 콜백
     */
    public interface OnVideoSizeChangedListener {

        /**
         * 비디오 사이즈가 변경됨
         *
         * @param width                     비디오 너비
         * @param height                    비디오 높이
         * @param unappliedRotationDegrees  회전 상태
         * @param pixelWidthHeightRatio     픽셀 가로세로 비율
         */
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Error {

        int NO_CONFERENCE_SERVICE = 1;

        int NOT_EXIST_VIDEO_ID = 2;

        int EXCEPTION = 3;
    }
}
