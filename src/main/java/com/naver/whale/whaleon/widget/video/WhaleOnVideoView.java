/*
 * Hosts one conference member's video in a FrameLayout shown as a corner tile, minimized,
 * fullscreen or embedded, and keeps its layout, overlay and event animations in step with the
 * current mode. initialize stores the VideoListener, picks a VideoSurface and applies the first
 * mode; until then the surface is the no-op EMPTY. A ConferenceMember is then bound through
 * bindModel or bindSession, and most layout methods read the shared mode, portrait and model
 * fields. In fullscreen with a session attached, onTouch turns touches into pinch zoom, pan and
 * double-tap zoom, and ZoomGestureListener and ZoomUpdateListener reach the zoom state through the
 * static accessors. Conference events play as a Lottie animation and are forwarded to the listener
 * when a delayed hide runnable fires.
 */
package com.naver.whale.whaleon.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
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
import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

import org.chromium.base.TraceEvent;
import org.chromium.base.task.PostTask;

import unnamed.AppResources;
import unnamed.ConferenceEventData;
import unnamed.ConferenceMember;
import unnamed.ConferenceSession;
import unnamed.ContextCompat;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.RenderMode;
import unnamed.ScaleMode;
import unnamed.UiThread;
import unnamed.UiThreadTraits;
import unnamed.VideoSurfaceDefaults;

public class WhaleOnVideoView extends FrameLayout implements View.OnTouchListener {
    /**
     * Pinch factors strictly between ZOOM_DEAD_ZONE_LOW and this value leave the scale unchanged,
     * so a factor of 1.02 pans without zooming.
     */
    public static final float ZOOM_DEAD_ZONE_HIGH = 1.04F;
    public static final float REFERENCE_WIDTH = 372F;
    public static final float REFERENCE_HEIGHT = 720F;
    /**
     * Minimum press time in milliseconds before a MOVE event in onTouch can report a long press.
     */
    public static final int LONG_PRESS_MS = 500;
    public static final float ZOOM_DEAD_ZONE_LOW = 0.96F;
    /**
     * Ratio strings given to the ConstraintSet for videoContainer in applyLayout; the portrait one
     * is used when the device is in portrait, the landscape one otherwise.
     */
    public static final String PORTRAIT_RATIO = "H,1:1";
    public static final String LANDSCAPE_RATIO = "W,1:1";
    /**
     * The same 1 and 5 limits also appear as literals in onScale and in the double-tap toggle.
     */
    public static final float MIN_SCALE = 1F;
    /**
     * Fraction of the smaller root side given to the loading animation width in fullscreen.
     */
    public static final float HALF = 0.5F;
    public static final float MAX_SCALE = 5F;

    public ViewGroup infoContainer;
    public TextView statusText;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView sideAnimation;
    public ImageView overlayImage;
    public FrameLayout overlayContainer;
    public View rootView;
    public ConstraintLayout rootLayout;
    public View videoContainer;

    /**
     * NONE until initialize calls setMode; onAttachedToWindow skips resizing while it is NONE.
     */
    @ViewMode
    public int mode = ViewMode.NONE;
    @Nullable
    public ConferenceMember model;
    /**
     * Smaller side of rootView from the last fullscreen layout pass, kept so the loading animation
     * is resized only when that side changes.
     */
    public int videoSize;
    public ScaleGestureDetector scaleDetector;
    /**
     * Event whose animation is showing; hideRunnable forwards it to the listener and clears it,
     * and dispatchEvent ignores a second dispatch of the same instance.
     */
    public ConferenceEventData pendingEvent;
    /**
     * Wall-clock time in milliseconds of the last ACTION_DOWN, compared against LONG_PRESS_MS on
     * later MOVE events.
     */
    public long lastTouchTime;
    /**
     * Built from the listener passed to setGestureListener; while it is null, onTouch returns true
     * for non-zoom touches.
     */
    public GestureDetector gestureDetector;
    public VideoListener listener;
    /**
     * Scaled touch slop in pixels; a drag beyond it on either axis cancels a tap and starts
     * panning.
     */
    public int touchSlop;
    @NonNull
    public VideoSurface surface = VideoSurface.EMPTY;

    /**
     * Requested layout orientation, written only by applyLayout and compared with the device
     * orientation to choose constraints and scale mode.
     */
    public boolean portrait = true;
    /**
     * moved marks a fullscreen drag past the slop, which suppresses the click on ACTION_UP;
     * scaling is true between onScaleBegin and onScaleEnd, and wasScaling holds its value at the
     * previous MOVE so the switch from pinch back to pan can be detected.
     */
    public boolean moved = false;
    public boolean scaling = false;
    public boolean wasScaling = false;
    /**
     * Set by ZoomGestureListener.onDown when the touch starts inside videoBounds; such taps are
     * left to onSingleTapConfirmed instead of the ACTION_UP click.
     */
    public boolean overVideo = false;
    /**
     * True from ACTION_DOWN until the finger leaves the slop or a long press fires.
     */
    public boolean tapPending = false;
    /**
     * Target zoom factor from 1 to 5; the zoom animator interpolates the view's scale toward it.
     */
    public float scale = 1.0F;
    /**
     * Anchor of the current pan or pinch in screen coordinates, re-based whenever the pointers
     * change.
     */
    public PointF touchDownPoint = new PointF();
    public PointF currentTouch = new PointF();
    /**
     * View translation at the moment the anchor was set; clampTranslation adds the finger offset
     * to it.
     */
    public PointF startTranslation = new PointF();
    /**
     * Output of clampTranslation: the translation limited to the allowed pan range.
     */
    public PointF translation = new PointF();
    /**
     * Screen rectangle of the scaled video, filled in ZoomGestureListener.onDown and used to
     * decide whether taps hit the video.
     */
    public RectF videoBounds = new RectF();
    public boolean compact = false;
    public PlanetKitVideoView videoView;
    /**
     * Created on the first double tap and reused afterwards.
     */
    public ValueAnimator zoomAnimator;
    public Handler handler;
    /**
     * Runs when an event animation's delay ends or when dismissPending forces it: hides both
     * animations, delivers pendingEvent to the listener, then clears it so it is not delivered
     * twice.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            loadingAnimation.setVisibility(GONE);
            // sideAnimation is null after updateFloatingSize has dropped it.
            if (sideAnimation != null)
                sideAnimation.setVisibility(GONE);
            if (pendingEvent != null) {
                if (listener != null)
                    listener.onEvent(pendingEvent);
                pendingEvent = null;
            }
        }
    };
    /**
     * Fed every touch in fullscreen zoom mode so ZoomGestureListener can detect single and double
     * taps.
     */
    public GestureDetector doubleTapDetector;

