/*
 * Shows one peer's video with loading and status animations and an overlay icon, and handles
 * touches on it. setMode sets padding, overlay placement, animation sizing and the constraint
 * layout, while the ViewStrategy picked in bindListener adds content and receives playback calls.
 * attachPeer and detachView register videoView with the view model as the local view or as a
 * remote stream. In local fullscreen, pinch, drag and double tap zoom and pan the video, sharing
 * zoomScale, downPoint, startTranslation and clampedTranslation with DoubleTapZoomListener through
 * static accessors. applyMediaState plays a state on an animation, and a handler hides it after
 * the state's duration.
 */
package com.naver.whaleon.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whaleon.AppInitializer;
import com.naver.whaleon.sdk.view.VideoView;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.viewmodel.VideoControlViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

import unnamed.AnimationRenderMode;
import unnamed.ColorResolver;
import unnamed.DelayedExecutor;
import unnamed.MainThreadOnly;
import unnamed.MediaState;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Peer;
import unnamed.ResourceIds;
import unnamed.VideoSession;

/**
 * View that shows a participant's video in a video session.
 */
public class WhaleOnVideoView extends FrameLayout implements View.OnTouchListener {

    /**
     * Press length, in wall-clock milliseconds, after which a still-pending touch outside local
     * fullscreen reports the peer as selected.
     */
    public static final int TAP_TIMEOUT_MS = 500;
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 5.0f;
    /**
     * A pinch step whose factor lies between SCALE_DOWN_THRESHOLD and SCALE_UP_THRESHOLD leaves
     * the zoom unchanged, so 1.02 is ignored while 1.10 applies.
     */
    public static final float SCALE_UP_THRESHOLD = 1.04f;
    public static final float SCALE_DOWN_THRESHOLD = 0.96f;
    /**
     * In fullscreen the loading animation gets this fraction of the root's shorter side as its
     * width: 1080 by 2340 gives 540.
     */
    public static final float LOADING_SIZE_RATIO = 0.5f;

    /**
     * Source retention only: modes are plain ints, and nothing checks that a passed value is one
     * of these.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
        int MODE_HIDDEN = -1;
        int MODE_TOP_LEFT = 1;
        int MODE_TOP_RIGHT = 2;
        int MODE_BOTTOM_LEFT = 3;
        int MODE_BOTTOM_RIGHT = 4;
        int MODE_FULLSCREEN = 6;
        int MODE_OVERLAY = 7;
        int MODE_SMALL = 8;
    }

    /**
     * Callbacks and queries supplied by the hosting screen; every member but isStudy has a
     * default.
     */
    public interface SessionListener {
        boolean isStudy();
        /**
         * bindListener checks this before isStudy; true selects the empty strategy.
         */
        default boolean shouldAutoPlay() {
            return false;
        }
        default long queryDuration(@NonNull2 String reason, long duration) {
            return 0;
        }

        default void onStateChanged(MediaState state) {
        }

        default void onSingleTap() {
        }

        default void onPeerSelected(Peer peer) {
        }

        default void onPeerChanged(Peer peer) {
        }

        default String resolveLabel(@NonNull2 String userId) {
            return null;
        }

        default boolean isPeerMuted(@NonNull2 String userId) {
            return false;
        }
    }

    /**
     * Extra content and behaviour attached to the video view.
     */
    public interface ViewStrategy {

        String LABEL_FORMAT = "%s (%s)";

        /**
         * Shared no-op strategy and the field's initial value, so viewStrategy is never null and
         * calls on it need no check.
         */
        ViewStrategy EMPTY = new EmptyViewStrategy();

        default void onStart() {
        }

        default void onShow() {
        }

        default void seek(long position, boolean play) {
        }

        default void onSeekDone() {
        }

        void pause();

        void resume();

        void stop();

        void setEnabled(boolean enable);

        void setPlaying(boolean play);

        void release();

        default void setSize(int size) {
        }

        default void setLabel(String label) {
        }

        @Nullable2
        View getView();

        void bindPeer(@Nullable2 Peer peer);

        void setViewMode(int mode);

        class EmptyViewStrategy implements ViewStrategy {
            @Override
            public void setViewMode(int mode) {
            }

            @Override
            public @Nullable2 View getView() {
                return null;
            }

            @Override
            public void bindPeer(@Nullable2 Peer peer) {
            }

            @Override
            public void setPlaying(boolean play) {
            }

            @Override
            public void release() {
            }

            @Override
            public void setEnabled(boolean enable) {
            }

            @Override
            public void stop() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void pause() {
            }
        }
    }

    public VideoView videoView;
    @Nullable2
    public Peer peer;
    /**
     * State currently playing on an animation; hideRunnable reports it once and clears it, and
     * applyMediaState skips a state identical to it.
     */
    public MediaState mediaState;
    public View videoContainer;
    public View root;
    public ConstraintLayout rootLayout;
    public ViewGroup statusContainer;
    public TextView statusText;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView secondaryAnimation;
    public ImageView overlayIcon;
    public FrameLayout overlayContainer;
    /**
     * Starts hidden so the first setMode with any other mode is not skipped as a repeat.
     */
    public int viewMode = ViewMode.MODE_HIDDEN;
    public @NonNull2 ViewStrategy viewStrategy = ViewStrategy.EMPTY;
    /**
     * Whether the video is laid out as portrait; applyConstraints sets it and compares it with the
     * device orientation.
     */
    public boolean portrait = true;
    public boolean screenShareActive = false;
    /**
     * Consulted only outside fullscreen and overlay modes, and only after setGestureListener has
     * created it.
     */
    public GestureDetector customGestureDetector;
    public SessionListener listener;
    public ScaleGestureDetector scaleDetector;

