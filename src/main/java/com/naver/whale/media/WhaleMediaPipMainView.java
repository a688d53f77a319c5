/*
 * Shows video in a floating picture-in-picture card that is added to the WindowManager and
 * switches between a full-width normal layout and a small mini layout anchored to the bottom-right
 * corner. A shared MediaPlayerManager instance drives playback and calls back into this view for
 * load, buffer, seek, end and error events. One Handler runs two self-posting loops: a 100 ms
 * progress refresh while playing or loading, and a 500 ms buffering-indicator refresh. In normal
 * mode touches go through a GestureDetector, where they become seek drags on the progress bar or a
 * downward swipe into mini mode; in mini mode touches drag the window and pinch to resize it. The
 * client hears about mode changes, requests for full screen and close requests, and gets the
 * playback position in milliseconds.
 */
package com.naver.whale.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.inappreview.Action;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.log.WLog;
import com.naver.whale.util.SystemUiUtilities;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.ui.base.ViewUtils;

/**
 * PIP mode 메인 View
 */
public class WhaleMediaPipMainView extends CardView implements View.OnClickListener, View.OnTouchListener,
    WhaleMediaControlContainerView.Client, MediaPlayerManager.ExoPlayerStateListener {
    public static final int DELAY_LONG_MS = 30000;
    /**
     * Passed as the delay to hideController, so the controller starts hiding with no wait.
     */
    public static final int MODE_ZERO_MS = 0;
    public static final int MINI_CORNER_RADIUS_DP = 5;
    public static final int SEEK_STEP_MS = 10 * 1000; // 10초 씩 이동
    public static final int REFRESH_DELAY_MS = 500;
    /**
     * Bounds, in degrees, of the band that isWithinSwipeAngle treats as mostly horizontal; in
     * landscape ANGLE_ADJUST_DEG narrows it to 55..125.
     */
    public static final int ANGLE_MIN_DEG = 45;
    public static final int ANGLE_MAX_DEG = 135;
    public static final int ANGLE_ADJUST_DEG = 10;
    /**
     * Side length of the exit and mode-toggle buttons in normal mode, converted to collapsedSizePx
     * in onFinishInflate.
     */
    public static final int COLLAPSED_SIZE_DP = 31;
    /**
     * Side length of the same two buttons in mini mode, converted to smallControlSizePx.
     */
    public static final int SMALL_CONTROL_DP = 24;
    public static final int MAX_PERCENT = 100;
    /**
     * Lower bound of the pinch scale when the window is not wider than tall; see getMinScale.
     */
    public static final float NARROW_RATIO = 0.53f;
    /**
     * The mini window width is this fraction of the shorter display side: for example, 1080 px
     * gives 658 px.
     */
    public static final float MINI_WIDTH_RATIO = 0.61f;
    /**
     * Used twice: applyNarrowing multiplies a too-tall normal height by it, and
     * updateVideoSurfaceSize multiplies the surface width by it, so the video keeps its aspect
     * ratio.
     */
    public static final float SHRINK_RATIO = 0.4f;

    /**
     * In mini mode, a drag that moves less than this many pixels on both axes does not move the
     * window, so taps stay taps.
     */
    public static final int SMALL_STEP = 10;

    /**
     * Lower bound of the pinch scale for a window that is wider than tall.
     */
    public static final float WIDE_RATIO = 0.85f;
    /**
     * Starting value of scaleFactor, which onScale multiplies by each pinch step.
     */
    public static final float DEFAULT_SCALE = 1.0f;
    public static final String SHOW_TAG = "WhaleMediaPipMainView";
    // 스크롤을 인식하는 최소 터치 이동 거리
    public static final float SCROLL_SLOP_DP = 15;

    /**
     * Horizontal travel that starts a seek or shows the controller when the move has not passed
     * scrollSlopPx on both axes; converted to swipeThresholdPx.
     */
    public static final float SWIPE_THRESHOLD_DP = 50;

    // 아래로 스와이프를 인식하는 최소 세로 길이
    public static final float VERTICAL_SLOP_DP = 30;
    // progress 영역 터치 판정 시 위아래로 확대하는 마진
    public static final float TOUCH_MARGIN_DP = 10;
    /**
     * mode 정보
     */
    @IntDef({PIP_MODE.MODE_UNSET, PIP_MODE.MODE_NORMAL, PIP_MODE.MODE_MINI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PIP_MODE {
        // Values match the IntDef above; updatePipSize, updateProgress and updateWindowPosition
        // take no action for MODE_UNSET.
        int MODE_UNSET = -1;
        int MODE_NORMAL = 0;
        int MODE_MINI = 1;
    }

    /**
     * Implemented by the owner of the window; both position arguments are playback positions in
     * milliseconds, read from the player manager.
     */
    public interface MediaPipMainViewClient {
        /**
         * Called from switchToFullScreen after local playback has been paused and released.
         */
        void onFullScreenRequested(int position);

        void onPipModeChanged(@PIP_MODE int pipMode);

        void onCloseRequested(int lastPosition);
    }

    /**
     * Set by restart and read by onSeekFinished, which starts playback once the seek to zero has
     * completed and then clears the flag.
     */
    public boolean pendingResume;
    // 아래로 스와이프하여 mini mode 전환을 대기 중임을 나타냄
    public boolean isSwipedDown;
    /**
     * Raw screen coordinates of the mini-mode ACTION_DOWN; onTouch subtracts the current pointer
     * from them to get the drag offset.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    // 터치가 진행 중임을 나타냄. up event 시 초기화 (false)
    public boolean isTouching;
    // seek 바를 컨트롤 하는중임을 나타냄, 해제될때까지 유지. up event 시 초기화 (false)
    public boolean isSeekDragging;
    /**
     * Window bounds saved in onScaleBegin; onScale keeps this rectangle's bottom-right corner
     * fixed while the size changes.
     */
    public Rect scaleStartRect = new Rect();
    /**
     * Real display size in pixels. It is filled in onFinishInflate, read again on each orientation
     * change and on each pinch step, and used for the window size limits.
     */
    public Point displaySize;
    /**
     * Posted with REFRESH_DELAY_MS by onBufferUpdate and startPlayback, and removed by
     * cancelBufferingRefresh.
     */
    public Runnable refreshRunnable = this::runBufferingRefresh;
    /**
     * Grows by multiplication during a pinch and is kept between pinch gestures; onScale limits it
     * to the range from getMinScale to the size that fits the display.
     */
    public float scaleFactor = DEFAULT_SCALE;
    public WindowManager windowManager;
    public Context context;

    public MediaPlayerManager playerManager;

    // 버퍼링 중에 표시할 애니메이션
    public AnimationDrawable bufferingAnimation;

    /**
     * Read by most layout methods. onClick and handleNormalModeTouch write it directly and notify
     * the client themselves; setPipMode does the same without re-laying out.
     */
    @PIP_MODE
    public int pipMode = PIP_MODE.MODE_NORMAL;

    // 0~100%로 현재 버퍼된 비율을 의미
    public int progressPercent = 0;

    // pip 창의 너비와 높이
    public int pipWidth = 352;
    /**
     * Starting size only; updatePipSize recomputes both from the display and the video size, and
     * applyNarrowing may shrink the height.
     */
    public int pipHeight = 240;

    /**
     * Last orientation handled by onConfigurationChanged; it starts at zero, so the first change
     * with a defined orientation is always handled.
     */
    public int orientation;

    public ViewGroup.LayoutParams currentTimeLayoutParams;

    // 동영상 재생
    public TextureView videoSurface;

    // pinch 제스처 Detector
    public ScaleGestureDetector scaleDetector;

    // scale 종료 직후 창 이동이 일어나지 않게 제한하는 역할
    public boolean scaleLocked;

    /**
     * True only after applyNarrowing has shrunk a normal-mode height; updateVideoSurfaceSize then
     * shrinks the surface width by the same ratio.
     */
    public boolean isNarrowed;

    // 스크롤을 인식하는 최소 터치 이동 거리
    public float scrollSlopPx;

    // 가로 스와이프로 인식하는 최소 거리
    public float swipeThresholdPx;

    // 아래로 스와이프를 인식하는 최소 세로 길이
    public float verticalSlopPx;

    // progress 영역 터치 판정 시 위아래 마진
    public float touchMarginPx;

    /**
     * Pixel size of the exit and toggle buttons in normal mode, set in onFinishInflate from the
     * screen density.
     */
    public int collapsedSizePx;

    /**
     * Pixel size of the exit and toggle buttons in mini mode.
     */
    public int smallControlSizePx;

    /**
     * May be null; each client call is guarded, and switchToFullScreen and closePip take no action
     * at all without a client.
     */
    public MediaPipMainViewClient client;

    /**
     * The controller is considered shown exactly when this container is VISIBLE; see
     * isControllerVisible, showController and hideController.
     */
    public WhaleMediaControlContainerView controlContainer;
    public ConstraintLayout qualityContainer;
    public ConstraintLayout speedContainer;
    public TextView qualityText;
    public TextView speedText;
    public ConstraintLayout fullScreenContainer;
    public ConstraintLayout miniOrWideContainer;
    public ConstraintLayout exitContainer;
    public ConstraintLayout seekBackwardContainer;
    public ConstraintLayout playContainer;
    public ConstraintLayout seekForwardView;
    public ConstraintLayout controllerContainer;

    public ConstraintLayout wideBottomController;
    public ImageView pipToggleImage;
    public ImageView exitImage;
    public ImageView playImage;
    public ImageView bufferingImage;

    /**
     * When true, updateWindowPosition places the normal window at y = 0 instead of below the
     * status bar.
     */
    public boolean isSystemUiHidden;
    /**
     * Kept so that end of playback and detaching can dismiss them and configuration changes can be
     * forwarded; each is set to null after it is hidden.
     */
    public VideoOptionSelectDialog qualityDialog;
    public VideoOptionSelectDialog speedDialog;
    /**
     * Key passed to WhaleMediaUtil and WhalePipInjector so that pip state and events are
     * attributed to the launching activity.
     */
    public String activityName;
    public View completionContainer;
    public ConstraintLayout exitCompletionContainer;

    public View restartView;

    public LinearLayout progressContainer;
    public TextView currentTimeText;
    public TextView totalTimeText;
    /**
     * The full-length track of the normal-mode progress bar; its measured width is the 100%
     * reference for both the drawn progress and the touch-to-percent mapping.
     */
    public View fullProgressView;
    public View bufferingProgressView;
    public View currentProgressView;

    /**
     * Moved with setTranslationX to the current progress position in pixels.
     */
    public View playIndicator;
    public ProgressBar miniProgressBar;

    /**
     * Called by layout inflation; the fields that hold child views and the window manager are only
     * filled later, in onFinishInflate.
     */
    public WhaleMediaPipMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Inflates with a null parent, so the caller must add the returned view to a WindowManager
     * before any method that reads WindowManager.LayoutParams or calls updateViewLayout.
     */
    public static WhaleMediaPipMainView create(@NonNull Context context,
                                               @NonNull MediaPipMainViewClient client) {
        // A null client is rejected with IllegalStateException, not stored.
        if (client == null) {
            throw new IllegalStateException();
        }
        WhaleMediaPipMainView view = (WhaleMediaPipMainView) LayoutInflater.from(
            context).inflate(R.layout.whale_media_pip_main_view, null);
        view.setClient(client);

        return view;
    }

    /**
     * In mini mode the quality chip is hidden; otherwise its label shows the quality that
     * MediaUrlConverter finds for the current page and video URLs.
     */
    private void updateQualityView() {
        if (pipMode == PIP_MODE.MODE_MINI) {
            qualityContainer.setVisibility(View.GONE);
            return;
        }
        qualityContainer.setVisibility(View.VISIBLE);
        int selectedQuality = MediaUrlConverter.getInstance().findQuality(
            playerManager.getLaunchedPageUrl(), playerManager.getVideoUrl());
        qualityText.setText(MediaUrlConverter.qualityLabel(selectedQuality));
    }

    /**
     * The speed chip is shown only when the player reports isLoadingState and the view is not in
     * mini mode; in every other case it is GONE.
     */
    private void updateSpeedView() {
        if (playerManager.isLoadingState() && pipMode != PIP_MODE.MODE_MINI) {
            speedContainer.setVisibility(View.VISIBLE);
            speedText.setText(playerManager.getSpeedLabel());
            return;
        }
        speedContainer.setVisibility(View.GONE);
    }

    /**
     * Shared by switchToFullScreen and closePip: pause, reset the activity's pip mode, then
     * release the player.
     */
    private void finishPlayback() {
        pause();
        WhaleMediaUtil.applyPipModeDefault(activityName);
        playerManager.release();
    }

    /**
     * Requires the video surface's parent to be a FrameLayout, because the layout params are cast
     * to FrameLayout.LayoutParams.
     */
    public final void resizeVideoSurface(int w, int h) {
        FrameLayout.LayoutParams vL =
            (FrameLayout.LayoutParams) videoSurface.getLayoutParams();
        vL.width = w;
        vL.height = h;
        videoSurface.setLayoutParams(vL);
    }

    /**
     * Redraws the progress bar, the time text and the play button from the player's current state.
     */
    public final void refreshControls() {
        refreshProgress();
        updatePlayButton();
    }

    private boolean isLandscape() {
        return WhaleMediaUtil.isLandscape(context);
    }

    /**
     * Body of refreshRunnable; it runs once per post and does not post itself again.
     */
    private void runBufferingRefresh() {
        updateBufferingIndicator();
    }

    public final void stopBufferingRefresh() {
        cancelBufferingRefresh();
    }

    /**
     * Only valid while the view is attached through WindowManager; updateViewLayout throws
     * IllegalArgumentException for a view that is not attached.
     */
    public final void moveWindow(int x, int y) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * Without a client nothing happens and playback continues; with one, the player is released
     * before the client is asked to show full screen.
     */
    public final void switchToFullScreen() {
        if (client == null) {
            return;
        }

        finishPlayback();

        client.onFullScreenRequested(this.playerManager.getCurrentPosition());
    }

    /**
     * Changes only the window size; the position fields in the layout params are left as they are.
     */
    public final void resizeWindow(int w, int h) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * Calls the client, then sets the player's seekPosition to 0 and records an EXIT_PIP action
     * with the in-app review score manager.
     */
    public void closePip() {
        if (client == null) {
            return;
        }

        finishPlayback();

        client.onCloseRequested(this.playerManager.getCurrentPosition());

        this.playerManager.seekPosition = 0;

        WhaleInAppReviewScoreManager.getInstance().reportScore(Action.EXIT_PIP);
    }

    /**
     * Sets position and size in a single updateViewLayout call, so each pinch step lays out the
     * window once.
     */
    public final void updateWindowBounds(int x, int y, int w, int h) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * For a 1080x608 window the width is larger, so the floor is 0.85; for 608x1080 it is 0.53.
     */
    public final float getMinScale() {
        return pipWidth > pipHeight ? WIDE_RATIO : NARROW_RATIO;
    }

    /**
     * <h2> 창 상태 전환 </h2>
     */
    public final void updateModeLayout() {
        // Normal mode: square corners, full bottom controller, 31dp buttons. Mini mode: rounded
        // corners, no bottom controller, 24dp buttons and hidden seek buttons. MODE_UNSET changes
        // nothing here.
        switch (pipMode) {
            case PIP_MODE.MODE_NORMAL:
                this.setRadius(ViewUtils.dpToPx(this.getContext(), 0.0f));
                wideBottomController.setVisibility(View.VISIBLE);
                miniProgressBar.setVisibility(View.INVISIBLE);
                pipToggleImage.setImageResource(R.drawable.btn_top_to_btm);
                exitImage.setImageResource(R.drawable.ic_pip_close);

                setViewSize(exitContainer, collapsedSizePx, collapsedSizePx);
                setViewSize(miniOrWideContainer, collapsedSizePx,
                    collapsedSizePx);

                // applyLiveLayout hides these views when isReadyToPlay is true, so they are
                // restored only when it is false.
                if (!playerManager.isReadyToPlay()) {
                    progressContainer.setVisibility(View.VISIBLE);
                    seekBackwardContainer.setVisibility(View.VISIBLE);
                    seekForwardView.setVisibility(View.VISIBLE);
                }
                break;
            case PIP_MODE.MODE_MINI:
                // The 5dp rounded corners set here are cleared again (radius 0) when normal mode
                // is applied.
                this.setRadius(ViewUtils.dpToPx(this.getContext(), MINI_CORNER_RADIUS_DP));
                wideBottomController.setVisibility(View.GONE);
                pipToggleImage.setImageResource(R.drawable.btn_btm_to_top);
                exitImage.setImageResource(R.drawable.ic_pip_close_small);

                setViewSize(exitContainer, smallControlSizePx, smallControlSizePx);
                setViewSize(miniOrWideContainer, smallControlSizePx,
                    smallControlSizePx);

                seekBackwardContainer.setVisibility(View.INVISIBLE);
                seekForwardView.setVisibility(View.INVISIBLE);
                // In mini mode the slim progress bar takes the place of the progress container,
                // under the same isReadyToPlay condition applyLiveLayout uses.
                if (!playerManager.isReadyToPlay()) {
                    miniProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Both chips hide in mini mode, so they are checked again after each mode change.
        updateQualityView();
        updateSpeedView();
    }

    /**
     * Maps a 0..100 percentage to milliseconds: duration 200000 ms at 25% gives 50000.
     */
    public final int percentToPosition(float progressPercent) {
        return (int) (playerManager.getDuration() * (progressPercent / MAX_PERCENT));
    }

    /**
     * Does nothing until the track has been measured. With a 600 px track and progress 25, the
     * played bar is 150 px wide and the indicator moves 150 px.
     */
    public final void updateProgressBar(float progress) {
        if (fullProgressView.getMeasuredWidth() <= 0) {
            return;
        }

        int progressTranslateX = (int) ((progress / MAX_PERCENT) * fullProgressView.getMeasuredWidth());

        setViewWidth(currentProgressView, progressTranslateX);

        // Buffered width uses the buffered percentage, not the progress argument: 40% of 600 px
        // gives 240 px.
        setViewWidth(bufferingProgressView, progressPercent * fullProgressView.getWidth() / MAX_PERCENT);
        playIndicator.setTranslationX(progressTranslateX);
    }

    /**
     * Combines the view's on-screen origin with its measured size, so the rectangle is in the same
     * raw coordinates as MotionEvent.getRawX/getRawY.
     */
    public final RectF getScreenRect(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        RectF rect = new RectF();
        rect.set(loc[0], loc[1], loc[0] + view.getMeasuredWidth(), loc[1] + view.getMeasuredHeight());
        return rect;
    }

    /**
     * Picks the shorter real side in landscape and the longer one in portrait, whatever order
     * getRealSize returns: 1080x2340 gives 1080 in landscape and 2340 in portrait.
     */
    public final int getScreenHeight() {
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        if (isLandscape()) {
            if (realSize.x > realSize.y) {
                return realSize.y;
            }
            return realSize.x;
        }
        if (realSize.x > realSize.y) {
            return realSize.x;
        }
        return realSize.y;
    }

    /**
     * 전반된 progress는 동영상 전체 재생 위치에 따른 비율임.(0~100%)
     */
    public final void updateSeekPreview(float progress) {
        updateProgressBar(progress);
        updateTimeText(percentToPosition(progress));
    }

    /**
     * Counterpart of getScreenHeight: in landscape the longer real side, in portrait the shorter
     * one.
     */
    public final int getScreenWidth() {
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        if (isLandscape()) {
            if (realSize.x > realSize.y) {
                return realSize.x;
            }
            return realSize.y;
        }
        if (realSize.x > realSize.y) {
            return realSize.y;
        }
        return realSize.x;
    }

    public final void hideCompletionView() {
        completionContainer.setVisibility(View.GONE);
    }

    /**
     * <h2> 컨트롤러 숨김 </h2>
     */
    public void hideController(boolean autoHide, int delayMs) {
        if (controlContainer.getVisibility() == View.GONE) {
            return;
        }
        controlContainer.cancelAnimations();

        if (!autoHide) {
            controlContainer.setVisibility(View.GONE);
            return;
        }
        controlContainer.hideAfter(delayMs);
    }

    /**
     * Applies only when the player reports isReadyToPlay: both progress bars and the seek buttons
     * are hidden. updateModeLayout restores them under the opposite condition.
     */
    public final void applyLiveLayout() {
        if (!playerManager.isReadyToPlay()) {
            return;
        }

        miniProgressBar.setVisibility(View.GONE);
        progressContainer.setVisibility(View.INVISIBLE);
        seekBackwardContainer.setVisibility(View.GONE);
        seekForwardView.setVisibility(View.GONE);
    }

    /**
     * <h2> 현재 pip mode에 맞게 크기, 위치, 컨트롤러를 갱신 </h2>
     */
    public void applyPipMode() {
        // The size has to be set first: the surface size, the mini-mode position and the height
        // passed to WhaleMediaUtil all read pipWidth and pipHeight.
        updatePipSize();
        updateVideoSurfaceSize();
        applyLiveLayout();
        updateModeLayout();
        updatePlayButton();
        updateWindowPosition();
        WhaleMediaUtil.applyPipMode(pipMode, pipHeight, activityName);

        updateTimeText(playerManager.getCurrentPosition());
    }

    /**
     * Tests where the last ACTION_DOWN landed, not where the pointer is now. The track's screen
     * rectangle is widened by touchMarginPx above and below: a bar at y 900..904 with a 30 px
     * margin accepts 870..934. Returns false while the controller is hidden.
     */
    public final boolean isTouchOnProgressBar() {
        if (!isControllerVisible()) {
            return false;
        }
        RectF rect = getScreenRect(fullProgressView);

        float top = rect.top - touchMarginPx;
        float bottom = rect.bottom + touchMarginPx;
        rect.set(rect.left, top, rect.right, bottom);
        return rect.contains(lastDownEvent.getRawX(), lastDownEvent.getRawY());
    }

    public boolean isControllerVisible() {
        return controlContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Pauses first so that showController's play button shows the paused state.
     */
    public void pauseAndShowController() {
        pause();
        showController(true);
    }

    @Override
    public void onLoadStarted() {
        cancelBufferingRefresh();
        applyLiveLayout();
        updateSpeedView();

        play();
    }

    public void pausePlayback() {
        pause();
    }

    @Override
    public void onBufferUpdate(int percentBuffered) {
        this.progressPercent = percentBuffered;

        if (!isSeekDragging) {
            refreshProgress();
        }

        if (playerManager.isLoading()) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, REFRESH_DELAY_MS);
        } else {
            cancelBufferingRefresh();
        }
    }

    /**
     * Any of the fullscreen, immersive or immersive-sticky flags counts as hidden. Only normal
     * mode is moved, because the mini window is placed from the screen size, not the status bar.
     */
    public void applySystemUiVisibility(int visibility) {
        isSystemUiHidden = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0 ||
            (visibility & View.SYSTEM_UI_FLAG_IMMERSIVE) != 0 ||
            (visibility & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0;
        if (pipMode == PIP_MODE.MODE_NORMAL) {
            updateWindowPosition();
        }
    }

    @Override
    public void onError(int what, int arg1) {
        if (this.getContext() instanceof SnackbarManager.SnackbarManageable) {
            ((SnackbarManager.SnackbarManageable) this.getContext())
                .getSnackbarManager().showSnackbar(
                Snackbar.make(this.getContext().getText(
                    R.string.pip_not_supported_video), null));
        }

        WhalePipInjector.notifyVideoSrcDenied(activityName, WhalePipInjector.getMediaInfo().videoSrc);
        closePip();
        stopBufferingRefresh();
    }

    @Override
    public void onSeekFinished() {
        if (pendingResume) {
            play();
            pendingResume = false;
        }
        schedulePeriodicUpdate();
        refreshControls();
    }

    @Override
    public void onPlaybackEnded() {
        if (this.playerManager.isLoadingState()) {
            if (WhalePreferenceManager.getInstance().isPipAutoPlay()) {
                WhalePipInjector.updateCurrentTime(activityName, playerManager.getCurrentPosition());
                WhalePipInjector.videoPlay(activityName);
            }

            this.setKeepScreenOn(false);
            showCompletionView();
            hideController(false, MODE_ZERO_MS);

            if (qualityDialog != null) {
                qualityDialog.hide();
                qualityDialog = null;
            }
            if (speedDialog != null) {
                speedDialog.hide();
                speedDialog = null;
            }
        }
    }

    @Override
    public void onShown() {
        hideController(true, 4000);
    }

    @Override
    public void onHidden() {

    }

    /**
     * If the player reports isLoadingState it only resumes. Otherwise it prepares the player,
     * closes the window if prepare throws IllegalStateException, and schedules a buffering refresh
     * 500 ms later.
     */
    public void startPlayback() {
        hideCompletionView();
        if (playerManager.isLoadingState()) {
            play();
        } else {
            try {
                playerManager.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                closePip();
            }
            handler.postDelayed(this.refreshRunnable, REFRESH_DELAY_MS);
        }
    }

    /**
     * 제스쳐를 통해 시작된 seek 시 드래그 한 후 지정한 지점에 대한 percent 계산
     *
     * @param rawX 제스쳐 시작 및 종결 지점
     * @return 0 ~ 100%
     */
    public final float rawXToPercent(float rawX) {
        if (fullProgressView.getMeasuredWidth() <= 0) {
            return 0;
        }

        int[] loc = new int[2];
        fullProgressView.getLocationOnScreen(loc);

        return (int) Math.min(MAX_PERCENT,
            (Math.max(0, (rawX - loc[0])) / fullProgressView.getMeasuredWidth() * MAX_PERCENT));
    }

    /**
     * Starts the frame animation set as the image background in onFinishInflate while the player
     * is loading, stops and drops it otherwise, and then updates the play button, which is hidden
     * while loading.
     */
    public final void updateBufferingIndicator() {
        if (this.playerManager.isLoading()) {
            bufferingAnimation = (AnimationDrawable) bufferingImage.getBackground();
            bufferingAnimation.start();
            bufferingImage.setVisibility(View.VISIBLE);
        } else {
            if (bufferingAnimation != null) {
                bufferingAnimation.stop();
                bufferingAnimation = null;
            }
            bufferingImage.setVisibility(View.GONE);
        }

        updatePlayButton();
    }

    // 버퍼링 중이거나 seek 드래그 중에는 재생 버튼을 숨김
    private void updatePlayButton() {
        // The play button is hidden while buffering or seek-dragging. Otherwise its icon shows the
        // opposite of the current state and is sized for the mode; in MODE_UNSET a paused icon is
        // left as it is.
        if (this.playerManager.isLoading() || isSeekDragging) {
            controllerContainer.setVisibility(View.GONE);
        } else {
            if (!playerManager.isPlaying()) {
                if (pipMode == PIP_MODE.MODE_NORMAL) {
                    playImage.setImageResource(R.drawable.ic_pip_play);
                } else if (pipMode == PIP_MODE.MODE_MINI) {
                    playImage.setImageResource(R.drawable.ic_pip_play_small);
                }
            } else {
                if (pipMode == PIP_MODE.MODE_NORMAL) {
                    playImage.setImageResource(R.drawable.ic_pip_pause);
                } else {
                    playImage.setImageResource(R.drawable.ic_pip_pause_small);
                }
            }
            controllerContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Normal width is the shorter display side and mini width is 61% of it. The height follows the
     * video's aspect ratio: with a 1080 px side and a 1920x1080 video, normal is 1080x607 and mini
     * is 658x370.
     */
    public final void updatePipSize() {
        switch (pipMode) {
            case PIP_MODE.MODE_NORMAL:
                pipWidth = (int) (Math.min(displaySize.x, displaySize.y) * 1.0f);
                break;
            case PIP_MODE.MODE_MINI:
                pipWidth = (int) (Math.min(displaySize.x, displaySize.y) * MINI_WIDTH_RATIO);
                break;
        }

        pipHeight = (int) (( (float) playerManager.getVideoHeight() /  playerManager.getVideoWidth()) * pipWidth);

        // May shrink pipHeight before the window is resized, so the window and surface use the
        // final value.
        applyNarrowing();

        resizeWindow(pipWidth, pipHeight);
    }

    /**
     * Normal mode draws the custom bar and mini mode the ProgressBar; MODE_UNSET draws nothing.
     */
    public final void updateProgress(float progress) {
        switch (pipMode) {
            case PIP_MODE.MODE_NORMAL:
                updateProgressBar(progress);
                break;
            case PIP_MODE.MODE_MINI:
                miniProgressBar.setProgress((int) progress);
                break;
        }
    }

    /**
     * 현재 재생 position progress 를 계산하여 progress bar와 time text를 변경
     */
    public final void refreshProgress() {
        // Position 30000 ms of 120000 ms gives 25.0, which is truncated to an int percentage
        // before it is drawn.
        float progressPercent = (float) playerManager.getCurrentPosition() / playerManager.getDuration() * 100.0f;
        updateProgress((int) progressPercent);
        updateTimeText(playerManager.getCurrentPosition());
    }

    public final void updateVideoSurfaceSize() {
        // A narrowed window shrinks the surface width by the same 0.4 as the height: a 1080x1920
        // video becomes a 432x768 surface.
        resizeVideoSurface(isNarrowed ? (int) (pipWidth * SHRINK_RATIO) : pipWidth, pipHeight);
    }

    /**
     * Does nothing if not playing; it always sets the normal-size play icon, whatever the mode.
     */
    private void pause() {
        if (this.playerManager.isPlaying()) {
            this.playerManager.pause();
            this.playImage.setImageResource(R.drawable.ic_pip_play);
            this.setKeepScreenOn(false);
        }
    }

    /**
     * Resets the flag on every call, so leaving normal mode or fitting in half the display height
     * undoes the narrowing. On a 2340 px tall display, a 1920 px height becomes 768.
     */
    public final void applyNarrowing() {
        isNarrowed = false;
        if (pipMode == PIP_MODE.MODE_NORMAL) {
            if (pipHeight > displaySize.y / 2) {
                pipHeight = (int) (pipHeight * SHRINK_RATIO);
                isNarrowed = true;
            }
        }
    }

    /**
     * 재생 또는 버퍼링 중일 때 주기적으로 progress를 갱신한다.
     */
    public Runnable periodicUpdateRunnable = new Runnable() {
        @Override
        public void run() {

            if (playerManager.isPlaying() || playerManager.isLoading()) {
                if (!isSeekDragging) {
                    refreshProgress();
                }
                schedulePeriodicUpdate();
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the view; both loops run there.
     */
    public Handler handler = new Handler();

    /**
     * Removes any pending buffering refresh and updates the indicator straight away, so it
     * reflects the current loading state.
     */
    public final void cancelBufferingRefresh() {
        handler.removeCallbacks(refreshRunnable);
        updateBufferingIndicator();
    }

    /**
     * Seeks to zero and sets pendingResume so that playback starts from onSeekFinished rather than
     * before the seek lands.
     */
    public final void restart() {
        hideCompletionView();
        pendingResume = true;
        playerManager.seekTo(0);
        refreshProgress();
        this.setKeepScreenOn(true);
    }

    /**
     * Does nothing if already playing; otherwise starts the player, the progress loop and the
     * keep-screen-on flag, and shows the normal-size pause icon.
     */
    private void play() {
        if (!playerManager.isPlaying()) {
            this.playerManager.play();
            schedulePeriodicUpdate();
            this.playImage.setImageResource(R.drawable.ic_pip_pause);
            this.setKeepScreenOn(true);
        }
    }

    public final void seekBackward() {
        seekBy(-SEEK_STEP_MS);
    }

    public final void seekForward() {
        seekBy(SEEK_STEP_MS);
    }

    /**
     * Adds the offset to the current position without clamping: at 5000 ms a backward step asks
     * the player for -5000.
     */
    public final void seekBy(int duration) {
        this.playerManager.seekTo(playerManager.getCurrentPosition() + duration);
    }

    public void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }

    public void setClient(MediaPipMainViewClient client) {
        this.client = client;
    }

    /**
     * Stores the mode and notifies the client but does not re-lay out; call applyPipMode
     * afterwards.
     */
    public void setPipMode(@PIP_MODE int pipMode) {
        this.pipMode = pipMode;
        if (client != null) {
            client.onPipModeChanged(pipMode);
        }
    }

    /**
     * 계산을 통한 X,Y 좌표를 통해 창을 위치시킨다. (width,height 는 고정)
     */
    public final void updateWindowPosition() {
        // Normal mode sits at the top-left. Mini mode touches the bottom-right corner: on a
        // 1080x2340 portrait screen a 658x370 window goes to (422, 1970).
        switch (pipMode) {
            case PIP_MODE.MODE_NORMAL:
                // The normal window sits at the top-left, below the status bar except in wing
                // mode or while the system UI is hidden.
                int statusBarHeight = SystemUiUtilities.getStatusBarHeight(context, false);
                int paddingTop = WingScreenMediator.getInstance().isWingScreenActive() || isSystemUiHidden
                    ? 0 : statusBarHeight;
                moveWindow(0, paddingTop);
                break;
            case PIP_MODE.MODE_MINI:
                moveWindow(getScreenWidth() - pipWidth, getScreenHeight() - pipHeight);
                break;
        }
    }

    /**
     * 지정한 재생 시간과 전체 재생 시간을 표시
     *
     * @param progress 표시할 재생 시간
     */
    public final void updateTimeText(int progress) {
        // Both labels are formatted from milliseconds; the total is read again on each call.
        currentTimeText.setText(WhaleMediaUtil.formatTime(progress));
        totalTimeText.setText(WhaleMediaUtil.formatTime(playerManager.getDuration()));
    }

    public final void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams vL = view.getLayoutParams();
        vL.width = width;
        vL.height = height;
        view.setLayoutParams(vL);
    }

    /**
     * Skips setLayoutParams when the width has not changed, avoiding a layout pass on each 100 ms
     * refresh.
     */
    public final void setViewWidth(View view, int progressTranslateX) {
        ViewGroup.LayoutParams vL = view.getLayoutParams();
        if (vL.width == progressTranslateX) {
            return;
        }
        vL.width = progressTranslateX;
        view.setLayoutParams(vL);
    }

    public final void showCompletionView() {
        completionContainer.setVisibility(View.VISIBLE);
    }

    public void showController(boolean removeCallback) {
        // Does nothing at the exact end of playback, while the completion view is showing, or when
        // the controller is already visible; removeCallback is passed on to the container's show.
        if (this.playerManager.getCurrentPosition() != this.playerManager.getDuration()
            && completionContainer.getVisibility() != View.VISIBLE
            && controlContainer.getVisibility() != View.VISIBLE) {
            updatePlayButton();
            controlContainer.setVisibility(View.VISIBLE);
            controlContainer.show(removeCallback);
        }
    }

    @Override
    public void onClick(View v) {
        // Any tracked click first shows the controller, then runs the action for the view id.
        int id = v.getId();

        showController(true);
        if (id == R.id.pip_to_mini_or_wide) {
            // Normal becomes mini. Mini becomes normal in portrait but goes to full screen in
            // landscape. applyPipMode runs after the switch in all cases.
            switch (pipMode) {
                case PIP_MODE.MODE_NORMAL:
                    pipMode = PIP_MODE.MODE_MINI;
                    if (client != null) {
                        client.onPipModeChanged(pipMode);
                    }
                    WLog.logEventWithValue("pip", "pip_fixOnTop", "tap", String.valueOf(false));
                    break;
                case PIP_MODE.MODE_MINI:
                    if (isLandscape()) {
                        switchToFullScreen();
                    } else {
                        pipMode = PIP_MODE.MODE_NORMAL;
                        if (client != null) {
                            client.onPipModeChanged(pipMode);
                        }
                        WLog.logEventWithValue("pip", "pip_fixOnTop", "tap", String.valueOf(true));
                    }
                    break;
            }
            applyPipMode();
        } else if (id == R.id.pip_exit || id == R.id.pip_exit_completion) {
            closePip();
        } else if (id == R.id.pip_seek_backward) {
            seekBackward();
        } else if (id == R.id.pip_play) {
            togglePlay();
        } else if (id == R.id.pip_seek_forward) {
            seekForward();
        } else if (id == R.id.pip_restart) {
            restart();
        } else if (id == R.id.pip_to_full_screen) {
            WhaleMediaUtil.applyPipModeDefault(activityName);
            switchToFullScreen();
            WLog.logEvent("pip", "pip_fullScreen", "tap");
        } else if (id == R.id.selected_quality) {
            // Labels are built in the map's key order. selectedPos ends as the position of the key
            // that matches the current quality: for keys 360, 480, 720 with 480 selected it is 1,
            // and it stays 0 when nothing matches.
            Pair<Map<Integer, Pair<String, String>>, ?> optionPair = MediaUrlConverter.getInstance().getQualityOptions(
                playerManager.getLaunchedPageUrl(), playerManager.getVideoUrl());
            if (optionPair != null) {
                final List<String> options = new ArrayList<>();
                int selectedPos = 0;
                int selectedOption =
                    MediaUrlConverter.getInstance().findQuality(playerManager.getLaunchedPageUrl(), playerManager.getVideoUrl());
                Map<Integer, Pair<String, String>> optionMap = optionPair.first;

                int index = 0;
                for (Integer videoHeight : optionMap.keySet()) {
                    if (selectedOption == videoHeight) {
                        selectedPos = index;
                    } else {
                        index++;
                    }

                    options.add(MediaUrlConverter.qualityLabel(videoHeight));
                }

                // Built from the same map with no change in between, so dialog positions line up
                // with the labels as the map iterates.
                final List<Pair<String, String>> values = new ArrayList<>(optionMap.values());
                if (options.size() > selectedPos) {
                    qualityDialog = new VideoOptionSelectDialog(context,
                        options, selectedPos, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is saved in seconds before the new URLs are loaded,
                            // then restored after the load, and playback restarts from there.
                            int pos = (int) v.getTag();
                            int playedTime = playerManager.getCurrentPosition() / 1000;
                            playerManager.pause();
                            playerManager
                                .load(values.get(pos).first, values.get(pos).second);
                            playerManager.seekToSeconds(playedTime);
                            startPlayback();
                            updateQualityView();
                        }
                    });
                    qualityDialog.showAsWindow();
                }
            }
        } else if (id == R.id.selected_speed) {
            // Shows the player's speed labels with the current index selected; a pick changes the
            // speed and redraws the chip.
            speedDialog = new VideoOptionSelectDialog(context,
                playerManager.getSpeedLabels(), playerManager.getSpeedIndex(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    playerManager.setSpeed(pos);
                    updateSpeedView();
                }
            });
            speedDialog.showAsWindow();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != orientation) {
            windowManager.getDefaultDisplay().getRealSize(displaySize);
            orientation = newConfig.orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE
                && !WingScreenMediator.getInstance().isWingScreenActive()) {
                WhaleMediaUtil.applyPipModeDefault(activityName);
                switchToFullScreen();
            }
            if (qualityDialog != null) {
                qualityDialog.onConfigurationChanged(newConfig);
            }

            if (speedDialog != null) {
                speedDialog.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (qualityDialog != null) {
            qualityDialog.hide();
            qualityDialog = null;
        }
        if (speedDialog != null) {
            speedDialog.hide();
            speedDialog = null;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        windowManager = (WindowManager) ContextUtils.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        displaySize = new Point();
        windowManager.getDefaultDisplay().getRealSize(displaySize);
        playerManager = MediaPlayerManager.getInstance();
        playerManager.setListener(this);

        this.setOnTouchListener(this);
        videoSurface = this.findViewById(R.id.pip_video_surface_view);
        playerManager.setTextureView(videoSurface);

        controlContainer = findViewById(R.id.pip_control_container);
        controlContainer.setClient(this);

        qualityContainer = findViewById(R.id.selected_quality);
        qualityText = findViewById(R.id.selected_quality_text);
        speedContainer = findViewById(R.id.selected_speed);
        speedText = findViewById(R.id.selected_speed_text);
        fullScreenContainer = findViewById(R.id.pip_to_full_screen);
        miniOrWideContainer = findViewById(R.id.pip_to_mini_or_wide);
        exitContainer = findViewById(R.id.pip_exit);
        seekBackwardContainer =
            findViewById(R.id.pip_seek_backward);
        playContainer = findViewById(R.id.pip_play);
        seekForwardView = findViewById(R.id.pip_seek_forward);

        miniProgressBar = findViewById(R.id.pip_mini_progress_bar);
        controllerContainer =
            findViewById(R.id.controller_container);
        pipToggleImage =
            findViewById(R.id.pip_to_mini_or_wide_image);
        exitImage = findViewById(R.id.pip_exit_image);
        playImage = findViewById(R.id.pip_play_image);
        bufferingImage = findViewById(R.id.buffering_image);
        bufferingImage.setBackgroundResource(R.drawable.load_progress);

        wideBottomController =
            findViewById(R.id.pip_wide_bottom_controller_container);

        completionContainer =
            findViewById(R.id.pip_completion_container);
        exitCompletionContainer =
            findViewById(R.id.pip_exit_completion);
        restartView = findViewById(R.id.pip_restart);

        progressContainer =
            findViewById(R.id.pip_progress_container);
        currentTimeText = findViewById(R.id.current_play_time);
        totalTimeText = findViewById(R.id.total_play_time);

        // normal pip progress view
        fullProgressView = findViewById(R.id.full_progress);
        bufferingProgressView = findViewById(R.id.buffering_progress);
        currentProgressView = findViewById(R.id.current_progress);
        playIndicator = findViewById(R.id.play_indicator);

        currentTimeLayoutParams = currentTimeText.getLayoutParams();

        qualityContainer.setOnClickListener(this);
        speedContainer.setOnClickListener(this);
        fullScreenContainer.setOnClickListener(this);
        miniOrWideContainer.setOnClickListener(this);
        exitContainer.setOnClickListener(this);
        exitCompletionContainer.setOnClickListener(this);
        seekBackwardContainer.setOnClickListener(this);
        playContainer.setOnClickListener(this);
        seekForwardView.setOnClickListener(this);
        restartView.setOnClickListener(this);

        float density = this.getContext().getResources().getDisplayMetrics().density;
        scrollSlopPx = SCROLL_SLOP_DP * density;
        swipeThresholdPx = SWIPE_THRESHOLD_DP * density;
        verticalSlopPx = VERTICAL_SLOP_DP * density;
        touchMarginPx = TOUCH_MARGIN_DP * density;
        collapsedSizePx = (int) (COLLAPSED_SIZE_DP * density);
        smallControlSizePx = (int) (SMALL_CONTROL_DP * density);

        // Each step multiplies scaleFactor and limits it to the range from getMinScale to the
        // largest size that fits the display; a 1080x607 window on a 1080x2340 display can grow to
        // at most 1.0. The new size is computed from pipWidth and pipHeight, not from the current
        // window size.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleFactor *= detector.getScaleFactor();

                windowManager.getDefaultDisplay().getRealSize(displaySize);

                float maxScale = Math.min(displaySize.x / (float) pipWidth, displaySize.y / (float) pipHeight);

                if (scaleFactor < getMinScale()) {
                    scaleFactor = getMinScale();
                }

                if (scaleFactor > maxScale) {
                    scaleFactor = maxScale;
                }

                int nW = (int) (pipWidth * scaleFactor);
                int nH = (int) (pipHeight * scaleFactor);

                // Keeps the start rectangle's bottom-right corner fixed: with a start of
                // (0,100)-(1080,707) and factor 0.9, the window becomes 972x546 at (108,161).
                int nX = scaleStartRect.width() - nW + scaleStartRect.left;
                int nY = scaleStartRect.height() - nH + scaleStartRect.top;

                updateWindowBounds(nX, nY, nW, nH);

                resizeVideoSurface(nW, nH);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Hides the controller at once and saves the current window bounds as the anchor
                // for onScale.
                hideController(true, MODE_ZERO_MS);
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) WhaleMediaPipMainView.this.getLayoutParams();
                scaleStartRect.set(layoutParams.x, layoutParams.y, layoutParams.x + layoutParams.width,
                    layoutParams.y + layoutParams.height);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Blocks window drags for 100 ms after a pinch, so the fingers lifting one at a
                // time do not move the window.
                scaleLocked = true;
                WhaleMediaPipMainView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scaleLocked = false;
                    }
                }, 100);
                WLog.logEvent("pip", "pip_size", "tap");
            }
        });

        // The controller starts visible from the layout and hides itself after 2 seconds.
        hideController(true, 2000);
        gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {

            // direction is the angle of the last scroll step from the y axis, where 0 or 180 is
            // vertical and 90 is horizontal. This returns true for mostly vertical steps outside
            // the band; when both distances are zero the angle is NaN and it returns false.
            private boolean isWithinSwipeAngle(double direction) {
                int minSwipeAngleDeg = ANGLE_MIN_DEG;
                int maxSwipeAngleDeg = ANGLE_MAX_DEG;

                if (isLandscape()) {
                    minSwipeAngleDeg += ANGLE_ADJUST_DEG;
                    maxSwipeAngleDeg -= ANGLE_ADJUST_DEG;
                }

                return direction < minSwipeAngleDeg || direction > maxSwipeAngleDeg;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                lastDownEvent = MotionEvent.obtain(e);
                isTouching = true;
                return false;
            }

            /**
             * <h2> 비디오 player 제스처 연동 </h2>
             *
             * 스크롤 방향과 거리에 따라 seek 드래그 시작 또는 mini mode 전환 대기 상태를 지정한다.
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isTouching) {
                    // dX and dY are the total travel since the down event; distanceX and
                    // distanceY, used for the angle, cover only the last step.
                    float dX = e2.getRawX() - lastDownEvent.getRawX();
                    float dY = e2.getRawY() - lastDownEvent.getRawY();

                    double direction = Math.toDegrees(
                        Math.acos(distanceY / Math.sqrt(distanceX * distanceX + distanceY * distanceY)));

                    boolean isMajorVertical =
                        Math.abs(dY) > scrollSlopPx && Math.abs(dX) > scrollSlopPx;

                    // Once a drag has started on the progress bar, every later scroll only moves
                    // the preview until the finger lifts.
                    if (isSeekDragging) {
                        float progress = rawXToPercent(e2.getRawX());
                        updateSeekPreview(progress);
                    } else {
                        // A horizontal gesture is one that passed the slop on both axes at a
                        // mostly horizontal angle, or one that did not but moved far enough
                        // sideways. It shows the controller and starts a seek drag only if the
                        // down landed on the progress bar.
                        if (isMajorVertical && !isWithinSwipeAngle(direction) ||
                            !isMajorVertical && Math.abs(dX) > swipeThresholdPx) {
                            if (isTouchOnProgressBar() && playerManager.isLoadingState()) {
                                isSeekDragging = true;
                            }

                            controlContainer.cancelAnimations();
                            showController(false);
                            bufferingImage.setVisibility(View.GONE);
                        } else if (dY > 0 && Math.abs(dY) > verticalSlopPx) {
                            if (pipMode == PIP_MODE.MODE_NORMAL) {
                                isSwipedDown = true;
                            }
                        }
                    }
                }

                return false;
            }
        });

        gestureDetector.setOnDoubleTapListener(null);

        // The starting value checks only the fullscreen flag; later updates from
        // applySystemUiVisibility also count the immersive flags.
        isSystemUiHidden = (this.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN)
            == View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Shows the setting hint for 3.5 seconds when the preference says it has not been shown
        // and the context can host snackbars; the preference is not updated here.
        if (!WhalePreferenceManager.getInstance().isPipSettingToastShown()
            && this.getContext() instanceof SnackbarManager.SnackbarManageable) {
            Snackbar snackbar = Snackbar.make(
                this.getContext().getText(R.string.pip_guide_to_setting),
                null);
            snackbar.setDuration(3500);
            ((SnackbarManager.SnackbarManageable) this.getContext())
                .getSnackbarManager().showSnackbar(snackbar);
        }

        updateQualityView();
        updateSpeedView();
    }

    /**
     * Removes before posting, so at most one progress refresh is ever queued.
     */
    public final void schedulePeriodicUpdate() {
        handler.removeCallbacks(periodicUpdateRunnable);
        handler.postDelayed(periodicUpdateRunnable, 100);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every ACTION_UP, in either mode, shows a hidden controller or starts hiding a visible
        // one, before any mode-specific handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isControllerVisible()) {
                hideController(true, MODE_ZERO_MS);
            } else {
                showController(true);
            }
            WLog.logEvent("pip", "pip_move", "tap");
        }

        // normal mode 의 터치는 gesture 처리로 넘김
        if (pipMode == PIP_MODE.MODE_NORMAL) {
            return handleNormalModeTouch(event);
        }

        // In mini mode the pinch detector sees every event before the drag logic below.
        scaleDetector.onTouchEvent(event);

        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.getLayoutParams();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownRawX = event.getRawX();
            touchDownRawY = event.getRawY();
            startWindowX = layoutParams.x;
            startWindowY = layoutParams.y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The offset is down minus current, so subtracting it from the start position moves
            // the window with the finger: a 50 px drag to the right adds 50 to x.
            int dX = (int) (touchDownRawX - event.getRawX());
            int dY = (int) (touchDownRawY - event.getRawY());
            if (Math.abs(dX) < SMALL_STEP && Math.abs(dY) < SMALL_STEP) {
                return false;
            }

            // Moves are consumed without moving the window during the 100 ms lock after a pinch.
            if (scaleLocked) {
                return true;
            }

            layoutParams.x = startWindowX - dX;
            layoutParams.y = startWindowY - dY;
            windowManager.updateViewLayout(this, layoutParams);
        }
        return false;
    }

    public final boolean handleNormalModeTouch(MotionEvent event) {
        // Runs once per gesture, guarded by isTouching. A lift that neither dragged nor started on
        // the progress bar completes a pending downward swipe into mini mode; any other lift seeks
        // to the lift point, which lets a plain tap on the bar seek as well.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (isTouching) {
                isTouching = false;

                boolean isThroughSwipe = !isSeekDragging && !isTouchOnProgressBar();
                if (isThroughSwipe) {
                    if (isSwipedDown) {
                        pipMode = PIP_MODE.MODE_MINI;
                        if (client != null) {
                            client.onPipModeChanged(pipMode);
                        }
                        applyPipMode();

                        isSwipedDown = false;
                    }
                } else { // slide
                    // The seek goes to the x where the finger lifted, and the controller is then
                    // left to hide after 4 seconds.
                    if (playerManager.isLoadingState()) {
                        float progress = rawXToPercent(event.getRawX());
                        updateSeekPreview(progress);
                        int newProgress = percentToPosition(progress);
                        seekTo(newProgress);
                        hideController(true, 4000);
                    }
                    isSeekDragging = false;
                }
            }
        }
        // The detector sees every event, including the ACTION_UP just handled above; its return
        // value becomes the result of onTouch.
        return this.gestureDetector.onTouchEvent(event);
    }

    // 터치 down 시점의 event
    public MotionEvent lastDownEvent;
    /**
     * Window position at the mini-mode down event; onTouch adds the drag offset to it.
     */
    public int startWindowX;
    public int startWindowY;
    public GestureDetector gestureDetector;

    private void seekTo(int newProgress) {
        // Seeks only when the player reports isLoadingState; otherwise the request is dropped.
        if (!this.playerManager.isLoadingState()) {
            return;
        }

        this.playerManager.seekTo(newProgress);
    }

    public final void togglePlay() {
        // Switches to the other playback state through pause and play, which also update the icon
        // and the keep-screen-on flag.
        if (this.playerManager.isPlaying()) {
            pause();
        } else {
            play();
        }
    }
}