    // Accessors used by the zoom gesture and animation listeners.
    public static PlanetKitVideoView getPlayerView(WhaleOnVideoView view) {
        return view.videoView;
    }

    public static RectF getVideoBounds(WhaleOnVideoView view) {
        return view.videoBounds;
    }

    public static boolean setOverVideo(WhaleOnVideoView view, boolean overVideo) {
        view.overVideo = overVideo;
        return overVideo;
    }

    public static VideoListener getListener(WhaleOnVideoView view) {
        return view.listener;
    }

    public static float getScale(WhaleOnVideoView view) {
        return view.scale;
    }

    public static float setScale(WhaleOnVideoView view, float scale) {
        view.scale = scale;
        return scale;
    }

    public static PointF getStartTranslation(WhaleOnVideoView view) {
        return view.startTranslation;
    }

    public static PointF getTouchDownPoint(WhaleOnVideoView view) {
        return view.touchDownPoint;
    }

    public static ValueAnimator getZoomAnimator(WhaleOnVideoView view) {
        return view.zoomAnimator;
    }

    public static ValueAnimator setZoomAnimator(WhaleOnVideoView view, ValueAnimator animator) {
        view.zoomAnimator = animator;
        return animator;
    }

    /**
     * Stores the clamped target in translation without moving the view; ZoomUpdateListener applies
     * it during the animation.
     */
    public static void panBy(WhaleOnVideoView view, float touchX, float touchY) {
        view.clampTranslation(touchX, touchY);
    }

    public static PointF getClampedTranslation(WhaleOnVideoView view) {
        return view.translation;
    }

    public WhaleOnVideoView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WhaleOnVideoView(
            @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WhaleOnVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared setup for all three constructors: inflates the layout into this view, finds the
     * children, and builds the pinch detector whose callbacks update scale and pan.
     */
    public final void initViews() {
        handler = new Handler();
        this.doubleTapDetector = new GestureDetector(getContext(), new ZoomGestureListener(this));

        rootView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.whale_on_video_view, this, true);
        rootLayout = rootView.findViewById(AppResources.ViewIds.video_root);
        videoContainer = rootView.findViewById(AppResources.ViewIds.video_container);
        videoView = rootView.findViewById(AppResources.ViewIds.video_view);
        infoContainer = rootView.findViewById(AppResources.ViewIds.info_container);
        statusText = rootView.findViewById(AppResources.ViewIds.status_text);
        loadingAnimation = rootView.findViewById(AppResources.ViewIds.loading_animation);
        sideAnimation = rootView.findViewById(AppResources.ViewIds.side_animation);
        overlayImage = rootView.findViewById(AppResources.ViewIds.overlay_image);
        overlayContainer = rootView.findViewById(AppResources.ViewIds.overlay_container);

        loadingAnimation.r(true);
        loadingAnimation.t0(RenderMode.SOFTWARE);
        loadingAnimation.u0(0);
        videoView.e(ScaleMode.CenterCrop);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Re-anchors the pan at the pinch focus so the translation carries on from where
                // the view currently is.
                scaling = true;
                touchDownPoint.set(detector.getFocusX(), detector.getFocusY());
                startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                return true;
            }

            public boolean onScale(ScaleGestureDetector detector) {
                // Factors inside the dead zone are skipped so finger jitter does not zoom, while
                // the focus point below still feeds the pan. Example: scale 4.9 with factor 1.1
                // gives 5.39, clamped to 5.
                float ratio = detector.getScaleFactor();
                if (ratio > ZOOM_DEAD_ZONE_HIGH || ratio < ZOOM_DEAD_ZONE_LOW) {
                    scale *= detector.getScaleFactor();
                    if (scale < 1F)
                        scale = 1.0F;
                    if (scale > 5.0F)
                        scale = 5.0F;
                    videoView.setScaleX(scale);
                    videoView.setScaleY(scale);
                }
                currentTouch.set(detector.getFocusX(), detector.getFocusY());
                updatePanGesture();
                videoView.requestLayout();
                return true;
            }