    /**
     * Gesture state for local fullscreen: isDragging becomes true once movement passes touchSlop,
     * isScaling follows the pinch detector, and wasScaling lets ACTION_MOVE notice the moment a
     * pinch ends.
     */
    public boolean isDragging = false;
    public boolean isScaling = false;
    public boolean wasScaling = false;
    /**
     * Set by DoubleTapZoomListener.onDown when the press lands on the video; ACTION_UP reports a
     * tap at once only while it is false.
     */
    public boolean touchInsideVideo = false;
    /**
     * Kept between MIN_SCALE and MAX_SCALE by onScale and by double tap; resetZoom returns it to
     * 1.
     */
    public float zoomScale = 1.0f;
    /**
     * downPoint and startTranslation are the anchor of a pan: clampTranslation offsets
     * startTranslation by how far the pointer has moved since downPoint.
     */
    public PointF downPoint = new PointF();
    public PointF movePoint = new PointF();
    public PointF startTranslation = new PointF();
    /**
     * Output of clampTranslation, read by updateDragState and by ZoomAnimatorListener as the
     * target translation.
     */
    public PointF clampedTranslation = new PointF();
    /**
     * Video rectangle in screen coordinates, recomputed on every press by DoubleTapZoomListener.
     */
    public RectF videoBounds = new RectF();
    /**
     * Created by the first double tap and reused after that.
     */
    public ValueAnimator zoomAnimator;
    public int touchSlop;

    /**
     * tapPending stays true from a press until the pointer moves past touchSlop; lastTapTime is
     * the press time in epoch milliseconds.
     */
    public boolean tapPending = false;
    public long lastTapTime;
    /**
     * Shorter side of root last used to size the loading animation in fullscreen; the other
     * branches reset it to 0 so the next fullscreen pass resizes.
     */
    public int minSize;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    public Handler handler = new Handler();
    /**
     * Runs when a state's timeout expires, or at once through hideStatusNow.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            loadingAnimation.setVisibility(View.GONE);
            if (secondaryAnimation != null) {
                secondaryAnimation.setVisibility(View.GONE);
            }
            if (mediaState != null) {
                if (listener != null) {
                    listener.onStateChanged(mediaState);
                }

                // Clearing the state means a second run, such as hideStatusNow after the timeout,
                // does not report the same state twice.
                mediaState = null;
            }
        }
    };

    /**
     * As a field initializer this runs after the superclass constructor and before initView, in
     * every constructor.
     */
    public final GestureDetector zoomGestureDetector =
            new GestureDetector(getContext(), new DoubleTapZoomListener(this));

    public WhaleOnVideoView(@NonNull2 Context context) {
        super(context);

        initView();
    }

    public WhaleOnVideoView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public WhaleOnVideoView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    // Accessors used by the gesture listeners.
    public static PointF getStartTranslation(WhaleOnVideoView view) {
        return view.startTranslation;
    }

    public static SessionListener getListener(WhaleOnVideoView view) {
        return view.listener;
    }

    public static ValueAnimator getZoomAnimator(WhaleOnVideoView view) {
        return view.zoomAnimator;
    }

    public static PointF getClampedTranslation(WhaleOnVideoView view) {
        return view.clampedTranslation;
    }

    public static float getZoomScale(WhaleOnVideoView view) {
        return view.zoomScale;
    }

    public static PointF getDownPoint(WhaleOnVideoView view) {
        return view.downPoint;
    }

    public static VideoView getVideoViewOf(WhaleOnVideoView view) {
        return view.videoView;
    }

    public static RectF getVideoBounds(WhaleOnVideoView view) {
        return view.videoBounds;
    }

    public static void setZoomAnimator(WhaleOnVideoView view, ValueAnimator zoomAnimator) {
        view.zoomAnimator = zoomAnimator;
    }

    public static void setTouchInsideVideo(WhaleOnVideoView view, boolean touchInsideVideo) {
        view.touchInsideVideo = touchInsideVideo;
    }

    public static void setZoomScale(WhaleOnVideoView view, float zoomScale) {
        view.zoomScale = zoomScale;
    }

    /**
     * Stores the result in clampedTranslation only; the caller applies it to the video.
     */
    public static void applyTranslation(WhaleOnVideoView view, float x, float y) {
        view.clampTranslation(x, y);
    }

    /**
     * This is called from every constructor, so the inflated layout must contain all the views
     * looked up here.
     */
    public final void initView() {
        // With attachToRoot true, inflate returns the parent passed in, so root is this view and
        // the lookups below search its inflated children.
        root = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.viewWhaleOnVideo,
                this, true);

        rootLayout = root.findViewById(ResourceIds.ViewIds.videoRootLayout);
        videoContainer = root.findViewById(ResourceIds.ViewIds.videoContainer);
        videoView = root.findViewById(ResourceIds.ViewIds.videoView);
        statusContainer = root.findViewById(ResourceIds.ViewIds.statusContainer);
        statusText = root.findViewById(ResourceIds.ViewIds.statusText);
        loadingAnimation = root.findViewById(ResourceIds.ViewIds.loadingAnimation);
        secondaryAnimation = root.findViewById(ResourceIds.ViewIds.secondaryAnimation);
        overlayIcon = root.findViewById(ResourceIds.ViewIds.overlayIcon);
        overlayContainer = root.findViewById(ResourceIds.ViewIds.overlayContainer);

        loadingAnimation.w(true);
        loadingAnimation.y0(AnimationRenderMode.SOFTWARE);
        loadingAnimation.z0(0);
        videoView.setQuality(0);

        // touchSlop decides both when a drag starts and when a pending press stops counting as a
        // tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        initScaleDetector();

        // The view handles its own touches; setMode removes this listener for MODE_SMALL.
        setOnTouchListener(this);

        hideOverlay();
    }

    /**
     * Reference aspect of 720 by 372, about 1.94; updateSecondaryAnimation uses it to decide
     * whether the secondary animation is kept.
     */
    public static final float REFERENCE_WIDTH = 372;
    public static final float REFERENCE_HEIGHT = 720;
    public static final String RATIO_HEIGHT_SQUARE = "H,1:1";
    public static final String RATIO_WIDTH_SQUARE = "W,1:1";

    /**
     * Replaces the strategy: the old one's view is removed from overlayContainer and the old
     * strategy is released before a new one is chosen and its view is added. setMode returns at
     * once when mode equals the current viewMode, so in that case the new strategy gets no
     * setViewMode call here.
     */
    public void bindListener(@NonNull2 SessionListener listener, int mode) {
        this.listener = listener;

        View oldView = viewStrategy.getView();
        if (oldView != null) {
            overlayContainer.removeView(oldView);
        }
        viewStrategy.release();

        // shouldAutoPlay takes precedence over isStudy; when neither holds, a VideoViewStrategy on
        // videoView is used.
        if (this.listener.shouldAutoPlay()) {
            viewStrategy = ViewStrategy.EMPTY;
        } else if (this.listener.isStudy()) {
            // Each callback forwards to the listener field as it is at call time.
            viewStrategy = new ListenerViewStrategy(getContext(), new ListenerViewStrategy.SessionCallback() {
                @Override
                public void onPeerChanged(Peer peer) {
                    WhaleOnVideoView.this.listener.onPeerChanged(peer);
                }

                @Override
                public long queryDuration(@NonNull2 String reason, long duration) {
                    return WhaleOnVideoView.this.listener.queryDuration(reason, duration);
                }

                @Override
                public String resolveLabel(String userId) {
                    return WhaleOnVideoView.this.listener.resolveLabel(userId);
                }

                @Override
                public boolean isPeerMuted(@NonNull2 String userId) {
                    return WhaleOnVideoView.this.listener.isPeerMuted(userId);
                }
            });
        } else {
            viewStrategy = new VideoViewStrategy(getContext(), videoView);
        }

        View view = viewStrategy.getView();
        if (view != null) {
            overlayContainer.addView(view);
        }

        setMode(mode);
    }

    /**
     * Width and height of the peer's video swap when the layout is not portrait. Example: a 640 by
     * 480 size in portrait with a container 600 wide and 1000 tall gives 480 × (1000 / 640) = 750,
     * which is above 600, so the result is true. A zero container height or video width returns
     * false instead of dividing by zero.
     */
    public final boolean isWiderThanContainer() {
        if (peer == null || peer.getVideoSize() == null) {
            return false;
        }
        float videoWidth = portrait ? peer.getVideoSize().x :
                peer.getVideoSize().y;

        float videoHeight = portrait ?
                peer.getVideoSize().y :
                peer.getVideoSize().x;
        return videoContainer.getMeasuredHeight() != 0 &&
               videoWidth != 0f &&
               videoHeight * (videoContainer.getMeasuredHeight() / videoWidth) > videoContainer.getMeasuredWidth();
    }

    /**
     * Depends only on isMyself, unlike isLocalPeer, which compares the account's user id.
     */
    public boolean isSharingPeer() {
        return peer != null && peer.isMyself();
    }

    /**
     * Overlay mode counts as full screen here.
     */
    public final boolean isFullScreenMode() {
        return viewMode == ViewMode.MODE_FULLSCREEN || viewMode == ViewMode.MODE_OVERLAY;
    }

    /**
     * Returns whether the video is laid out in portrait.
     *
     * @return true if the video is laid out in portrait, false if in landscape
     */
    public boolean getPortrait() {
        return portrait;
    }

    /**
     * Video shows when there is no peer or the peer's video is on; a peer with video off is still
     * shown when it is the local user in fullscreen or small mode.
     */
    public boolean shouldShowVideo() {
        if (peer == null || !peer.isVideoOff()) {
            return true;
        }

        return isLocalPeer() && (viewMode == ViewMode.MODE_FULLSCREEN || viewMode == ViewMode.MODE_SMALL);
    }

    public boolean isSamePeer(Peer peer) {
        return this.peer != null && this.peer.isSame(peer);
    }

    public boolean isLocalPeer() {
        return peer != null && isLocalUser(peer.getId());
    }

    public boolean getScreenShareActive() {
        return screenShareActive;
    }

    public void setScreenShareActive(boolean enabled) {
        screenShareActive = enabled;

        if (screenShareActive && (viewMode == ViewMode.MODE_FULLSCREEN || viewMode == ViewMode.MODE_SMALL)) {
            hideStatusNow();
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal and one null as different.
     */
    public final boolean isLocalUser(@NonNull2 String userId) {
        return TextUtils.equals(AppServices.getInstance().getAccount().getUserId(), userId);
    }

    public final boolean isLocalFullscreen() {
        return viewMode == ViewMode.MODE_FULLSCREEN && isLocalPeer();
    }

    public final boolean isLocalSmall() {
        return viewMode == ViewMode.MODE_SMALL && isLocalPeer();
    }

    /**
     * With one pointer the point is its raw position. With two or more, the local midpoint of the
     * first two pointers is shifted into screen coordinates by pointer 0's raw-minus-local offset:
     * pointers at (100, 200) and (300, 400), with pointer 0 raw at (150, 260), give (250, 360).
     */
    @NonNull2
    public final void setCenterPoint(PointF point, MotionEvent event) {
        if (event.getPointerCount() == 1) {
            point.set(event.getRawX(), event.getRawY());
        } else {
            point.set((event.getX() + event.getX(1)) / 2 + event.getRawX() - event.getX(),
                    (event.getY() + event.getY(1)) / 2 + event.getRawY() - event.getY());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Sizing is skipped while hidden; setMode runs it later.
        if (viewMode != ViewMode.MODE_HIDDEN) {
            updateLayoutSize();
        }
    }

    // initView calls this, so every constructor creates it. onTouch uses it in local fullscreen.
    public final void initScaleDetector() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Example: zoomScale 2 and factor 1.1 give 2.2; factor 0.3 from 2 gives 0.6, which
                // is raised to MIN_SCALE. Both axes get the same scale.
                if (scaleFactor > SCALE_UP_THRESHOLD || scaleFactor < SCALE_DOWN_THRESHOLD) {
                    zoomScale *= detector.getScaleFactor();
                    if (zoomScale < MIN_SCALE) {
                        zoomScale = MIN_SCALE;
                    }
                    if (zoomScale > MAX_SCALE) {
                        zoomScale = MAX_SCALE;
                    }

                    videoView.setScaleX(zoomScale);
                    videoView.setScaleY(zoomScale);
                }

                // The focus point pans the video even during a pinch, measured from the anchor
                // taken in onScaleBegin.
                movePoint.set(detector.getFocusX(), detector.getFocusY());
                updateDragState();

                videoView.requestLayout();

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isScaling = true;
                // Re-anchors the pan at the pinch focus so the video does not jump when a pinch
                // starts.
                downPoint.set(detector.getFocusX(), detector.getFocusY());
                startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());

                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
            }
        });
    }

    public void releaseStrategy() {
        viewStrategy.release();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A lift in fullscreen on a remote peer's view always counts as a tap and skips all other
        // gesture handling.
        if (event.getAction() == MotionEvent.ACTION_UP && viewMode == ViewMode.MODE_FULLSCREEN && !isLocalPeer() && listener != null) {
            listener.onSingleTap();
            return true;
        }

        if (isLocalFullscreen()) {
            // Both detectors see every event before the switch below, so onDown has already set
            // touchInsideVideo when ACTION_UP reads it.
            scaleDetector.onTouchEvent(event);
            zoomGestureDetector.onTouchEvent(event);

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps the parent from intercepting the gesture until UP, CANCEL or
                    // updateDragState releases it.
                    requestDisallowInterceptTouchEvent(true);
                    isDragging = false;
                    downPoint.set(event.getRawX(), event.getRawY());
                    startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_UP:
                    // A one-finger tap outside the video is reported at once. A tap inside waits
                    // for DoubleTapZoomListener.onSingleTapConfirmed, so a double tap is not also
                    // reported as a tap.
                    if (event.getPointerCount() == 1 && !isDragging && !touchInsideVideo && listener != null) {
                        listener.onSingleTap();
                        return true;
                    }

                    touchInsideVideo = false;
                    isDragging = false;
                    requestDisallowInterceptTouchEvent(false);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    requestDisallowInterceptTouchEvent(false);
                    break;

                case MotionEvent.ACTION_MOVE:

                    // When a pinch ends, the pan is re-anchored at the current pointers and
                    // translation, so dragging continues from where scaling left the video.
                    if (isScaling != wasScaling) {
                        wasScaling = isScaling;
                        if (!isScaling) {
                            setCenterPoint(downPoint, event);
                            startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                        }
                    }
                    if (!isScaling) {
                        setCenterPoint(movePoint, event);
                        updateDragState();
                    }
                    break;

                // A new finger re-anchors at the two-finger midpoint, so the translation stays
                // continuous.
                case MotionEvent.ACTION_POINTER_DOWN:
                    setCenterPoint(downPoint, event);
                    startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // After a finger lifts, the anchor falls back to pointer 0's raw position.
                    downPoint.set(event.getRawX(), event.getRawY());
                    startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;
            }
        } else {
            // Outside local fullscreen, a press that stays within touchSlop is tracked as a
            // possible long press.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    tapPending = true;
                    lastTapTime = Calendar.getInstance().getTime().getTime();
                    downPoint.set(event.getRawX(), event.getRawY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (tapPending) {
                        // if more than 500 ms have passed since tap down,
                        // report this view's peer as selected
                        if (lastTapTime + TAP_TIMEOUT_MS < Calendar.getInstance().getTime().getTime() &&
                                listener != null) {
                            listener.onPeerSelected(peer);
                        }

                        movePoint.set(event.getRawX(), event.getRawY());
                        float moveY = movePoint.y - downPoint.y;
                        float moveX = movePoint.x - downPoint.x;

                        // Leaving the slop ends the pending press; until then, each move after the
                        // timeout calls onPeerSelected again.
                        if (Math.abs(moveY) > touchSlop ||
                                Math.abs(moveX) > touchSlop) {
                            tapPending = false;
                        }
                    }
                    break;
            }

            // Only here can onTouch return something other than true; fullscreen and overlay modes
            // skip the custom detector.
            if (!isFullScreenMode() && customGestureDetector != null) {
                return customGestureDetector.onTouchEvent(event);
            }
        }

        return true;
    }

    /**
     * A null peer is ignored. The layout is redone only when the peer's orientation differs from
     * the current one. The strategy is paused, stopped and set playing only in fullscreen, then
     * playback, status and overlay are refreshed for the new peer.
     */
    public void bindPeer(Peer peer) {
        if (peer == null) {
            return;
        }

        setPeer(peer);

        if (this.peer.isPortrait() != portrait) {
            refreshPeer();
        }

        pauseStrategy();

        stopStrategy();

        setStrategyEnabled(viewMode == ViewMode.MODE_FULLSCREEN);
        updatePlayback();
        refreshStatus();

        if (this.peer.hasOverlayIcon()) {
            showOverlay();
        } else {
            hideOverlay();
        }
    }

    /**
     * The first call past touchSlop only marks a drag and moves nothing; later calls move the
     * video to the clamped position. Returns false after handing the touch back to the parent.
     */
    public final boolean updateDragState() {
        float moveY = movePoint.y - downPoint.y;
        float moveX = movePoint.x - downPoint.x;

        // if current view is not being dragged and
        // either scroll distance of X axis or Y axis exceeds a threshold,
        // view should be regarded as being dragged.
        if (!isDragging) {
            if (Math.abs(moveY) > touchSlop ||
                    Math.abs(moveX) > touchSlop) {
                isDragging = true;
            }
        } else {
            clampTranslation(movePoint.x, movePoint.y);

            // A leftward move that stays within touchSlop vertically, while the video's x
            // translation already equals the clamped value, lets the parent intercept again and
            // ends here.
            if (Math.abs(moveY) < touchSlop &&
                    moveX < 0 &&
                    videoView.getTranslationX() == clampedTranslation.x) {
                requestDisallowInterceptTouchEvent(false);
                return false;
            }

            if (videoView.getTranslationX() != clampedTranslation.x ||
                    videoView.getTranslationY() != clampedTranslation.y) {
                videoView.setTranslationX(clampedTranslation.x);
                videoView.setTranslationY(clampedTranslation.y);
            }
        }

        return true;
    }

    /**
     * Unregisters videoView from the peer's stream through the view model, using the screen-share
     * or camera path, then stops the peer's video and hides any status animation.
     */
    public void removePeer(@NonNull2 VideoControlViewModel viewModel, @NonNull2 Peer peer, boolean screenShare) {
        if (screenShare) {
            viewModel.removePeerScreenShareView(peer.getStreamId(), getVideoView());
        } else {
            viewModel.removePeerVideoView(peer.getStreamId(), getVideoView());
        }
        viewModel.stopPeerVideo(peer.getStreamId());

        hideStatusNow();
    }

    public final void layoutOverlayForVideo() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlayIcon.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(ResourceIds.DimenIds.fullScreenIconWidth);
        layoutParams.height = getResources().getDimensionPixelSize(ResourceIds.DimenIds.fullScreenIconHeight);

        // The empty strategy gets the same bottom-end placement as the video strategy; any other
        // strategy type keeps its gravity.
        if (viewStrategy instanceof VideoViewStrategy || viewStrategy instanceof ViewStrategy.EmptyViewStrategy) {
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        } else if (viewStrategy instanceof ListenerViewStrategy) {
            layoutParams.gravity = Gravity.TOP | Gravity.START;
        }

        overlayIcon.setLayoutParams(layoutParams);
    }

    public final void layoutOverlayForFullscreen() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlayIcon.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(ResourceIds.DimenIds.overlayIconWidth);
        layoutParams.height = getResources().getDimensionPixelSize(ResourceIds.DimenIds.overlayIconHeight);

        // Only the video strategy is moved; other strategies keep the gravity set earlier, for
        // example by resetOverlayGravity.
        if (viewStrategy instanceof VideoViewStrategy) {
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        }

        overlayIcon.setLayoutParams(layoutParams);
    }

    /**
     * setMode calls this before any mode-specific layout, so a listener strategy starts at
     * top-start in every mode.
     */
    public final void resetOverlayGravity() {
        if (viewStrategy instanceof ListenerViewStrategy) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlayIcon.getLayoutParams();
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            overlayIcon.setLayoutParams(layoutParams);
        }
    }

    /**
     * Null is passed on to the strategy too, which is how detachView unbinds it.
     */
    public void setPeer(@Nullable2 Peer peer) {
        this.peer = peer;
        viewStrategy.bindPeer(peer);
    }

    public void setPlaceholderText(String message) {
        viewStrategy.setLabel(message);
    }

    public void refreshPeer() {
        if (peer == null) {
            return;
        }

        // A zoomed local fullscreen view is reset before the orientation layout is applied.
        if (isLocalFullscreen()) {
            resetZoom();
        }

        postOrientation(peer.isPortrait());
    }

    public void updateState(MediaState mediaState) {
        // States for other users, or states that arrive while no peer is bound, are dropped.
        if (peer != null && mediaState != null && mediaState.isFor(peer.getId())) {
            applyMediaState(mediaState);
        }
    }

    @Nullable2
    public Peer getPeer() {
        return peer;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public int getMode() {
        return viewMode;
    }

    public final void updateLayoutSize() {
        // The measured size of root is only known after layout, so each branch that needs it
        // registers a one-shot listener that removes itself on the first callback.
        if (viewMode == ViewMode.MODE_FULLSCREEN) {
            // Wait for layout to read the measured size of root.
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            int size = Math.min(root.getMeasuredWidth(), root.getMeasuredHeight());
                            // The width is rewritten only when the shorter side has changed; the
                            // height is left as it is.
                            if (minSize != size) {
                                minSize = size;
                                loadingAnimation.getLayoutParams().width = (int) (minSize * LOADING_SIZE_RATIO);
                            }
                        }
                    }
            );
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape outside fullscreen: the animation becomes a square as large as the shorter
            // side.
            minSize = 0;
            // Wait for layout to read the measured size of root.
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            int size = Math.min(root.getMeasuredWidth(), root.getMeasuredHeight());
                            loadingAnimation.getLayoutParams().width = size;
                            loadingAnimation.getLayoutParams().height = size;
                        }
                    }
            );
        } else {
            // Portrait outside fullscreen: the animation fills its parent, so no layout pass has
            // to be awaited.
            minSize = 0;
            loadingAnimation.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            loadingAnimation.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            loadingAnimation.requestLayout();
        }
    }

    public final void updateSecondaryAnimation() {
        if (viewMode == ViewMode.MODE_FULLSCREEN) {
            // Dropping the reference makes applyMediaState and setBottomMargin skip the secondary
            // animation in fullscreen.
            secondaryAnimation = null;
        } else {
            // Wait for layout to read the measured size of root.
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            int min = Math.min(root.getMeasuredWidth(), root.getMeasuredHeight());
                            int max = Math.max(root.getMeasuredWidth(), root.getMeasuredHeight());

                            // Example: 1000 by 1800 gives 1.8, below about 1.94, so the animation
                            // becomes 1800 tall and 1800 / 1.94 ≈ 930 wide. A taller shape, or a
                            // zero side that yields infinity or NaN, fails the test and drops the
                            // animation.
                            if (max / (float) min < REFERENCE_HEIGHT / REFERENCE_WIDTH) {
                                if (secondaryAnimation == null) {
                                    // Looked up again because an earlier pass may have cleared the
                                    // field.
                                    secondaryAnimation = root.findViewById(ResourceIds.ViewIds.secondaryAnimation);
                                }

                                secondaryAnimation.w(true);
                                secondaryAnimation.y0(AnimationRenderMode.SOFTWARE);
                                secondaryAnimation.z0(0);

                                secondaryAnimation.getLayoutParams().height = max;
                                secondaryAnimation.getLayoutParams().width = (int) (max / (REFERENCE_HEIGHT / REFERENCE_WIDTH));
                            } else {
                                secondaryAnimation = null;
                            }
                        }
                    }
            );
        }
    }

    public void setMode(int mode) {
        // Repeating the current mode does nothing, so none of the updates below run again.
        if (viewMode == mode) {
            return;
        }

        viewMode = mode;
        // The strategy learns the mode and the overlay gravity is reset before the mode-specific
        // layout below can override it.
        viewStrategy.setViewMode(viewMode);
        resetOverlayGravity();
        postOrientation(portrait);
        updateLayoutSize();
        updateSecondaryAnimation();

        // Corner modes pad only their inner edges by half the grid spacing, so neighbouring tiles
        // end up a full spacing apart: 16 gives 8 on each inner edge. Other modes keep whatever
        // padding was set before.
        int margin = getResources().getDimensionPixelSize(ResourceIds.DimenIds.gridSpacing);

        switch (viewMode) {
            case ViewMode.MODE_TOP_LEFT:
                setPadding(0, 0, margin / 2, margin / 2);
                break;

            case ViewMode.MODE_TOP_RIGHT:
                setPadding(margin / 2, 0, 0, margin / 2);
                break;

            case ViewMode.MODE_BOTTOM_LEFT:
                setPadding(0, margin / 2, margin / 2, 0);
                break;

            case ViewMode.MODE_BOTTOM_RIGHT:
                setPadding(margin / 2, margin / 2, 0, 0);
                break;

            case ViewMode.MODE_FULLSCREEN:
                layoutOverlayForVideo();
                rootLayout.setBackgroundColor(ColorResolver.getColor(getContext(), ResourceIds.ColorIds.videoBackground));
                viewStrategy.onShow();
                break;

            case ViewMode.MODE_OVERLAY:
                layoutOverlayForFullscreen();
                break;

            case ViewMode.MODE_SMALL:
                rootLayout.setBackgroundColor(ColorResolver.getColor(getContext(), ResourceIds.ColorIds.videoBackground));
                // onTouch stops running for this view; setMode does not restore the listener for
                // other modes.
                setOnTouchListener(null);
                break;
        }
    }

    public void seekTo(long currentPosition) {
        // false asks the strategy to seek without playing; seekAndResume passes true and then
        // calls onSeekDone.
        viewStrategy.seek(currentPosition, false);
    }

    public void seekAndResume(long currentPosition) {
        viewStrategy.seek(currentPosition, true);
        viewStrategy.onSeekDone();
    }

    public void pauseStrategy() {
        viewStrategy.pause();
    }

    public void stopStrategy() {
        viewStrategy.stop();
    }

    /**
     * setStrategyActive maps to setEnabled and setStrategyEnabled maps to setPlaying; bindPeer
     * uses the latter.
     */
    public void setStrategyActive(boolean active) {
        viewStrategy.setEnabled(active);
    }

    public void setStrategyEnabled(boolean active) {
        viewStrategy.setPlaying(active);
    }

    /**
     * Casts the animations' layout params to MarginLayoutParams; the secondary animation is
     * skipped while updateSecondaryAnimation has it cleared.
     */
    public void setBottomMargin(int height) {
        ((MarginLayoutParams) loadingAnimation.getLayoutParams()).bottomMargin = height;
        loadingAnimation.requestLayout();

        if (secondaryAnimation != null) {
            ((MarginLayoutParams) secondaryAnimation.getLayoutParams()).bottomMargin = height;
            secondaryAnimation.requestLayout();
        }
    }

    public void setOverlayTranslation(float y) {
        // A listener strategy in fullscreen moves the icon in the opposite direction from every
        // other case.
        if (viewStrategy instanceof ListenerViewStrategy && viewMode == ViewMode.MODE_FULLSCREEN) {
            overlayIcon.setTranslationY(-y);
        } else {
            overlayIcon.setTranslationY(y);
        }
    }

    public void hideOverlay() {
        overlayIcon.setVisibility(GONE);
    }

    public void showOverlay() {
        // Small mode never shows the icon.
        if (viewMode != ViewMode.MODE_SMALL) {
            overlayIcon.setVisibility(VISIBLE);
        }
    }

    public void detachView(@NonNull2 VideoControlViewModel viewModel, boolean screenShare) {
        // The local user's view detaches from the session, and a remote peer's view unregisters
        // from its stream using the given screen-share flag; either way the peer is then cleared.
        // With no peer nothing happens.
        if (isSharingPeer()) {
            detachFromSession(viewModel);
            setPeer(null);
        } else if (getPeer() != null) {
            removePeer(viewModel, getPeer(), screenShare);
            setPeer(null);
        }
    }

    /**
     * Offset = startTranslation + (point − downPoint), limited on each axis to half the amount by
     * which the scaled video exceeds its container. Example: container and video both 1080 wide at
     * zoom 2 overflow by 1080, so x stays within ±540. A video no larger than its container gets a
     * bound of 0 and stays centred.
     */
    public final void clampTranslation(float x, float y) {
        float moveX = startTranslation.x + x - downPoint.x;
        float moveY = startTranslation.y + y - downPoint.y;

        float width = videoContainer.getMeasuredWidth() - videoView.getMeasuredWidth() * zoomScale;
        float height = videoContainer.getMeasuredHeight() - videoView.getMeasuredHeight() * zoomScale;

        float boundX = 0;
        float boundY = 0;
        if (width < 0) {
            boundX = Math.abs(width) / 2;
        }

        if (height < 0) {
            boundY = Math.abs(height) / 2;
        }

        if (moveX > boundX) {
            moveX = boundX;
        }

        if (moveX < -boundX) {
            moveX = -boundX;
        }

        if (moveY > boundY) {
            moveY = boundY;
        }

        if (moveY < -boundY) {
            moveY = -boundY;
        }

        clampedTranslation.set(moveX, moveY);
    }

    /**
     * Restores scale 1 and zero translation on both axes at once, without animation.
     */
    public void resetZoom() {
        zoomScale = 1.0f;

        videoView.setScaleX(1.0f);
        videoView.setScaleY(zoomScale);
        videoView.setTranslationX(0);
        videoView.setTranslationY(0);
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener customListener) {
        // Each call replaces the previous detector.
        customGestureDetector = new GestureDetector(getContext(), customListener);
    }

    public void detachFromSession(@NonNull2 VideoControlViewModel viewModel) {
        viewModel.detachMyViewToSession(getVideoView());

        hideStatusNow();
    }

    /**
     * Does nothing without a peer. Otherwise it tells the strategy to start, updates sizing and
     * status text for the mode, and reapplies constraints with the current portrait value.
     */
    public void refreshStatus() {
        if (peer == null) {
            return;
        }

        boolean myView = isLocalPeer();

        viewStrategy.onStart();

        if (getMode() == ViewMode.MODE_SMALL) {
            if (myView) {
                // In small mode the local preview is sized to the video's shape inside the
                // container; a zero size, before measurement or without a video size, leaves the
                // params unchanged.
                float width = computeVideoWidth();
                float height = computeVideoHeight();

                if (width > 0 && height > 0) {
                    videoView.getLayoutParams().width = (int) width;
                    videoView.getLayoutParams().height = (int) height;
                    videoView.requestLayout();
                }
            } else {
                videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                resetZoom();

                videoView.requestLayout();
            }
        } else if (getMode() == ViewMode.MODE_FULLSCREEN) {
            // In fullscreen the status container is hidden while its text is still filled with the
            // peer's name; a remote peer's zoom is reset and the local one's is kept.
            statusContainer.setVisibility(GONE);

            String statusMessage = getResources().getString(ResourceIds.StringResources.peerStatusFormat);
            statusText.setText(String.format(statusMessage, peer.getDisplayName()));

            videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (!myView) {
                resetZoom();
            }

            videoView.requestLayout();
        } else if (getMode() != ViewMode.MODE_OVERLAY) {
            // The status text is shown only on the local user's own view.
            statusContainer.setVisibility(myView ? VISIBLE : GONE);
            if (myView) {
                statusText.setText(ResourceIds.StringResources.localStatusMessage);
            }
        }

        postOrientation(portrait);
    }

    /**
     * Width for videoView: the container width when the video is wider than the container,
     * otherwise the video's y size times container height over its x size. Example: a container
     * 600 wide and 1000 tall with a portrait size of 500 by 200 gives 200 × 1000 / 500 = 400, not
     * above 600, so the width is 400. A return of 0 means there is no usable size.
     */
    public final float computeVideoWidth() {
        int width = videoContainer.getMeasuredWidth();
        int height = videoContainer.getMeasuredHeight();
        if (peer == null || peer.getVideoSize() == null || width <= 0 || height <= 0) {
            return 0;
        }

        if (isWiderThanContainer()) {
            return width;
        } else {
            float videoWidth = portrait ? peer.getVideoSize().x :
                    peer.getVideoSize().y;

            float videoHeight = portrait ?
                    peer.getVideoSize().y :
                    peer.getVideoSize().x;
            if (videoWidth == 0f || videoHeight == 0f) {
                return 0;
            }
            return videoHeight * ((float) height / videoWidth);
        }
    }

    /**
     * Mirrors computeVideoWidth: the container height unless the video is wider. In that case the
     * result is the video's x size times container width over its y size. Example: size 480 by 640
     * in the same 600 by 1000 container is wider (640 × 1000 / 480 ≈ 1333 > 600), so the height is
     * 480 × 600 / 640 = 450.
     */
    public final float computeVideoHeight() {
        int width = videoContainer.getMeasuredWidth();
        int height = videoContainer.getMeasuredHeight();

        if (peer == null || peer.getVideoSize() == null || width <= 0 || height <= 0) {
            return 0;
        }

        if (isWiderThanContainer()) {
            float videoWidth = portrait ? peer.getVideoSize().x :
                    peer.getVideoSize().y;

            float videoHeight = portrait ?
                    peer.getVideoSize().y :
                    peer.getVideoSize().x;
            if (videoHeight == 0f || videoWidth == 0f) {
                return 0;
            }
            return videoWidth * ((float) width / videoHeight);
        } else {
            return height;
        }
    }

    public void updatePlayback() {
        if (peer == null) {
            return;
        }

        viewStrategy.resume();

        // The background colour is pushed only when the peer marks it dirty, and the flag is
        // cleared first; fullscreen and overlay modes use the fullscreen colour.
        if (shouldShowVideo()) {
            if (peer.isBackgroundDirty()) {
                peer.clearBackgroundDirty();
                videoView.setLayout(getResources().getColor(isFullScreenMode() ? ResourceIds.ColorIds.fullScreenVideoBackground : ResourceIds.ColorIds.gridVideoBackground));
            }

            videoView.setVisibility(View.VISIBLE);
            videoView.release();
        } else {
            videoView.setVisibility(View.GONE);
        }

        viewStrategy.onShow();
    }

    /**
     * Registers videoView as the local user's view in the session, shows any current media state
     * for the bound peer and matches the overlay icon to that peer.
     */
    public final void attachView(@NonNull2 final VideoSession session,
                            @NonNull2 final VideoControlViewModel viewModel) {
        viewModel.attachMyViewToSession(getVideoView());

        MediaState state = session.getMediaState(getPeer() != null ? getPeer().getId() : "");
        if (state != null) {
            applyMediaState(state);
        }

        if (getPeer() != null && getPeer().hasOverlayIcon()) {
            showOverlay();
        } else {
            hideOverlay();
        }
    }

    /**
     * Registers videoView for a remote peer's camera or screen-share stream and requests that
     * peer's video at the app's fixed quality. It then applies the media state and overlay as
     * attachView does.
     */
    public void attachPeerView(@NonNull2 final VideoSession session,
                                        @NonNull2 final VideoControlViewModel viewModel,
                                        @NonNull2 final String peerId,
                                        boolean screenShare) {
        if (screenShare) {
            viewModel.addPeerScreenShareView(peerId, getVideoView());
        } else {
            viewModel.addPeerVideoView(peerId, getVideoView());
        }

        viewModel.requestPeerVideo(peerId, AppInitializer.PEER_VIDEO_QUALITY);

        MediaState state = session.getMediaState(getPeer() != null ? getPeer().getId() : "");
        if (state != null) {
            applyMediaState(state);
        }

        if (getPeer() != null && getPeer().hasOverlayIcon()) {
            showOverlay();
        } else {
            hideOverlay();
        }
    }

    public void attachPeer(@NonNull2 final VideoSession session,
                                    @NonNull2 final VideoControlViewModel viewModel,
                                    @NonNull2 final Peer peer,
                                    boolean screenShare,
                                    boolean recycle) {
        Peer oldPeer = getPeer();
        // Attaching the same peer again is skipped unless recycle forces it.
        if (!recycle && oldPeer != null && oldPeer.isSame(peer)) {
            return;
        }

        if (oldPeer != null) {
            if (isSharingPeer()) {
                detachFromSession(viewModel);
            } else {
                // Uses the screen-share flag still recorded for the old peer; the new peer's flag
                // is only set below, so this order matters.
                removePeer(viewModel, oldPeer, getScreenShareActive());
            }
        }

        setPeer(peer);

        // The local user attaches as the session's own view; other peers record the screen-share
        // flag before their stream is registered.
        if (peer.isMyself()) {
            attachView(session, viewModel);
        } else {
            setScreenShareActive(screenShare);
            attachPeerView(session, viewModel, peer.getId(), screenShare);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Local fullscreen and small views drop their zoom on a configuration change.
        if (isLocalPeer() && (viewMode == ViewMode.MODE_FULLSCREEN || viewMode == ViewMode.MODE_SMALL)) {
            resetZoom();
        }

        // Constraints, animation sizes and the label size are recomputed for the new
        // configuration, and a showing status is hidden at once.
        postOrientation(portrait);
        updateLayoutSize();

        viewStrategy.setSize(viewMode == ViewMode.MODE_SMALL
                ? getResources().getDimensionPixelSize(
                ResourceIds.DimenIds.smallLabelSize)
                : getResources().getDimensionPixelSize(
                ResourceIds.DimenIds.defaultLabelSize)
        );

        if (mediaState != null) {
            hideStatusNow();
        }
    }

    public final void showStateWithTimeout(LottieAnimationView animationView, MediaState state, boolean isFullScreen, int timeout) {
        mediaState = state;

        // Removing the pending hide first keeps an earlier timer from cutting the new state short.
        handler.removeCallbacks(hideRunnable);
        mediaState.play(animationView, isFullScreen);
        handler.postDelayed(hideRunnable, timeout);
    }

    public void hideStatusNow() {
        handler.removeCallbacks(hideRunnable);

        // Runs the hide on the caller's thread instead of waiting for the handler.
        hideRunnable.run();
    }

    public final void applyMediaState(MediaState state) {
        if (state != null && !isLocalFullscreen() && !isLocalSmall()) {
            // Local fullscreen and small views never show states. When a listener is set, a
            // negative duration goes to it instead of an animation; otherwise a state that is
            // already showing or has expired is ignored.
            int duration = state.getDuration();
            if (listener != null && duration < 0) {
                listener.onStateChanged(state);
                return;
            } else if (mediaState == state || state.isExpired()) {
                return;
            }

            // isFullScreen is true in device portrait or in fullscreen mode. The secondary
            // animation is used only on a non-large screen in device portrait outside fullscreen,
            // for states that prefer it, and only while updateSecondaryAnimation has kept it.
            boolean isFullScreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ||
                    viewMode == ViewMode.MODE_FULLSCREEN;
            boolean useWhiteStyle = !AppInitializer.isLargeScreen(getContext()) &&
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT &&
                    state.prefersSecondaryView() &&
                    viewMode != ViewMode.MODE_FULLSCREEN;

            if (useWhiteStyle && secondaryAnimation != null) {
                showStateWithTimeout(secondaryAnimation, state, true, duration);
            } else {
                showStateWithTimeout(loadingAnimation, state, isFullScreen, duration);
            }
        }
    }

    public void postOrientation(boolean turnToPortrait) {
        // applyConstraints touches views, so calls from other threads are posted to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyConstraints(turnToPortrait);
        } else {
            DelayedExecutor.runOnMainThread(() -> applyConstraints(turnToPortrait));
        }
    }

    @MainThreadOnly
    public final void applyConstraints(boolean turnToPortrait) {
        // portrait is updated before the checks below, which compare it with the device
        // orientation.
        this.portrait = turnToPortrait;

        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        ConstraintSet constraintSet = new ConstraintSet();
        // The set is edited between H and r on rootLayout.
        constraintSet.H(rootLayout);

        // When the device orientation differs from the video's, the container is made square,
        // fixed by height in portrait (H,1:1) and by width in landscape (W,1:1); otherwise the
        // ratio is cleared and the container fills the root.
        if (shouldSwapConstraints(isPortrait)) {
            if (isPortrait) {
                constraintSet.setDimensionRatio(videoContainer.getId(), RATIO_HEIGHT_SQUARE);
            } else {
                constraintSet.setDimensionRatio(videoContainer.getId(), RATIO_WIDTH_SQUARE);
            }

            videoView.setQuality(0);
        } else {
            constraintSet.setDimensionRatio(videoContainer.getId(), null);
            videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }

        // This result overrides the quality chosen in the branch above.
        if (shouldApplyConstraints(isPortrait)) {
            videoView.setQuality(1);
        } else {
            videoView.setQuality(0);
        }

        constraintSet.r(rootLayout);

        // Outside small mode the strategy is enabled only while the device is in portrait.
        if (viewMode != ViewMode.MODE_SMALL) {
            viewStrategy.setEnabled(isPortrait);
        }
    }

    /**
     * rotationLock receives the device-is-portrait flag. Swapping applies only outside overlay
     * mode, not for the local user in fullscreen or small mode, and only when the device and video
     * orientations differ.
     */
    public final boolean shouldSwapConstraints(boolean rotationLock) {
        return viewMode != ViewMode.MODE_OVERLAY &&
                !((viewMode == ViewMode.MODE_FULLSCREEN ||
                        viewMode == ViewMode.MODE_SMALL) &&
                        isLocalPeer()) &&
                rotationLock != portrait;
    }

    /**
     * && binds tighter than ||, so the result is true if any of three cases holds. The first is a
     * fullscreen view not showing the sharing peer, whose orientation matches the device, with
     * rotation enabled. The second is the local user in fullscreen or small mode. The third is
     * small mode with differing orientations.
     */
    public final boolean shouldApplyConstraints(boolean rotationLock) {
        return !isSharingPeer() &&
                viewMode == ViewMode.MODE_FULLSCREEN &&
                        portrait == rotationLock &&
                        AppInitializer.isRotationEnabled(getContext()) ||
                ((viewMode == ViewMode.MODE_FULLSCREEN ||
                        viewMode == ViewMode.MODE_SMALL) &&
                        isLocalPeer()) ||
                (viewMode == ViewMode.MODE_SMALL &&
                        rotationLock != portrait);
    }
}