            public void onScaleEnd(ScaleGestureDetector detector) {
                scaling = false;
            }
        });
        setOnTouchListener(this);
        // The overlay image stays hidden until bindModel or an attach method finds the member has
        // an overlay.
        hideOverlay();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resizing needs a mode because updateVideoSize branches on it.
        if (mode != ViewMode.NONE)
            updateVideoSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Scale and translation go back to identity in fullscreen or embedded with a session, so
        // no zoom clamped against the previous size carries over.
        if (hasSession() && (mode == ViewMode.FULLSCREEN || mode == ViewMode.EMBEDDED))
            resetScale();

        updateLayoutOrientation(portrait);
        updateVideoSize();
        // The surface receives a control size in pixels: the embedded dimension in EMBEDDED mode,
        // the regular one otherwise.
        surface.setScaleMode(mode == ViewMode.EMBEDDED ?
                getResources().getDimensionPixelSize(AppResources.DimenIds.embedded_control_size) :
                getResources().getDimensionPixelSize(AppResources.DimenIds.control_size));
        // A pending event is flushed to the listener now rather than left animating across the
        // change.
        if (pendingEvent != null)
            dismissPending();
    }

    /**
     * Routes touches two ways: unless fullscreen has a session, it tracks taps and long presses
     * and hands events to the external gesture detector; with one, it runs pinch zoom, pan and
     * double tap. Apart from a handled click or the external detector's result, it returns true so
     * the rest of the gesture keeps arriving.
     */
    public boolean onTouch(View v, MotionEvent event) {
        // In fullscreen without a session any lift counts as a click; with no listener set the
        // event falls through to the tap tracking below.
        if ((event.getAction() == MotionEvent.ACTION_UP) && (mode == ViewMode.FULLSCREEN)
                && !hasSession()) {
            if (listener != null) {
                listener.onVideoClicked();
                return true;
            }
        }

        if (!isFullscreenActive()) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    tapPending = true;
                    lastTouchTime = Calendar.getInstance().getTime().getTime();
                    touchDownPoint.set(event.getRawX(), event.getRawY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (tapPending) {
                        // There is no timer. A long press needs a MOVE after 500 ms while still
                        // within the slop, and it fires once a gesture.
                        if ((lastTouchTime + LONG_PRESS_MS < Calendar.getInstance().getTime()
                                .getTime()) && (listener != null)) {
                            tapPending = false;
                            listener.onModelLongPress(model);
                        }
                        currentTouch.set(event.getRawX(), event.getRawY());
                        float deltaY = currentTouch.y - touchDownPoint.y;
                        float deltaX = currentTouch.x - touchDownPoint.x;
                        // Leaving the slop on either axis turns the press into a drag, so no long
                        // press can fire for the rest of it.
                        if (Math.abs(deltaY) > touchSlop || Math.abs(deltaX) > touchSlop) {
                            tapPending = false;
                        }
                    }
                    break;

                default:
                    break;
            }

            // FULLSCREEN and MINIMIZED skip the external detector.
            if (!isOverlayMode()) {
                if (gestureDetector != null)
                    return gestureDetector.onTouchEvent(event);
            }
        } else {
            // Both detectors see every event before the pan logic, so scaling is already up to
            // date when MOVE is handled.
            scaleDetector.onTouchEvent(event);
            this.doubleTapDetector.onTouchEvent(event);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Stops parents from taking the gesture while zooming or panning; released on
                    // UP or CANCEL, or by updatePanGesture for a leftward edge drag.
                    requestDisallowInterceptTouchEvent(true);
                    moved = false;
                    touchDownPoint.set(event.getRawX(), event.getRawY());
                    startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    // When a pinch has just ended, the anchor and start translation are reset to
                    // the current fingers so the pan does not jump by the distance the focus moved
                    // during the pinch.
                    if (scaling != this.wasScaling) {
                        wasScaling = scaling;
                        if (!scaling) {
                            setTouchCenter(touchDownPoint, event);
                            startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                        }
                    }
                    if (!scaling) {
                        setTouchCenter(currentTouch, event);
                        updatePanGesture();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // A click needs one pointer, no drag past the slop, and a start outside the
                    // video, since taps on the video are handled by ZoomGestureListener.
                    if (event.getPointerCount() == 1 && !moved && !overVideo) {
                        if (listener != null) {
                            listener.onVideoClicked();
                            return true;
                        }
                    }
                    moved = overVideo = false;
                    requestDisallowInterceptTouchEvent(false);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    requestDisallowInterceptTouchEvent(false);
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // Re-anchors at the event's first pointer so the next MOVE continues from the
                    // current translation.
                    touchDownPoint.set(event.getRawX(), event.getRawY());
                    startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger re-anchors the pan at the two-finger midpoint.
                    setTouchCenter(touchDownPoint, event);
                    startTranslation.set(videoView.getTranslationX(), videoView.getTranslationY());
                    break;

                default:
                    break;
            }
        }
        return true;
    }

    /**
     * A new mode re-runs surface mode, overlay gravity, orientation and sizes in that order, then
     * sets padding, background and overlay placement for that mode; setting the same mode again
     * does nothing.
     */
    public void setMode(@ViewMode int flag) {
        if (mode == flag)
            return;

        final int padding;
        mode = flag;
        surface.setViewMode(mode);

        resetOverlayGravity();
        updateLayoutOrientation(portrait);
        updateVideoSize();
        updateFloatingSize();

        // Corner modes get half the padding on the two edges at their corner; a padding of 24 px
        // gives 12 on the right and bottom for BOTTOM_RIGHT, and odd values round down.
        padding = getResources().getDimensionPixelSize(AppResources.DimenIds.video_padding);
        switch (mode) {
            case ViewMode.BOTTOM_RIGHT:
                setPadding(0, 0, padding / 2, padding / 2);
                break;

            case ViewMode.BOTTOM_LEFT:
                setPadding(padding / 2, 0, 0, padding / 2);
                break;

            case ViewMode.TOP_RIGHT:
                setPadding(0, padding / 2, padding / 2, 0);
                break;

            case ViewMode.TOP_LEFT:
                setPadding(padding / 2, padding / 2, 0, 0);
                break;

            case ViewMode.FULLSCREEN:
                applyFullscreenButtonLayout();
                rootLayout.setBackgroundColor(
                        ContextCompat.getColor(getContext(), AppResources.ColorIds.video_background));
                surface.refresh();
                break;

            case ViewMode.MINIMIZED:
                applyCompactButtonLayout();
                break;

            case ViewMode.EMBEDDED:
                rootLayout.setBackgroundColor(
                        ContextCompat.getColor(getContext(), AppResources.ColorIds.video_background));

                // EMBEDDED stops touch delivery to onTouch, so neither tap tracking nor zoom runs
                // there.
                setOnTouchListener(null);
                break;

            default:
                break;
        }
    }

    @ViewMode
    public int getMode() {
        return mode;
    }

    /**
     * The surface is told about every new member, including null when unbinding.
     */
    public void setModel(@Nullable ConferenceMember member) {
        this.model = member;
        surface.bindModel(member);
    }

    @Nullable
    public ConferenceMember getModel() {
        return model;
    }

    public PlanetKitVideoView getVideoView() {
        return videoView;
    }

    /**
     * Does nothing without a model. Resumes the surface, shows videoView only when canShowVideo
     * allows, and starts the member's video only when it has one; the background colour depends on
     * overlay mode.
     */
    public void refreshVideo() {
        if (model == null)
            return;

        surface.resume();
        if (canShowVideo()) {
            if (model.hasVideo()) {
                model.startVideo();
                videoView.g(getResources().getColor(isOverlayMode() ?
                        AppResources.ColorIds.overlay_video_background : AppResources.ColorIds.default_video_background));
            }
            videoView.setVisibility(VISIBLE);
            videoView.G();
        } else {
            videoView.setVisibility(GONE);
        }
        surface.refresh();
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * Layout is applied on the UI thread; calls from other threads are posted, so portrait changes
     * only once the posted task runs.
     */
    public void updateLayoutOrientation(boolean portraitRequested) {
        if (Looper.myLooper() == Looper.getMainLooper())
            applyLayout(portraitRequested);
        else
            PostTask.postTask(UiThreadTraits.UI, () -> runLayoutUpdate(portraitRequested));
    }

    private void runLayoutUpdate(boolean portraitRequested) {
        applyLayout(portraitRequested);
    }

    @UiThread
    public final void applyLayout(boolean portraitRequested) {
        portrait = portraitRequested;
        boolean devicePortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        ConstraintSet constraints = new ConstraintSet();
        constraints.G(rootLayout);
        if (needsLayoutUpdate(devicePortrait)) {
            if (devicePortrait)
                constraints.U0(videoContainer.getId(), PORTRAIT_RATIO);
            else
                constraints.U0(videoContainer.getId(), LANDSCAPE_RATIO);
            videoView.e(ScaleMode.CenterCrop);
        } else {
            constraints.U0(videoContainer.getId(), null);
            videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }

        if (needsRelayout(devicePortrait))
            videoView.e(ScaleMode.FitCenter);
        else
            videoView.e(ScaleMode.CenterCrop);
        constraints.q(rootLayout);
        if (mode != ViewMode.EMBEDDED)
            surface.setControlsVisible(devicePortrait);
    }

    /**
     * Resets zoom in active fullscreen before switching the layout to the member's own
     * orientation.
     */
    public void syncOrientation() {
        if (getModel() == null)
            return;

        ConferenceMember member = getModel();
        if (isFullscreenActive())
            resetScale();
        updateLayoutOrientation(member.isPortraitLayout());
    }

    public void setControlsVisible(boolean visible) {
        surface.setControlsVisible(visible);
    }

    /**
     * The model is set first because syncOrientation and the refresh methods read it. Audio is
     * muted only in FULLSCREEN, and the overlay image follows the member's overlay flag.
     */
    public void bindModel(ConferenceMember model) {
        if (model == null)
            return;

        setModel(model);
        if (this.model.isPortraitLayout() != portrait) {
            syncOrientation();
        }
        prepareView();
        pauseView();
        setAudioMuted(getMode() == ViewMode.FULLSCREEN);
        refreshVideo();
        refreshContent();
        if (this.model.hasOverlay())
            showOverlay();
        else
            hideOverlay();
    }

    public boolean hasActiveCall() {
        return model != null && model.isInCall();
    }

    public boolean isCurrentModel(ConferenceMember other) {
        return model != null && model.isSameMember(other);
    }

    /**
     * Replaces the detector used outside zoom mode; the previous one is discarded.
     */
    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        this.gestureDetector = new GestureDetector(getContext(), listener);
    }

    /**
     * Clears the surface, then sizes videoView by mode. Embedded with a session uses the
     * aspect-fit size from computeVideoWidth and computeVideoHeight, skipped while either is 0
     * because the container is not measured yet. Otherwise embedded and fullscreen fill the parent
     * and reset zoom when there is no session, and corner modes show the info box only with a
     * session. The layout is finally re-applied with the current orientation.
     */
    public void refreshContent() {
        float width;
        float height;
        boolean hasSession;

        if (model == null)
            return;

        hasSession = hasSession();
        surface.clear();
        if (getMode() == ViewMode.EMBEDDED) {
            if (hasSession) {
                width = computeVideoWidth();
                height = computeVideoHeight();
                if (width > 0 && height > 0) {
                    videoView.getLayoutParams().width = (int) width;
                    videoView.getLayoutParams().height = (int) height;
                    videoView.requestLayout();
                }
            } else {
                videoView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
                resetScale();
                videoView.requestLayout();
            }
        } else if (getMode() == ViewMode.FULLSCREEN) {
            infoContainer.setVisibility(GONE);
            // The format string gets the display name as its only argument.
            String format = getResources().getString(AppResources.StringIds.video_name_format);
            statusText.setText(String.format(format, model.getDisplayName()));
            videoView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            videoView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
            if (!hasSession)
                resetScale();
            videoView.requestLayout();
        } else if (getMode() != ViewMode.MINIMIZED) {
            infoContainer.setVisibility(hasSession ? VISIBLE : GONE);
            if (hasSession)
                statusText.setText(AppResources.StringIds.video_session_status);
        }
        updateLayoutOrientation(portrait);
    }

    public void resetController() {
        surface.reset();
    }

    /**
     * True only when a ratio constraint should be set: never in MINIMIZED, nor in fullscreen or
     * embedded with a session; otherwise true when the device orientation differs from the
     * requested one.
     */
    public final boolean needsLayoutUpdate(boolean devicePortrait) {
        if (getMode() == ViewMode.MINIMIZED)
            return false;

        if ((getMode() == ViewMode.FULLSCREEN || getMode() == ViewMode.EMBEDDED) && hasSession())
            return false;

        return devicePortrait != portrait;
    }

    /**
     * Makes applyLayout choose FitCenter. True in three cases: fullscreen with no call, matching
     * orientations and split enabled; fullscreen or embedded with a session; embedded with
     * differing orientations.
     */
    public final boolean needsRelayout(boolean devicePortrait) {
        if (!hasActiveCall() && mode == ViewMode.FULLSCREEN && portrait == devicePortrait
                && WhaleOnUtils.isSplitEnabled())
            return true;

        if (((getMode() == ViewMode.FULLSCREEN || getMode() == ViewMode.EMBEDDED) && hasSession()))
            return true;

        if (mode == ViewMode.EMBEDDED && devicePortrait != portrait)
            return true;

        return false;
    }

    public boolean hasSession() {
        return model != null && model.isSessionAttached();
    }

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(boolean enabled) {
        this.compact = enabled;
        if (enabled) {
            if ((mode == ViewMode.FULLSCREEN || mode == ViewMode.EMBEDDED))
                dismissPending();
        }
    }

    /**
     * onTouch uses this to switch to zoom gestures, and dispatchEvent drops events while it holds.
     */
    public final boolean isFullscreenActive() {
        return mode == ViewMode.FULLSCREEN && hasSession();
    }

    public final boolean isEmbeddedActive() {
        return mode == ViewMode.EMBEDDED && hasSession();
    }

    /**
     * Marks the two modes whose touches skip the external gesture detector and whose video gets
     * the overlay background colour.
     */
    public final boolean isOverlayMode() {
        return mode == ViewMode.FULLSCREEN || mode == ViewMode.MINIMIZED;
    }

    /**
     * Width of the aspect-fit video inside videoContainer, with the resolution axes swapped when
     * not portrait. Example in portrait with resolution x 400, y 300 in a 500×200 container: 300 ×
     * (200 / 400) = 150 fits within 500, so the width is 150. Returns 0 before measuring or
     * without a resolution.
     */
    public final float computeVideoWidth() {
        int width = videoContainer.getMeasuredWidth();
        int height = videoContainer.getMeasuredHeight();

        if ((model != null)
                && (model.getResolution() != null)
                && (width > 0)
                && (height > 0)) {
            if (isVideoOverflowing())
                return width;

            float resX = portrait ? model.getResolution().x : model.getResolution().y;
            float resY = portrait ? model.getResolution().y : model.getResolution().x;
            if (resY != 0 && resX != 0)
                return resY * (height / resX);
        }
        return 0.0F;
    }

    /**
     * Height counterpart of computeVideoWidth: the full container height when the fitted width
     * fits, otherwise scaled from the container width. With the same 400×300 resolution in a
     * 100×200 container the fitted width 150 overflows, so the height is 400 × (100 / 300) ≈ 133.
     */
    public final float computeVideoHeight() {
        int width = videoContainer.getMeasuredWidth();
        int height = videoContainer.getMeasuredHeight();

        if ((model != null)
                && (model.getResolution() != null)
                && (width > 0)
                && (height > 0)) {
            if (isVideoOverflowing()) {
                float resX = portrait ? model.getResolution().x : model.getResolution().y;
                float resY = portrait ? model.getResolution().y : model.getResolution().x;
                if (resY != 0 && resX != 0)
                    return resX * (width / resY);
            } else {
                return height;
            }
        }
        return 0.0F;
    }

    /**
     * True when matching the container height would make the video wider than the container; false
     * with no model or resolution, a zero container height or a zero resolution axis.
     */
    public final boolean isVideoOverflowing() {
        float resX;
        float resY;

        if ((model != null) && (model.getResolution() != null)) {
            resX = portrait ? model.getResolution().x : model.getResolution().y;
            resY = portrait ? model.getResolution().y : model.getResolution().x;
            if (videoContainer.getMeasuredHeight() != 0
                    && resX != 0 &&
                    resY * (videoContainer.getMeasuredHeight() / resX) > videoContainer
                            .getMeasuredWidth())
                return true;
        }
        return false;
    }

    /**
     * Returns scale and translation to identity immediately, without animation.
     */
    public void resetScale() {
        this.scale = 1.0F;
        videoView.setScaleX(1.0F);
        videoView.setScaleY(scale);
        videoView.setTranslationX(0.0F);
        videoView.setTranslationY(0.0F);
    }

    @NonNull
    public final void setTouchCenter(PointF dest, MotionEvent e) {
        if (e.getPointerCount() == 1) {
            dest.set(e.getRawX(), e.getRawY());
            return;
        }
        dest.set((e.getRawX() + e.getX(1) + e.getRawX() - e.getX()) / 2.0F,
                (e.getRawY() + e.getY(1) + e.getRawY() - e.getY()) / 2.0F);
    }

    /**
     * Until the drag passes the slop it only sets moved; after that it clamps and applies the pan.
     * A mostly vertical-free leftward drag whose clamped X equals the current X, as at the pan
     * edge, lets parents intercept again and returns false.
     */
    public final boolean updatePanGesture() {
        float deltaY = currentTouch.y - touchDownPoint.y;
        float deltaX = currentTouch.x - touchDownPoint.x;
        if (!moved) {
            if (Math.abs(deltaY) > touchSlop || Math.abs(deltaX) > touchSlop) {
                moved = true;
            }
        } else {
            clampTranslation(currentTouch.x, currentTouch.y);
            if (Math.abs(deltaY) < touchSlop && deltaX < 0
                    && videoView.getTranslationX() == translation.x) {
                requestDisallowInterceptTouchEvent(false);
                return false;
            }
            if (videoView.getTranslationX() != translation.x
                    || videoView.getTranslationY() != translation.y) {
                videoView.setTranslationX(translation.x);
                videoView.setTranslationY(translation.y);
            }
        }
        return true;
    }

    /**
     * The target is the start translation plus the finger offset, limited to half the amount the
     * scaled video exceeds the container on each axis. Example: container and video both 400 px
     * wide at scale 2 give 400 − 800 = −400, so X stays within ±200; at scale 1 the limit is 0 and
     * the video cannot move.
     */
    public final void clampTranslation(float touchX, float touchY) {
        float tmpX = startTranslation.x + touchX - touchDownPoint.x;
        float tmpY = startTranslation.y + touchY - touchDownPoint.y;
        float deltaX = videoContainer.getMeasuredWidth()
                - videoView.getMeasuredWidth() * scale;
        float deltaY = videoContainer.getMeasuredHeight()
                - videoView.getMeasuredHeight() * scale;
        float minX = deltaX < 0 ? Math.abs(deltaX) / 2.0F : 0F;
        float minY = deltaY < 0 ? Math.abs(deltaY) / 2.0F : 0F;
        if (tmpX > minX)
            tmpX = minX;
        if (tmpX < -minX)
            tmpX = -minX;
        if (tmpY > minY)
            tmpY = minY;
        if (tmpY < -minY)
            tmpY = -minY;
        translation.set(tmpX, tmpY);
    }

    /**
     * Disabled listeners get the no-op surface, study listeners a StudyVideoSurface that reports
     * selections back, and others a PlanetVideoSurface on videoView. The surface is chosen before
     * setMode, which passes the mode to it and places the overlay by its type.
     */
    public void initialize(@NonNull VideoListener listener, @ViewMode int mode) {
        this.listener = listener;
        if (this.listener.isDisabled())
            this.surface = VideoSurface.EMPTY;
        else if (this.listener.isStudy())
            this.surface = new StudyVideoSurface(getContext(), new StudyVideoSurface.ModelSelectionListener() {
                @Override
                public void onModelSelected(ConferenceMember member) {
                    WhaleOnVideoView.this.listener.onModelSelected(member);
                }
            });
        else
            this.surface = new PlanetVideoSurface(getContext(), videoView);
        View overlayView = surface.getView();
        if (overlayView != null)
            overlayContainer.addView(overlayView);
        setMode(mode);
    }

    /**
     * Only events addressed to the bound member are dispatched.
     */
    public void handlePendingEvent(ConferenceEventData event) {
        if (model != null && event != null
                && event.isForModel(model.getId()))
            dispatchEvent(event);
    }

    /**
     * Drops events while fullscreen or embedded has a session. The priority is used as a delay in
     * milliseconds: with a listener, a negative value goes straight to it; otherwise an animation
     * plays for that long before hideRunnable delivers the event. A repeat of the pending instance
     * or a consumed event is ignored. The side animation is used for screen share in portrait
     * outside fullscreen, when the layout is not legacy and sideAnimation exists.
     */
    public final void dispatchEvent(ConferenceEventData event) {
        if (event == null || isFullscreenActive() || isEmbeddedActive())
            return;

        int delayMs = event.getPriority();
        if (listener != null && delayMs < 0) {
            listener.onEvent(event);
            return;
        }
        if ((pendingEvent == event) || event.isConsumed())
            return;
        boolean devicePortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean side = getMode() == ViewMode.FULLSCREEN || devicePortrait;
        boolean screenShare = event.isScreenShare();
        boolean splitAnimation = !WhaleOnUtils.isLegacyLayout()
                && devicePortrait && screenShare && getMode() != ViewMode.FULLSCREEN;
        if (splitAnimation && sideAnimation != null)
            scheduleEvent(sideAnimation, event, true, delayMs);
        else
            scheduleEvent(loadingAnimation, event, side, delayMs);
    }

    /**
     * An earlier pending event is replaced without being delivered, since its hide callback is
     * removed first.
     */
    public final void scheduleEvent(LottieAnimationView target, ConferenceEventData event, boolean side, int delayMs) {
        pendingEvent = event;
        handler.removeCallbacks(hideRunnable);
        pendingEvent.show(target, side);
        handler.postDelayed(hideRunnable, delayMs);
    }

    /**
     * Cancels the timer and runs the hide step now, so a pending event reaches the listener
     * immediately; with none pending it only hides the animations.
     */
    public void dismissPending() {
        handler.removeCallbacks(hideRunnable);
        hideRunnable.run();
    }

    /**
     * EMBEDDED never shows the overlay image.
     */
    public void showOverlay() {
        if (mode != ViewMode.EMBEDDED)
            overlayImage.setVisibility(VISIBLE);
    }

    public void hideOverlay() {
        overlayImage.setVisibility(GONE);
    }

    public void setBottomMargin(int margin) {
        ((ViewGroup.MarginLayoutParams) loadingAnimation.getLayoutParams()).bottomMargin = margin;
        loadingAnimation.requestLayout();
        if (sideAnimation != null) {
            ((ViewGroup.MarginLayoutParams) sideAnimation.getLayoutParams()).bottomMargin = margin;
            sideAnimation.requestLayout();
        }
    }

    /**
     * Sets the fullscreen overlay size; Planet and empty surfaces anchor it at the bottom end,
     * study surfaces at the top start.
     */
    public final void applyFullscreenButtonLayout() {
        FrameLayout.LayoutParams overlayLp = (FrameLayout.LayoutParams) overlayImage.getLayoutParams();
        overlayLp.width = (int) getResources().getDimensionPixelSize(AppResources.DimenIds.fullscreen_overlay_width);
        overlayLp.height = (int) getResources().getDimensionPixelSize(AppResources.DimenIds.fullscreen_overlay_height);
        if (surface instanceof PlanetVideoSurface || surface instanceof VideoSurface.EmptyVideoSurface)
            overlayLp.gravity = Gravity.END | Gravity.BOTTOM;
        else if (surface instanceof StudyVideoSurface)
            overlayLp.gravity = Gravity.START | Gravity.TOP;
        overlayImage.setLayoutParams(overlayLp);
    }

    public final void resetOverlayGravity() {
        if (surface instanceof StudyVideoSurface) {
            FrameLayout.LayoutParams overlayLp = (FrameLayout.LayoutParams) overlayImage.getLayoutParams();
            overlayLp.gravity = Gravity.START | Gravity.TOP;
            overlayImage.setLayoutParams(overlayLp);
        }
    }

    /**
     * Only Planet surfaces get a gravity here; other surfaces keep the gravity they already had.
     */
    public final void applyCompactButtonLayout() {
        FrameLayout.LayoutParams overlayLp = (FrameLayout.LayoutParams) overlayImage.getLayoutParams();
        overlayLp.width = (int) getResources().getDimensionPixelSize(AppResources.DimenIds.minimized_overlay_width);
        overlayLp.height = (int) getResources().getDimensionPixelSize(AppResources.DimenIds.minimized_overlay_height);
        if (surface instanceof PlanetVideoSurface)
            overlayLp.gravity = Gravity.END | Gravity.BOTTOM;
        overlayImage.setLayoutParams(overlayLp);
    }

    /**
     * Study surfaces in fullscreen anchor the overlay at the top (see
     * applyFullscreenButtonLayout), so the offset is negated.
     */
    public void setOverlayTranslationY(float translation) {
        if (surface instanceof StudyVideoSurface && getMode() == ViewMode.FULLSCREEN)
            overlayImage.setTranslationY(-translation);
        else
            overlayImage.setTranslationY(translation);
    }

    /**
     * Video is shown unless the member's video is blocked, and blocked video is still shown in
     * fullscreen or embedded with a session. With no model the result is true.
     */
    public boolean canShowVideo() {
        if (model != null && model.isVideoBlocked()) {
            if (hasSession() && (mode == ViewMode.FULLSCREEN || mode == ViewMode.EMBEDDED)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    public void seekTo(long pos) {
        surface.seek(pos, false);
    }

    /**
     * Seeks with start set to true, then plays.
     */
    public void seekAndPlay(long pos) {
        surface.seek(pos, true);
        surface.play();
    }

    public void setAudioMuted(boolean value) {
        surface.setAudioMuted(value);
    }

    public void prepareView() {
        surface.prepare();
    }

    public void pauseView() {
        surface.pause();
    }

    /**
     * Sizes the loading animation after the next layout pass so measured sizes are available; each
     * listener removes itself so it runs once. Fullscreen: width is half the smaller root side, so
     * 1080×1920 gives 540. Otherwise in landscape: a square of the smaller side. Otherwise: it
     * fills the parent at once.
     */
    public final void updateVideoSize() {
        if (mode == ViewMode.FULLSCREEN) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int minSize = Math.min(rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                    if (videoSize != minSize) {
                        videoSize = minSize;
                        loadingAnimation.getLayoutParams().width = (int) (videoSize * HALF);
                        loadingAnimation.requestLayout();
                    }
                }
            });
        } else if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int minSize = Math.min(rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                    loadingAnimation.getLayoutParams().width = minSize;
                    loadingAnimation.getLayoutParams().height = minSize;
                    loadingAnimation.requestLayout();
                }
            });
        } else {
            loadingAnimation.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            loadingAnimation.getLayoutParams().height = LayoutParams.MATCH_PARENT;
            loadingAnimation.requestLayout();
        }
    }

    /**
     * Fullscreen drops sideAnimation so events fall back to loadingAnimation. Otherwise, after
     * layout, the side animation is re-found if needed and given the longer root side as height
     * with a width keeping that shape; 1000×1500 gives ratio 1.5, height 1500 and width 775.
     * Taller views drop it.
     */
    public final void updateFloatingSize() {
        if (mode == ViewMode.FULLSCREEN) {
            sideAnimation = null;
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    float width = Math.min(rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                    float height = Math.max(rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                    float ratio = height / width;
                    // The side animation is only used when the view is wider than 372:720.
                    if (ratio < 1.9354838F) {
                        if (sideAnimation == null)
                            sideAnimation = (LottieAnimationView) rootView.findViewById(AppResources.ViewIds.side_animation);
                        sideAnimation.r(true);
                        sideAnimation.t0(RenderMode.SOFTWARE);
                        sideAnimation.u0(0);
                        sideAnimation.getLayoutParams().height = (int) height;
                        sideAnimation.getLayoutParams().width = (int) (height / 1.9354838F);
                    } else {
                        sideAnimation = null;
                    }
                }
            });
        }
    }

    public void setStatusText(String text) {
        surface.setStatus(text);
    }

    /**
     * Rebinds only when forced, when nothing is bound, or for a different member. The old binding
     * is torn down first: the own view if in a call, else peer video using the compact flag it was
     * attached with. The new member is then attached as the own view or as peer video.
     */
    public void bindSession(@NonNull ConferenceSession session,
                                   @NonNull VideoControlViewModel controller,
                                   @NonNull ConferenceMember model,
                                   boolean compact, boolean force) {
        ConferenceMember currentModel = getModel();
        if (force || currentModel == null || !currentModel.isSameMember(model)) {
            if (currentModel != null) {
                if (hasActiveCall()) {
                    detachMyView(controller);
                } else {
                    detachPeerVideo(controller, currentModel, isCompact());
                }
            }
            setModel(model);
            if (model.isInCall()) {
                attachVideoToSession(session, controller);
            } else {
                setCompact(compact);
                attachPeerVideo(session, controller, model.getId(), compact);
            }
        }
    }

    /**
     * Removes peer video using the caller's compact flag rather than the stored one, and leaves
     * the model null whenever one was bound.
     */
    public void unbindSession(@NonNull VideoControlViewModel controller, boolean compact) {
        if (hasActiveCall()) {
            detachMyView(controller);
            setModel(null);
        } else if (getModel() != null) {
            detachPeerVideo(controller, getModel(), compact);
            setModel(null);
        }
    }

    /**
     * Attaches the own video, replays any stored event for the member, then matches the overlay
     * image to the member.
     */
    public final void attachVideoToSession(@NonNull ConferenceSession session, @NonNull VideoControlViewModel controller) {
        controller.attachMyViewToSession(getVideoView());
        ConferenceEventData event = session.findEventFor(getModel() != null ? getModel().getId() : "");
        if (event != null)
            dispatchEvent(event);
        if (getModel() != null && getModel().hasOverlay())
            showOverlay();
        else
            hideOverlay();
    }

    /**
     * Compact mode registers the screen-share view instead of the regular peer video view, then
     * requests the peer's video with the shared option.
     */
    public void attachPeerVideo(@NonNull ConferenceSession session, @NonNull VideoControlViewModel controller,
                                       @NonNull String pid, boolean compact) {
        if (compact) {
            controller.addPeerScreenShareView(pid, getVideoView());
        } else {
            controller.addPeerVideoView(pid, getVideoView());
        }
        controller.requestPeerVideo(pid, WhaleOnUtils.peerVideoOption);
        ConferenceEventData event = session.findEventFor(getModel() != null ? getModel().getId() : "");
        if (event != null)
            dispatchEvent(event);
        if (getModel() != null && getModel().hasOverlay())
            showOverlay();
        else
            hideOverlay();
    }

    /**
     * Flushes any pending event to the listener after detaching.
     */
    public void detachMyView(@NonNull VideoControlViewModel controller) {
        controller.detachMyViewToSession(getVideoView());
        dismissPending();
    }

    public void detachPeerVideo(@NonNull VideoControlViewModel controller, @NonNull ConferenceMember model,
                                       boolean compact) {
        if (compact) {
            controller.removePeerScreenShareView(model.getPeerId(), getVideoView());
        } else {
            controller.removePeerVideoView(model.getPeerId(), getVideoView());
        }
        controller.stopPeerVideo(model.getPeerId());
        dismissPending();
    }

    /**
     * These three overrides only add trace spans around the framework draw, layout and measure
     * passes.
     */
    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnVideoView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnVideoView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnVideoView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnVideoView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnVideoView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnVideoView.onMeasure");
    }


    /**
     * Callbacks from this view to its owner; isDisabled and isStudy are read in initialize to
     * choose the surface.
     */
    public interface VideoListener {
        void onModelSelected(ConferenceMember model);

        void onEvent(ConferenceEventData event);

        boolean isDisabled();

        void onVideoClicked();

        void onModelLongPress(ConferenceMember model);

        boolean isStudy();
    }

    /**
     * Player and controls layer chosen in initialize; getView returns a view to add to
     * overlayContainer, or null.
     */
    public interface VideoSurface {
        String STATUS_FORMAT = "%s (%s)";
        /**
         * Shared no-op instance used before initialize and for disabled listeners.
         */
        public static final VideoSurface EMPTY = new VideoSurface.EmptyVideoSurface();

        void setViewMode(int mode);

        void bindModel(@Nullable ConferenceMember model);

        void setAudioMuted(boolean value);

        void reset();

        void setControlsVisible(boolean visible);

        void pause();

        void resume();

        void prepare();

        void refresh();

        void seek(long pos, boolean start);

        void setStatus(String text);

        void clear();

        void setScaleMode(int size);

        void play();

        @Nullable
        View getView();

        /**
         * Lifecycle calls have empty bodies, the rest delegate to VideoSurfaceDefaults, and
         * getView returns null so nothing is added to overlayContainer.
         */
        public static class EmptyVideoSurface implements VideoSurface {
            public EmptyVideoSurface() {
            }

            public void setViewMode(int mode) {
            }

            public void bindModel(@Nullable ConferenceMember model) {
            }

            public void setAudioMuted(boolean value) {
            }

            public void reset() {
            }

            public void setControlsVisible(boolean visible) {
            }

            public void pause() {
            }

            public void resume() {
            }

            public void prepare() {
            }

            public void refresh() {
                VideoSurfaceDefaults.refresh(this);
            }

            public void seek(long pos, boolean start) {
                VideoSurfaceDefaults.seek(this, pos, start);
            }

            public void setStatus(String text) {
                VideoSurfaceDefaults.setStatus(this, text);
            }

            public void clear() {
                VideoSurfaceDefaults.clear(this);
            }

            public void setScaleMode(int size) {
                VideoSurfaceDefaults.setScaleMode(this, size);
            }

            public void play() {
                VideoSurfaceDefaults.play(this);
            }

            @Nullable
            public View getView() {
                return null;
            }
        }
    }

    /**
     * Source-only retention: the annotation only lets tools check int arguments against these
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
        int NONE = -1;
        int BOTTOM_RIGHT = 1;
        int BOTTOM_LEFT = 2;
        int TOP_RIGHT = 3;
        int TOP_LEFT = 4;
        int FULLSCREEN = 6;
        int MINIMIZED = 7;
        int EMBEDDED = 8;
    }
}
