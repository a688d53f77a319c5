package com.naver.whale.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.util.SystemUiUtilities;

import gen.base_module.R;

import java.util.Locale;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class WhaleMediaFullscreenView extends FrameLayout implements View.OnClickListener, WhaleMediaControlContainerView.Client {
    public static final boolean FEATURE_ENABLED = true;
    /**
     * Written only by setActivityName; nothing in this class reads it back.
     */
    public static String currentActivityName;
    public static final String LOG_TAG = "WMFV";
    public static final int DEFAULT_TIMEOUT_MS = 30 * 1000;

    /**
     * The dp slops below are turned into pixel fields in onFinishInflate, for example 15 dp at
     * density 3 gives a touchSlopPx of 45.
     */
    public static final float TOUCH_SLOP_DP = 15;
    public static final float VERTICAL_SLOP_DP = 30;
    public static final float SEEK_SLOP_DP = 50;
    public static final float MARGIN_DP = 10;

    public static final float PERCENT_SCALE = 100f;
    // 밝기 및 볼륨
    public static final float MAX_BRIGHTNESS = 255f;
    public static final int ORIENTATION_SENSOR_DELAY = 3;
    /**
     * Caps how much playback time one full-view-width horizontal swipe can cover in
     * seekByHorizontalDelta, so a long video still gets a usable swipe scale.
     */
    public static final int MAX_SEEK_MS = 3 * 60 * 1000;
    /**
     * Each double tap and each seek-button press moves by this many milliseconds, and
     * showBackwardSeek and showForwardSeek divide tap counts by ONE_SECOND_MS to show whole
     * seconds.
     */
    public static final int SEEK_STEP_MS = 10 * 1000;
    public static final int SEEK_DELAY_MS = 500;
    public static final int ONE_SECOND_MS = 1000;
    public static final int RIPPLE_DURATION_MS = 600;
    public static final float RIPPLE_START_SCALE = 0.35f;
    public static final float RIPPLE_END_SCALE = 2.35f;
    public static final float FULL_ALPHA = 1f;
    public static final float RIPPLE_FACTOR = 0.7f;
    public static final int FADE_DURATION_MS = 100;
    /**
     * In isVerticalAngle, scroll angles below VERTICAL_ANGLE_MIN or above VERTICAL_ANGLE_MAX count
     * as vertical; in landscape both bounds move inward by LANDSCAPE_ANGLE_MARGIN, giving 55 and
     * 125.
     */
    public static final int VERTICAL_ANGLE_MIN = 45;
    public static final int VERTICAL_ANGLE_MAX = 135;
    public static final int LANDSCAPE_ANGLE_MARGIN = 10;
    public static final float LANDSCAPE_MARGIN_DP = 28f;
    public static final float PORTRAIT_MARGIN_DP = 10f;
    public static final float PORTRAIT_TOP_MARGIN_DP = 30f;
    public final int orientationSensorRate = 3;

    /**
     * When true, taps only bring the controls back, and the update methods hide every button
     * except the lock button.
     */
    public boolean isLocked = false;
    /**
     * Set by updateZoomIcon when the view and the video have different height-to-width ratios;
     * toggleZoom does nothing while it is false.
     */
    public boolean isZoomNeeded = false;
    public CaptionStatus captionStatus = CaptionStatus.CLOSED_CAPTION_DISABLED;
    /**
     * Mirrors the player state reported through onPlayingMedia and onPauseMedia, and picks the
     * play or pause icon in updatePlayPauseButton.
     */
    public boolean isPlaying = true;
    public ConstraintLayout closeButton;
    public TextView currentPlayTimeText;
    public boolean isTapSeeking;
    public TintedImageButton captionButton;
    public ConstraintLayout zoomContainer;
    public ConstraintLayout rotateContainer;
    public ConstraintLayout captionContainer;
    public TintedImageButton lockButton;
    public View toWideButton;
    public ImageView playPauseImage;
    public AnimationDrawable bufferingAnimation;
    public ImageView backwardSeekButton;
    public ImageView forwardSeekButton;
    public Bitmap muteBitmap;
    public boolean isDragSeeking;

    public View progressContainer;
    public TextView totalPlayTimeText;
    public TextView seekTimeText;
    public ViewGroup.LayoutParams currentTimeLayoutParams;
    public View playIndicator;
    public View fullProgressBar;
    public View currentProgress;
    public View bufferingProgress;
    public ConstraintLayout toMiniContainer;
    public ImageView rotateImage;
    public ImageView brightnessImage;
    public ImageView brightnessText;
    public View brightnessContainer;
    public ImageView volumeImage;
    public ImageView volumeText;
    public View volumeContainer;
    public ImageView backwardSeekImage;
    public TextView backwardSeekText;
    public ImageView forwardSeekImage;
    public TextView forwardSeekText;
    public AnimationDrawable backwardAnimation;
    public AnimationDrawable forwardAnimation;

    /**
     * Squared so isDoubleTap can compare squared distances without a square root.
     */
    public int doubleTapSlopSquared;
    /**
     * Cleared by the playback callbacks; toggleZoom returns early while it is true.
     */
    public boolean isPendingHide;
    /**
     * Posted by scheduleAutoHide; when it runs, it only re-evaluates the buffering spinner through
     * runAutoUpdate.
     */
    public Runnable hideRunnable = () -> runAutoUpdate();
    public Handler handler = new Handler();
    /**
     * Registered in onAttachedToWindow on the accelerometer-rotation setting; when rotation stops
     * being allowed it drops any forced orientation and always refreshes the rotate button and
     * margins.
     */
    public ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (getActivity() != null && !isAutoRotateAllowed()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            updateRotationLayout();
        }
    };
    public boolean isBrightnessGesture;
    /**
     * Current brightness as a fraction from 0 to 1, passed straight to the window's
     * screenBrightness.
     */
    public float brightnessLevel;
    /**
     * Fraction captured by saveCurrentBrightness at the moment the vertical swipe is recognised;
     * every later move is measured from it.
     */
    public float brightnessAtStart;
    public boolean isVolumeGesture;
    /**
     * Stream volume divided by its maximum, captured by saveCurrentVolume when the swipe starts.
     */
    public float volumeAtStart;
    public float volumeLevel;
    public AudioManager audioManager;
    public View bottomControllerContainer;
    public ImageView bufferingImage;
    public View marginalContainer;
    public ConstraintLayout qualityContainer;
    public ConstraintLayout qualityContainerView;
    public TextView qualityText;
    public TextView speedText;
    /**
     * Number of double taps counted in a row on the brightness side (left) and on the other side
     * (right); zero means no tap-seek run is active.
     */
    public int tapCountLeft;
    public int tapCountRight;
    /**
     * Copy of the previous single tap, compared with the next one in isDoubleTap to decide whether
     * a tap continues a run.
     */
    public MotionEvent lastSeekEvent;
    /**
     * Playback position in milliseconds when a horizontal swipe seek began; seekByHorizontalDelta
     * adds the swipe offset to it.
     */
    public int seekOriginPosition;
    /**
     * Position in milliseconds that a seek will commit; setSeekPosition and seekByOffset write it
     * and setSeekBarProgress receives it.
     */
    public int seekTargetPosition;
    public GestureDetector gestureDetector;
    /**
     * Navigation bar height in pixels, added to the control margins in updateRotationLayout.
     */
    public int systemUiMargin = 0;
    /**
     * Coarse device rotation from the orientation listener: 1, 2 or 3 for the three quarter-turn
     * bands and 0 otherwise; toggleRotation only checks for 1.
     */
    public int orientationState;
    public WhaleMediaControlContainerView controlContainer;
    public ColorDrawable brightnessBackground;
    public Bitmap brightnessBitmap;
    public ColorDrawable volumeBackground;
    public Bitmap volumeBitmap;
    public ImageView zoomImage;
    public boolean isZoomSupported;
    public ViewGroup rippleView;
    public View tappingSeekContainer;
    public ValueAnimator rippleAnimator;
    public View playSeekContainer;
    public ConstraintLayout lockContainer;
    public TextPaint textPaint;
    public float touchSlopPx;
    public float verticalSlopPx;
    public float seekSlopPx;
    public boolean isGestureStarted;
    /**
     * Copy of the touch that started the current gesture; onScroll replaces it once a brightness,
     * volume or tap-seek gesture starts so later deltas are measured from that point.
     */
    public MotionEvent downEvent;
    public float marginPx;
    public OrientationEventListener orientationListener;

    public WhaleMediaFullscreenView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int slop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
        doubleTapSlopSquared = slop * slop;
        // Maps sensor degrees to orientationState in bands of 60 degrees with 30-degree gaps, for
        // example 90 gives 1, 180 gives 2, 270 gives 3, and 30 or an unknown reading gives 0.
        orientationListener = new OrientationEventListener(context, orientationSensorRate) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation >= 60 && orientation <= 120) {
                    orientationState = 1;
                } else if (orientation >= 150 && orientation <= 210) {
                    orientationState = 2;
                } else if (orientation >= 240 && orientation < 300) {
                    orientationState = 3;
                } else {
                    orientationState = 0;
                }
            }
        };
    }

    /**
     * Reads the application configuration rather than this view's own, so it reflects the current
     * device orientation.
     */
    private boolean isLandscape() {
        return ContextUtils.getApplicationContext().getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the touch started on the progress bar (with a vertical margin) while the controls are shown. */
    private boolean isVolumeIconTouched() {
        // With the controls hidden the progress bar cannot be the target, so the touch never
        // counts as a drag on it.
        if (!isControlsVisible()) {
            return false;
        }
        RectF rect = getViewScreenRect(fullProgressBar);
        // Extends the bar's hit area by marginPx above and below, so a thin bar can still be
        // grabbed; at density 3 that is 30 px each way.
        rect.set(rect.left, rect.top - marginPx, rect.right, rect.bottom + marginPx);
        return rect.contains(downEvent.getRawX(), downEvent.getRawY());
    }

    private void runAutoUpdate() {
        updateBufferingState();
    }

    /**
     * Shows the animated spinner and hides the play/seek buttons while media is buffering or a
     * seek is in progress; otherwise stops and drops the spinner and restores the play/pause
     * button.
     */
    private void updateBufferingState() {
        if (!isBufferingMedia() && !isSeekingInProgress()) {
            if (bufferingAnimation != null) {
                bufferingAnimation.stop();
                bufferingAnimation = null;
            }
            bufferingImage.setVisibility(GONE);
            updatePlayPauseButton();
        } else {
            // The spinner is the AnimationDrawable set as bufferingImage's background in
            // onFinishInflate; it is fetched again each time because it is set to null when
            // stopped.
            bufferingAnimation = ((AnimationDrawable) bufferingImage.getBackground());
            bufferingAnimation.start();
            bufferingImage.setVisibility(VISIBLE);
            playSeekContainer.setVisibility(GONE);
        }
    }

    /**
     * Converts the playback position to a pixel offset on the bar; for example position 30000 of
     * duration 120000 on an 800 px bar gives 200. Skipped during a seek so the user's drag is not
     * overwritten, and before layout or with an unknown duration.
     */
    private void updateProgressBar() {
        if (!isSeekingInProgress() && fullProgressBar.getMeasuredWidth() > 0
                && getDuration() > 0) {
            int duration = getDuration();
            int position = getCurrentPosition();
            setSeekPosition((int) ((double) position / duration
                    * fullProgressBar.getMeasuredWidth()));
        }
    }

    /** 현재 액티비티 이름을 저장한다. */
    public static void setActivityName(@NonNull String activityName) {
        currentActivityName = activityName;
    }

    /**
     * Only reassigns the layout params when the width really changes, so per-frame progress
     * updates do not request layout for nothing.
     */
    private void setViewWidth(View bufferingProgress, int width) {
        ViewGroup.LayoutParams layoutParams = bufferingProgress.getLayoutParams();
        if (layoutParams.width != width) {
            layoutParams.width = width;
            bufferingProgress.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds the view's rectangle in screen coordinates from its on-screen location and measured
     * size, so it can be compared with raw touch coordinates.
     */
    private RectF getViewScreenRect(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        RectF rect = new RectF();
        rect.set(location[0], location[1], location[0] + v.getMeasuredWidth(),
                location[1] + v.getMeasuredHeight());
        return rect;
    }

    /**
     * A live stream has no timeline, so the progress bar is made invisible while keeping its
     * space, and the seek buttons are removed.
     */
    public void updateProgressVisibility() {
        if (isLiveStream()) {
            progressContainer.setVisibility(INVISIBLE);
            backwardSeekButton.setVisibility(GONE);
            forwardSeekButton.setVisibility(GONE);
        } else {
            progressContainer.setVisibility(VISIBLE);
            backwardSeekButton.setVisibility(VISIBLE);
            forwardSeekButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns true when current follows previous closely enough to continue a tap run: the first
     * pair must fall within the system double-tap timeout, later taps within one second, and both
     * must lie within the double-tap slop. For example, with a slop of 100 px, taps 60 px right
     * and 70 px down give 3600 + 4900 = 8500, below 10000, so they match.
     */
    public final boolean isDoubleTap(MotionEvent previous, MotionEvent current, boolean firstTap) {
        if (previous == null || current == null) {
            return false;
        }
        long delta = current.getEventTime() - previous.getEventTime();
        // The strict system timeout applies only when no run has started yet; once counting, the
        // looser ONE_SECOND_MS window lets repeated taps keep extending the seek.
        if (firstTap && delta > ViewConfiguration.getDoubleTapTimeout()) {
            return false;
        }
        if (delta > ONE_SECOND_MS) {
            return false;
        }
        int deltaX = (int) previous.getX() - (int) current.getX();
        int deltaY = (int) previous.getY() - (int) current.getY();
        return deltaX * deltaX + deltaY * deltaY < doubleTapSlopSquared;
    }

    /**
     * The quality label is hidden in player mode or while locked; otherwise it shows the
     * subclass's current quality text.
     */
    public void updateQualityText() {
        if (isInPlayerMode() || isLocked) {
            qualityContainerView.setVisibility(GONE);
            return;
        }
        qualityContainerView.setVisibility(VISIBLE);
        qualityText.setText(getQualityText());
    }

    /**
     * Same rule as updateQualityText, plus hidden when the subclass reports no speed choice;
     * qualityContainer here is the selected_speed view.
     */
    public void updateSpeedView() {
        if (isInPlayerMode() || isLocked || !isSpeedSelectable()) {
            qualityContainer.setVisibility(GONE);
            return;
        }
        qualityContainer.setVisibility(VISIBLE);
        speedText.setText(getSpeedText());
    }

    /**
     * Sets music volume from a vertical drag of deltaY pixels: moving up (negative delta) raises
     * it relative to volumeAtStart, clamped to 0..1, then the level fills the indicator from the
     * bottom. For example start 0.5, deltaY -100 and a 400 px frame give 0.75, a fill offset of
     * 100 px, and with a maximum of 15 a stream volume of ceil(11.25) = 12.
     */
    public final void adjustVolumeFromDelta(float deltaY) {
        int frameHeight = volumeContainer.getHeight();
        // Before layout the frame height is 0, and dividing by it would be meaningless, so nothing
        // changes.
        if (frameHeight <= 0) {
            return;
        }
        volumeLevel = Math.max(0, Math.min(1, volumeAtStart - deltaY / frameHeight));
        float offset = frameHeight - volumeLevel * frameHeight;
        volumeBackground.setBounds(0, (int) offset, volumeContainer.getWidth(),
                volumeContainer.getHeight());
        volumeContainer.setBackground(volumeBackground);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Rounding up means any non-zero level maps to at least step 1, so only a fully lowered
        // bar mutes and shows the mute icon.
        int streamVolume = (int) Math.ceil(volumeLevel * streamMaxVolume);
        Bitmap bitmap = streamVolume == 0 ? muteBitmap : volumeBitmap;
        updateIndicatorImages(volumeImage, bitmap, volumeText,
                String.valueOf((int) Math.ceil(volumeLevel * 100f)),
                R.color.media_volume_color, offset);
        // Flag 0 changes the volume without the system volume UI, since the overlay shows its own
        // indicator.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
        volumeContainer.setVisibility(VISIBLE);
        setVolumeIndicatorMuted(streamVolume == 0);
    }

    /**
     * Decides whether the zoom button is needed by comparing the view's and the video's
     * height-to-width ratios, each scaled by 100 and truncated to integers.
     */
    public void updateZoomIcon() {
        if (getVisibility() != VISIBLE || getMeasuredHeight() <= 0 || getMeasuredWidth() <= 0) {
            return;
        }
        // Without known video dimensions there is nothing to compare, so zoom is turned off.
        if (getVideoWidth() <= 0 || getVideoHeight() <= 0) {
            isZoomNeeded = false;
            updateZoomVisibility();
            return;
        }
        // to get height/width ratio for check aspect ratio
        int multiplier = 100;
        // Example: a 2340 x 1080 view gives 100 * 1080 / 2340 = 46 and a 1920 x 1080 video gives
        // 56; they differ, so zoom is needed, and since 46 is less than 56 the landscape icon is
        // chosen. Integer truncation means ratios within about one percent count as equal.
        int orientationRatio = multiplier * getMeasuredHeight() / getMeasuredWidth();
        int videoRatio = multiplier * getVideoHeight() / getVideoWidth();
        isZoomNeeded = orientationRatio != videoRatio;
        if (isZoomNeeded) {
            setLandscapeLayout(isLandscape());
            int iconId = orientationRatio < videoRatio
                    ? R.drawable.media_zoom_out_landscape
                    : R.drawable.media_zoom_out_portrait;
            zoomImage.setImageResource(iconId);
        }
        updateZoomVisibility();
    }

    /**
     * Adds a circular ripple at the left or right edge and grows and fades it over 600 ms; when
     * the last ripple finishes, resetIndicators(true) fades out the dimmed seek background. Each
     * double tap adds its own ripple, so several can be on screen together.
     */
    public void showRippleEffect(final boolean isForward) {
        final View ripple = new View(getContext());
        ripple.setBackgroundResource(R.drawable.media_ripple_cicle);
        ripple.setScaleX(RIPPLE_START_SCALE);
        Resources res = getResources();
        int size = res.getDimensionPixelSize(R.dimen.media_ripple_size);
        rippleView.addView(ripple, -1, new FrameLayout.LayoutParams(size, size, Gravity.CENTER_VERTICAL));
        // A forward ripple starts near the right edge; a backward one starts shifted left by 65
        // percent of its size so only part of the circle shows.
        float translationX = (isForward) ? getWidth() - size * RIPPLE_START_SCALE : -(size * 0.65f);
        ripple.setTranslationX(translationX);
        // The height-to-size ratio is an integer division, so with a height of 1080 and a size of
        // 300 it gives 3, a Y growth of 4 in landscape and 2.1 in portrait.
        float scaleY = isLandscape()
                ? FULL_ALPHA + (getHeight() / size)
                : RIPPLE_FACTOR * (getHeight() / size);
        ripple.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(RIPPLE_DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled ripple is cleaned up the same way as a finished one, so none
                        // is left on screen.
                        onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rippleView.removeView(ripple);
                        if (rippleView.getChildCount() <= 0) {
                            resetIndicators(true);
                        }
                    }
                })
                .scaleXBy(RIPPLE_END_SCALE)
                .scaleYBy(scaleY)
                .alpha(0)
                .start();
        // Cancels any running fade-out from a previous run and sets the dim background again, so
        // the overlay stays dark while taps keep coming.
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
            rippleAnimator = null;
        }
        tappingSeekContainer.setBackgroundColor(res.getColor(R.color.black_opa30));
    }

    /**
     * The zoom button appears only when zoom is supported and needed, the view is unlocked and the
     * player is in player mode; the parent is asked to lay out again because the button's
     * visibility changes its row.
     */
    public final void updateZoomVisibility() {
        boolean isShow = isZoomSupported
                && isZoomNeeded && !isLocked && isInPlayerMode();
        zoomContainer.setVisibility(isShow ? VISIBLE : GONE);
        zoomImage.getParent().requestLayout();
    }

    /**
     * Unlocks the overlay and then reapplies every visibility rule, so it brings the controls back
     * to a consistent state.
     */
    public void refreshAllViews() {
        isLocked = false;
        updateZoomVisibility();
        updateRotationLayout();
        updateCaptionButton();
        updatePlayPauseButton();
        updateProgressBar();
        updateBottomVisibility();
        updateLockState();
        updateQualityText();
        updateSpeedView();
    }

    /**
     * True while either kind of seek gesture is running; buffering and play-button logic treat
     * this like buffering.
     */
    public boolean isSeekingInProgress() {
        return isDragSeeking || isTapSeeking;
    }

    public void onPauseMedia() {
        isPendingHide = false;
        isPlaying = false;
        updatePlayPauseButton();
    }

    /**
     * The position argument is not used; the bar is recomputed from getCurrentPosition.
     */
    public void onSeekCompleted(int position) {
        isPendingHide = false;
        updateProgressBar();
        updatePlayPauseButton();
    }

    /**
     * Controls count as shown only when fully opaque, so a fading container is treated as hidden.
     */
    public boolean isControlsVisible() {
        return controlContainer.getVisibility() == VISIBLE
                && controlContainer.getAlpha() == 1f;
    }

    public void onPlayingMedia() {
        isPendingHide = false;
        isPlaying = true;
        updatePlayPauseButton();
    }

    public void onDurationChanged(int duration) {
        updateProgressBar();
    }

    public void onMuteChanged(boolean mute) {
        // Any mute change simply makes the overlay visible; the mute state itself is not stored
        // here.
        setVisibility(VISIBLE);
    }

    public void onMediaError(int what) {
        isPendingHide = false;
        clearAndHideLoading();
    }

    public void onPrepared() {
        refreshPlaybackState();
        startPlayback();
    }

    /**
     * Buffering start defers the spinner decision by 500 ms through scheduleAutoHide; buffering
     * end and the first rendered frame cancel it and update at once.
     */
    public void onMediaInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && !isBufferingMedia()) {
            scheduleAutoHide();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            clearAndHideLoading();
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // First Frame Updated
            clearAndHideLoading();
        }
    }

    /** Finishes a running gesture on release and passes the event on to the gesture detector. */
    public boolean handleTouchEvent(MotionEvent event) {
        // While hidden, or when the subclass reports the media unavailable, touches are not
        // consumed.
        if (getVisibility() != VISIBLE || isMediaUnavailable()) {
            return false;
        }

        int action = event.getAction();
        // A locked overlay consumes every event and only shows the controls on release, so no
        // gesture can start.
        if (isLocked) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                showControls(true);
            }
            return true;
        }

        // The release ends whichever gesture onScroll started; isGestureStarted comes from onDown,
        // so a release without a prior down does nothing here.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (isGestureStarted) {
                isGestureStarted = false;
                if (isBrightnessGesture) {
                    hideBrightnessIndicator();
                    isBrightnessGesture = false;
                } else if (isVolumeGesture) {
                    hideVolumeIndicator();
                    isVolumeGesture = false;
                } else if (isTapSeeking) {
                    getCurrentPosition();
                    setSeekBarProgress(seekTargetPosition);
                    seekTimeText.setVisibility(GONE);
                    updatePlayPauseButton();
                    int timeoutMs = 4_000;
                    showControlsDelayed(true, timeoutMs);
                    isTapSeeking = false;
                } else if (isDragSeeking || isVolumeIconTouched()) {
                    setSeekPosition(xToSeekPosition(event.getRawX()));
                    getCurrentPosition();
                    setSeekBarProgress(seekTargetPosition);
                    seekTimeText.setVisibility(GONE);
                    updatePlayPauseButton();
                    int timeoutMs = 4_000;
                    showControlsDelayed(true, timeoutMs);
                    isDragSeeking = false;
                } else if (isControlsVisible()) {
                    showControlsDelayed(true, 0);
                } else {
                    showControls(true);
                }
            }
        }
        // The detector runs after the release handling so onSingleTapUp sees that the seek flags
        // have already been cleared.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Cancels a pending spinner decision and evaluates it at once.
     */
    public final void clearAndHideLoading() {
        handler.removeCallbacks(hideRunnable);
        updateBufferingState();
    }

    /**
     * During buffering or a seek the spinner decision is delayed; the bar is only moved from
     * playback progress when the user is not seeking.
     */
    public void onBufferingUpdate(int percent) {
        if (isBufferingMedia() || isSeekingInProgress()) {
            scheduleAutoHide();
        } else {
            clearAndHideLoading();
        }
        if (!isSeekingInProgress()) {
            updateProgressBar();
        }
    }

    public void onCaptionStatusChanged(int status) {
        // Unknown codes map to CLOSED_CAPTION_DISABLED, which hides the caption button.
        captionStatus = CaptionStatus.parse(status);
        updateCaptionButton();
    }

    /**
     * Only state 1 (playing) and state 2 (paused) change anything; every other code is ignored.
     */
    public void onPlayerStateChanged(int state) {
        if (state == 1) {
            onPlayingMedia();
        } else if (state == 2) {
            onPauseMedia();
        }
    }

    public void onPlayerReset() {
        refreshPlaybackState();
    }

    public void onSeekUpdate(int position, int duration) {
        updateProgressBar();
    }

    /**
     * Moves the seek target by offsetMs from the current position, clamped to [0, duration], and
     * commits it right away; for example 5000 ms minus SEEK_STEP_MS gives -5000, clamped to 0.
     */
    public final void seekByOffset(int offsetMs) {
        int duration = getDuration();
        int current = getCurrentPosition() + offsetMs;
        seekTargetPosition = Math.min(Math.max(current, 0), duration);
        setSeekBarProgress(seekTargetPosition);
    }

    public final void hideSeekIndicators() {
        backwardSeekImage.setVisibility(GONE);
        backwardSeekText.setVisibility(GONE);
        forwardSeekImage.setVisibility(GONE);
        forwardSeekText.setVisibility(GONE);
        tappingSeekContainer.setVisibility(GONE);
    }

    public final void hideBrightnessIndicator() {
        brightnessContainer.setVisibility(INVISIBLE);
    }

    /**
     * Removing the callback first means repeated calls restart the 500 ms delay, so the spinner
     * only appears if buffering still holds when the delay runs out.
     */
    public final void scheduleAutoHide() {
        handler.removeCallbacks(hideRunnable);
        int delayMs = 500;
        handler.postDelayed(hideRunnable, delayMs);
    }

    public final void hideVolumeIndicator() {
        volumeContainer.setVisibility(INVISIBLE);
    }

    /**
     * Flips between portrait and landscape by forcing the activity orientation; when the device is
     * held in band 1 the reverse landscape is requested so the picture is not upside down.
     */
    public final void toggleRotation() {
        if (getActivity() == null || !isAutoRotateAllowed()) {
            return;
        }

        int target = isLandscape()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : (orientationState == 1)
                ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        getActivity().setRequestedOrientation(target);
        updateRotationLayout();
    }

    /**
     * Sets the window brightness override as a fraction from 0 to 1; it affects only this window,
     * not the system setting.
     */
    public void setWindowBrightness(@NonNull Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    public final void updateTimeTexts() {
        currentPlayTimeText.setText(WhaleMediaUtil.formatTime(getCurrentPosition()));
        totalPlayTimeText.setText(WhaleMediaUtil.formatTime(getDuration()));
    }

    /**
     * Applies the zoom layout for the given orientation; when playPause is true, paused playback
     * is resumed and shouldFinish becomes false before the subclass applies the orientation.
     */
    public final void toggleZoom(boolean playPause, boolean isRotation) {
        if (isPendingHide || !isZoomNeeded) {
            return;
        }
        setLandscapeLayout(isRotation);
        boolean shouldFinish = true;
        if (playPause) {
            shouldFinish = false;
            if (!isPlaying) {
                togglePlayPause();
            }
        }
        applyOrientation(isRotation, shouldFinish);
    }

    /**
     * Starts the backward arrow animation, labels it with the total seconds of the run, for
     * example tapCountLeft 2 gives 20, and moves the seek target back by one step. Does nothing
     * for live streams.
     */
    public final void showBackwardSeek() {
        if (isLiveStream()) {
            return;
        }
        // Stopping the previous animation before restarting makes each tap restart the arrow
        // sequence.
        if (backwardAnimation != null) {
            backwardAnimation.stop();
        }
        backwardAnimation = (AnimationDrawable) backwardSeekImage.getBackground();
        backwardAnimation.start();

        int timeMs = tapCountLeft * SEEK_STEP_MS / ONE_SECOND_MS;
        backwardSeekText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.media_seek_seconds), timeMs));
        backwardSeekImage.setVisibility(VISIBLE);
        backwardSeekText.setVisibility(VISIBLE);
        tappingSeekContainer.setVisibility(VISIBLE);
        showRippleEffect(false);
        seekByOffset(-SEEK_STEP_MS);
    }

    /**
     * Does nothing while the media is unavailable or the container is already visible, so repeated
     * taps do not re-run prepareControls.
     */
    public void showControls(final boolean isAutoHide) {
        if (isMediaUnavailable() || controlContainer.getVisibility() == VISIBLE) {
            return;
        }

        controlContainer.setVisibility(VISIBLE);
        prepareControls();
        controlContainer.show(isAutoHide);
    }

    /**
     * Mirror of showBackwardSeek for the right side, using tapCountRight and a positive step.
     */
    public final void showForwardSeek() {
        if (isLiveStream()) {
            return;
        }
        // cancel previous animation
        if (forwardAnimation != null) {
            forwardAnimation.stop();
        }
        forwardAnimation = (AnimationDrawable) forwardSeekImage.getBackground();
        forwardAnimation.start();

        int timeMs = tapCountRight * SEEK_STEP_MS / ONE_SECOND_MS;
        forwardSeekText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.media_seek_seconds), timeMs));
        forwardSeekImage.setVisibility(VISIBLE);
        forwardSeekText.setVisibility(VISIBLE);
        tappingSeekContainer.setVisibility(VISIBLE);
        seekByOffset(SEEK_STEP_MS);
        showRippleEffect(true);
    }

    /**
     * Called back by the control container once shown; schedules it to hide after 4 seconds.
     */
    @Override
    public void onShown() {
        int timeoutMs = 4_000;
        showControlsDelayed(true, timeoutMs);
    }

    /**
     * Flips captions between visible and invisible; when captions are disabled there is nothing to
     * toggle.
     */
    public final void toggleCaption() {
        if (captionStatus == CaptionStatus.CLOSED_CAPTION_DISABLED) {
            return;
        }
        // toggle caption status visible <-> invisible
        captionStatus = (captionStatus == CaptionStatus.CLOSED_CAPTION_VISIBLE)
                ? CaptionStatus.CLOSED_CAPTION_INVISIBLE
                : CaptionStatus.CLOSED_CAPTION_VISIBLE;
        setCaptionVisible(captionStatus == CaptionStatus.CLOSED_CAPTION_VISIBLE);
        updateCaptionButton();
    }

    /**
     * Converts a raw screen X to a pixel offset inside the progress bar, clamped to [0, bar
     * width]; with the bar at 100 px and 800 px wide, 50 gives 0, 500 gives 400 and 1000 gives
     * 800.
     */
    public final int xToSeekPosition(double x) {
        if (fullProgressBar.getMeasuredWidth() <= 0) {
            return 0;
        }
        int[] barLocation = new int[2];
        fullProgressBar.getLocationOnScreen(barLocation);
        x = Math.max(0, x - barLocation[0]);
        int barWidth = fullProgressBar.getWidth();
        x = Math.min(barWidth, x);
        return (int) x;
    }

    /**
     * Moves the seek buttons and tap-seek arrows apart by orientation-specific margins, and sizes
     * each seek label to the margin plus the arrow width so the text lines up under its arrow.
     */
    public final void updateTappingMargins() {
        int tappingMargins = getResources().
                getDimensionPixelSize(isLandscape()
                        ? R.dimen.media_tapping_seek_margin_landscape
                        : R.dimen.media_tapping_seek_margin_portrait);
        int seekButtonMargins = getResources().
                getDimensionPixelSize(isLandscape()
                        ? R.dimen.media_seek_button_margin_landscape
                        : R.dimen.media_seek_button_margin_portrait);
        ViewGroup.MarginLayoutParams params
                = (ViewGroup.MarginLayoutParams) backwardSeekButton.getLayoutParams();
        params.rightMargin = seekButtonMargins;
        backwardSeekButton.setLayoutParams(params);
        params =
                (ViewGroup.MarginLayoutParams) forwardSeekButton.getLayoutParams();
        params.leftMargin = seekButtonMargins;
        forwardSeekButton.setLayoutParams(params);

        params = (ViewGroup.MarginLayoutParams) backwardSeekImage.getLayoutParams();
        params.leftMargin = tappingMargins;
        backwardSeekImage.setLayoutParams(params);
        params = (ViewGroup.MarginLayoutParams) forwardSeekImage.getLayoutParams();
        params.rightMargin = tappingMargins;
        forwardSeekImage.setLayoutParams(params);
        int imageWidth = tappingMargins +
                getResources().getDimensionPixelSize(R.dimen.media_tapping_seek_image_width);
        ViewGroup.LayoutParams layoutParams = backwardSeekText.getLayoutParams();
        layoutParams.width = imageWidth;
        backwardSeekText.setLayoutParams(layoutParams);
        layoutParams = forwardSeekText.getLayoutParams();
        layoutParams.width = imageWidth;
        forwardSeekText.setLayoutParams(layoutParams);
    }

    /**
     * Live streams have no timeline, so the whole bottom bar with the progress and times is
     * removed.
     */
    public final void updateBottomVisibility() {
        if (isLiveStream()) {
            bottomControllerContainer.setVisibility(GONE);
        } else {
            bottomControllerContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Draws up to three characters of text, each centred in its own third of the bitmap; for a
     * width of 90 and the text "75", each slot is 30 px and the padding is (90 - 60) / 2 = 15, so
     * the digits start at 15 and 45.
     */
    public final Bitmap createTextBitmap(String text, int width, int height) {
        // Longer text is cut to three characters because the layout only has three slots;
        // percentages go at most to "100".
        String newText = text.length() > 3 ? text.substring(0, 3) : text;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float lineHeight = (float) Math.ceil(fontMetrics.bottom - fontMetrics.top);
        float baseline = -fontMetrics.top;
        // Integer division fixes the slot width, so a few pixels may be left unused when the width
        // is not a multiple of 3.
        float space = width / 3;
        float paddings = (width - space * newText.length()) / 2;
        for (int i = 0; i < newText.length(); i++) {
            float left = paddings + space * i;
            // Centres one text line vertically; the baseline offset from the font's top metric
            // keeps glyphs inside the bitmap.
            float top = (height - lineHeight) / 2;
            canvas.drawText(newText, i, i + 1, left, Math.round(top + baseline), textPaint);
        }
        return bitmap;
    }

    public final ColorStateList getCaptionColorStateList(boolean captionVisible) {
        return AppCompatResources.getColorStateList(getContext(), captionVisible ? R.color.media_active_color : R.color.white);
    }

    /**
     * Returns a new bitmap in which rows above top keep their original colours and rows from top
     * to bottom are recoloured with the given colour through SRC_ATOP, keeping the image's alpha
     * so only opaque pixels change colour. The indicators use this to show the filled level in
     * colour across the icon.
     */
    public final Bitmap clipAndTint(Bitmap bitmap, @ColorRes int color, float left, float top, float right, float bottom) {
        // create a mutable bitmap with the same size
        Bitmap scaledMask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(scaledMask);
        // draw the part above top untinted
        if (top > 0) {
            maskCanvas.save();
            maskCanvas.clipRect(left, 0f, right, top);
            maskCanvas.drawBitmap(bitmap, 0f, 0f, null);
            maskCanvas.restore();
        }
        // tint the part from top to bottom
        Path maskPath = new Path();
        maskPath.addRect(left, top, right, bottom, Path.Direction.CW);
        maskCanvas.clipPath(maskPath);

        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP));
        maskCanvas.drawBitmap(bitmap, 0f, 0f, paint);
        return scaledMask;
    }

    /**
     * Same drag-to-level mapping as adjustVolumeFromDelta, applied to window brightness: for
     * example start 0.4, deltaY -200 and a 500 px frame give 0.8, drawn as 80 and filled from 100
     * px down.
     */
    public final void adjustBrightnessByDelta(float deltaY) {
        int height = brightnessContainer.getHeight();
        if (height <= 0) {
            return;
        }
        // Clamp brightness percentage between 0% and 100%
        brightnessLevel = Math.max(0, Math.min(1, brightnessAtStart - deltaY / height));

        float offset = height - brightnessLevel * height;
        brightnessBackground.setBounds(0, (int) offset,
                brightnessContainer.getWidth(), brightnessContainer.getHeight());
        brightnessContainer.setBackground(brightnessBackground);
        updateIndicatorImages(brightnessImage, brightnessBitmap, brightnessText,
                String.valueOf((int) (brightnessLevel * PERCENT_SCALE)),
                R.color.media_brightness_color, offset);
        // Casting the context to Activity requires this view to be inflated with an activity
        // context.
        setWindowBrightness((Activity) getContext(), brightnessLevel);
        brightnessContainer.setVisibility(VISIBLE);
    }

    /**
     * Syncs live-stream layout and play state with the player when attached, starts a pending
     * spinner check if loading, and drops any forced orientation if rotation is not allowed.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateProgressVisibility();
        onPlayerStateChanged(getPlayerState());
        if (isBufferingMedia() || isSeekingInProgress()) {
            scheduleAutoHide();
        }
        if (!isAutoRotateAllowed()) {
            rotateContainer.setVisibility(GONE);
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        // Registration here is paired with unregistration in onDetachedFromWindow, so the observer
        // does not outlive the view.
        getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(
                Settings.System.ACCELEROMETER_ROTATION), true, settingsObserver);
    }

    /**
     * Every click first handles the lock toggle and shows the controls; while locked, the other
     * buttons have no effect. The quality and speed containers have no branch of their own, so
     * clicking them only shows the controls.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggling the lock reapplies every visibility rule, and updateLockState goes last among
        // the button updates so its hiding wins.
        if (id == R.id.lock || id == R.id.lock_image) {
            isLocked = !isLocked;
            updateZoomVisibility();
            updateRotationLayout();
            updateCaptionButton();
            updatePlayPauseButton();
            updateBottomVisibility();
            updateLockState();
            updateSpeedView();
            updateQualityText();
        }
        showControls(true);
        // Reached after unlocking too, but the lock IDs match no branch below.
        if (isLocked) {
            return;
        }
        if (id == R.id.zoom_in_out || id == R.id.zoom_in_out_image) {
            toggleZoom(true, isLandscape());
        } else if (id == R.id.rotate || id == R.id.rotate_image) {
            toggleRotation();
        } else if (id == R.id.caption || id == R.id.caption_image) {
            toggleCaption();
        } else if (id == R.id.to_wide) {
            collapseControls();
            setWindowMode(0);
        } else if (id == R.id.play_pause) {
            togglePlayPause();
        } else if (id == R.id.backward_seek) {
            seekByOffset(-SEEK_STEP_MS);
        } else if (id == R.id.forward_seek) {
            seekByOffset(SEEK_STEP_MS);
        } else if (id == R.id.to_mini) {
            collapseControls();
            setWindowMode(1);
        } else if (id == R.id.close) {
            collapseControls();
            closePlayer();
        }
    }

    /**
     * Reapplies every layout rule for the new orientation, then re-runs the zoom layout with the
     * new orientation and without touching playback.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateZoomVisibility();
        updateRotationLayout();
        updateCaptionButton();
        updatePlayPauseButton();
        updateTappingMargins();
        updateBottomVisibility();
        updateLockState();
        updateQualityText();
        updateSpeedView();
        // Widths are only correct after the new layout pass, so a one-shot listener updates the
        // progress bar then and removes itself.
        bottomControllerContainer.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                               int oldTop, int oldRight, int oldBottom) {
                        bottomControllerContainer.removeOnLayoutChangeListener(this);
                        updateProgressBar();
                    }
                });
        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        toggleZoom(false, !isPortrait);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().getContentResolver().unregisterContentObserver(settingsObserver);
    }

    /**
     * Looks up all child views, wires click listeners, converts dp constants to pixels, prepares
     * the indicator drawables and the gesture detector, then applies the initial state and hides
     * the controls after 2 seconds.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Cached once; updateRotationLayout adds it to the margins so controls stay clear of the
        // navigation bar.
        systemUiMargin =
                SystemUiUtilities.getNavigationBarHeight(getContext(), true);
        isZoomSupported = FEATURE_ENABLED;
        controlContainer =
                findViewById(R.id.control_container);
        controlContainer.setClient(this);
        marginalContainer = findViewById(R.id.control_marginal_container);
        zoomImage = findViewById(R.id.zoom_in_out_image);
        rotateImage = findViewById(R.id.rotate_image);
        captionButton = findViewById(R.id.caption_image);
        lockButton = findViewById(R.id.lock_image);

        qualityContainerView = findViewById(R.id.selected_quality);
        qualityText = findViewById(R.id.selected_quality_text);
        qualityContainer = findViewById(R.id.selected_speed);
        speedText = findViewById(R.id.selected_speed_text);

        closeButton = findViewById(R.id.close);
        toMiniContainer = findViewById(R.id.to_mini);
        zoomContainer = findViewById(R.id.zoom_in_out);
        rotateContainer = findViewById(R.id.rotate);
        captionContainer = findViewById(R.id.caption);
        lockContainer = findViewById(R.id.lock);
        toWideButton = findViewById(R.id.to_wide);

        brightnessContainer = findViewById(R.id.brightness_container);
        brightnessImage = findViewById(R.id.brightness_image);
        brightnessText = findViewById(R.id.brightness_text);
        volumeContainer = findViewById(R.id.volume_container);
        volumeImage = findViewById(R.id.volume_image);
        volumeText = findViewById(R.id.volume_text);
        tappingSeekContainer = findViewById(R.id.tapping_seek_container);
        backwardSeekImage = findViewById(R.id.backward_seek_image);
        backwardSeekText = findViewById(R.id.backward_seek_text);
        backwardSeekImage.setBackgroundResource(R.drawable.media_backward_progress);
        forwardSeekImage = findViewById(R.id.forward_seek_image);
        forwardSeekText = findViewById(R.id.forward_seek_text);
        forwardSeekImage.setBackgroundResource(R.drawable.media_forward_progress);
        rippleView = findViewById(R.id.ripple_view);
        playSeekContainer = findViewById(R.id.play_seek_container);
        playPauseImage = findViewById(R.id.play_pause);
        backwardSeekButton = findViewById(R.id.backward_seek);
        forwardSeekButton = findViewById(R.id.forward_seek);
        bufferingImage = findViewById(R.id.buffering_image);
        bufferingImage.setBackgroundResource(R.drawable.load_progress);
        progressContainer = findViewById(R.id.progress_container);

        bottomControllerContainer = findViewById(R.id.bottom_controller_container);
        fullProgressBar = findViewById(R.id.full_progress);
        bufferingProgress = findViewById(R.id.buffering_progress);
        currentProgress = findViewById(R.id.current_progress);
        playIndicator = findViewById(R.id.play_indicator);
        currentPlayTimeText = findViewById(R.id.current_play_time);
        // Kept for the current-time label; not changed elsewhere in this class.
        currentTimeLayoutParams = currentPlayTimeText.getLayoutParams();
        totalPlayTimeText = findViewById(R.id.total_play_time);
        seekTimeText = findViewById(R.id.seek_time);

        qualityContainerView.setOnClickListener(this);
        qualityContainer.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        toMiniContainer.setOnClickListener(this);
        toWideButton.setOnClickListener(this);
        zoomImage.setOnClickListener(this);
        rotateImage.setOnClickListener(this);
        captionButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        playPauseImage.setOnClickListener(this);
        backwardSeekButton.setOnClickListener(this);
        forwardSeekButton.setOnClickListener(this);
        // The bar and view sizes are unknown until first layout, so this one-shot listener sets
        // the initial progress and zoom icon then and removes itself.
        bottomControllerContainer.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                               int oldTop, int oldRight, int oldBottom) {
                        bottomControllerContainer.removeOnLayoutChangeListener(this);
                        updateProgressBar();
                        updateZoomIcon();
                    }
                });
        float density = getContext().getResources().getDisplayMetrics().density;
        touchSlopPx = TOUCH_SLOP_DP * density;
        verticalSlopPx = VERTICAL_SLOP_DP * density;
        seekSlopPx = SEEK_SLOP_DP * density;
        marginPx = MARGIN_DP * density;
        // The volume and brightness indicators use a 30 percent colour as their fill and bitmaps
        // read from the layout's icons; the casts require those image views to hold bitmap
        // drawables.
        brightnessBackground =
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.media_brightness_color_opa30));
        brightnessBitmap =
                ((BitmapDrawable) brightnessImage.getDrawable()).getBitmap();
        volumeBackground = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.media_volume_color_opa30));
        volumeBitmap =
                ((BitmapDrawable) volumeImage.getDrawable()).getBitmap();
        muteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.media_mute);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getResources().getDimension(R.dimen.media_brightness_volume_text_size));
        textPaint.density = getResources().getDisplayMetrics().density;
        // All gesture decisions live in this detector; its onScroll and onSingleTapUp write the
        // shared gesture flags that handleTouchEvent clears on release.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A copy is kept because the detector may reuse the event object after this call.
                downEvent = MotionEvent.obtain(e);
                isGestureStarted = true;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                    float distanceY) {
                // Set only when both X and Y have moved beyond the touch slop; in that case the
                // scroll angle, not the raw distance, decides between vertical and horizontal
                // gestures.
                boolean isHorizontalScroll = false;
                if (isGestureStarted) {
                    float deltaX = e2.getRawX() - downEvent.getRawX();
                    float deltaY = e2.getRawY() - downEvent.getRawY();
                    // Angle of the latest scroll step from the Y axis, from 0 to 180 degrees; a
                    // step of (0, 10) gives 0 and (10, 0) gives 90, and a zero step gives 0.
                    double velocity = Math.sqrt(distanceX * distanceX + distanceY * distanceY);
                    double angle = velocity == 0 ? 0 : Math.toDegrees(Math.acos(distanceY / velocity));
                    if (Math.abs(deltaY) > touchSlopPx && Math.abs(deltaX) > touchSlopPx) {
                        isHorizontalScroll = true;
                    }
                    // Once a gesture is chosen, every later scroll event goes to that gesture
                    // alone until release.
                    if (isBrightnessGesture) {
                        adjustBrightnessByDelta(deltaY);
                    } else if (isVolumeGesture) {
                        adjustVolumeFromDelta(deltaY);
                    } else if (isDragSeeking) {
                        setSeekPosition(xToSeekPosition(e2.getRawX()));
                        seekTimeText.setText(WhaleMediaUtil.formatTime(seekTargetPosition));
                        seekTimeText.setVisibility(VISIBLE);
                    } else if (isTapSeeking) {
                        seekByHorizontalDelta(deltaX);
                        seekTimeText.setText(WhaleMediaUtil.formatTime(seekTargetPosition));
                        seekTimeText.setVisibility(VISIBLE);
                    } else {
                        // A mostly vertical move, or vertical travel past verticalSlopPx without
                        // both axes passing the slop, starts brightness when the touch began over
                        // the brightness area and volume otherwise.
                        if ((isHorizontalScroll && isVerticalAngle(angle)) ||
                                (!isHorizontalScroll && Math.abs(deltaY) > verticalSlopPx)) {
                            if (isTouchOnBrightnessArea()) {
                                saveCurrentBrightness();
                            } else {
                                saveCurrentVolume();
                            }
                            showControlsDelayed(false, 0);
                            // Re-bases the start point so the level changes are measured from
                            // where the gesture was recognised, avoiding a jump by the slop
                            // distance.
                            downEvent = MotionEvent.obtain(e2);
                        } else if ((isHorizontalScroll && !isVerticalAngle(angle)) ||
                                (!isHorizontalScroll && Math.abs(deltaX) > seekSlopPx)) {
                            // A sideways move that began on the progress bar drags it directly;
                            // elsewhere it starts a relative swipe seek from the current position.
                            if (isVolumeIconTouched()) {
                                isDragSeeking = true;
                            } else {
                                isTapSeeking = true;
                                seekOriginPosition = getCurrentPosition();
                                downEvent = MotionEvent.obtain(e2);
                            }
                            // Controls are shown without auto-hide so they stay up during the
                            // seek; the play and spinner views are hidden so the seek time is not
                            // covered.
                            controlContainer.cancelAnimations();
                            showControls(false);
                            playSeekContainer.setVisibility(GONE);
                            bufferingImage.setVisibility(GONE);
                        }
                    }
                }
                return true;
            }

            // Treats angles near 0 or 180 degrees as vertical; landscape narrows the horizontal
            // band by 10 degrees on each side.
            public final boolean isVerticalAngle(double angle) {
                int defaultRange = VERTICAL_ANGLE_MIN;
                int orientationRange = LANDSCAPE_ANGLE_MARGIN;
                defaultRange += (isLandscape()) ? orientationRange : 0;
                int limitRange = VERTICAL_ANGLE_MAX - ((isLandscape()) ? orientationRange : 0);
                return angle < defaultRange || angle > limitRange;
            }

            // The double-tap listener is removed, so every tap arrives here and the code counts
            // runs itself: a tap continuing a run on its side raises that side's count, and any
            // other tap resets both counts and the indicators.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                boolean isFirstTap;
                // Over the brightness area a tap first extends a left run; if that fails it can
                // still extend a right run, so a run started on the right keeps going when the
                // finger drifts left.
                if (isTouchOnBrightnessArea()) {
                    isFirstTap = tapCountLeft == 0;
                    if (isDoubleTap(lastSeekEvent, e, isFirstTap)) {
                        tapCountLeft++;
                    } else {
                        isFirstTap = tapCountRight == 0;
                        if (isDoubleTap(lastSeekEvent, e, isFirstTap)) {
                            tapCountRight++;
                        } else {
                            tapCountLeft = 0;
                            tapCountRight = 0;
                            resetIndicators(false);
                        }
                    }
                } else {
                    isFirstTap = tapCountRight == 0;
                    if (isDoubleTap(lastSeekEvent, e, isFirstTap)) {
                        tapCountRight++;
                    } else {
                        tapCountRight = 0;
                        tapCountLeft = 0;
                        resetIndicators(false);
                    }
                }
                // The first tap of a run only resets; the second close tap makes a count of 1 and
                // seeks. Left wins when both counts are set.
                if (tapCountLeft > 0 || tapCountRight > 0) {
                    showControlsDelayed(false, 0);
                    if (tapCountLeft > 0) {
                        showBackwardSeek();
                    } else {
                        showForwardSeek();
                    }
                }
                // Stored after the checks so the next tap is compared with this one.
                lastSeekEvent = MotionEvent.obtain(e);

                return true;
            }
        });
        // Without a double-tap listener the detector does not hold back single taps to wait for a
        // second one.
        gestureDetector.setOnDoubleTapListener(null);
        // update views
        updateZoomVisibility();
        updateRotationLayout();
        updateCaptionButton();
        updatePlayPauseButton();
        updateTappingMargins();
        updateBottomVisibility();
        updateLockState();
        // The controls are shown initially and hidden after 2 seconds.
        int timeoutMs = 2_000;
        showControlsDelayed(true, timeoutMs);
        updateQualityText();
        updateSpeedView();
    }

    /**
     * The caption button is tinted active only while captions are shown, and shown at all only
     * when captions exist and the view is in player mode.
     */
    public final void updateCaptionButton() {
        boolean isItemActivated = captionStatus == CaptionStatus.CLOSED_CAPTION_VISIBLE;
        boolean isItemVisible =
                captionStatus != CaptionStatus.CLOSED_CAPTION_DISABLED && (isInPlayerMode());
        ColorStateList stateList = WhaleMediaUtil.getActiveColorStateList(getContext(), isItemActivated);
        captionButton.setTint(stateList);
        captionContainer.setVisibility(isItemVisible ? VISIBLE : GONE);
    }

    /**
     * Renders an indicator's icon and number so the part below offset, the fill line in container
     * coordinates, is tinted; each view's own top turns offset into a row inside that view. For
     * example offset 100 with an icon at top 80 and height 60 tints its lower 40 rows.
     */
    public final void updateIndicatorImages(ImageView imageView, Bitmap imageBitmap,
                                       ImageView imageTextView, String text,
                                       @ColorRes int color, float offset) {
        int imageRelativeTop = (int) offset - imageView.getTop();
        // A fill line above the icon tints the whole icon; one below the icon's bottom leaves it
        // untinted.
        if ((imageRelativeTop >= 0 && imageRelativeTop < imageView.getHeight()) || imageRelativeTop < 0) {
            Bitmap image = clipAndTint(imageBitmap, color, 0f, imageRelativeTop < 0 ? 0 : imageRelativeTop,
                    imageView.getWidth(), imageView.getHeight());
            imageView.setImageBitmap(image);
        } else {
            imageView.setImageBitmap(imageBitmap);
        }

        int imageTextRelativeTop = (int) offset - imageTextView.getTop();
        Bitmap textBitmap = createTextBitmap(text, imageTextView.getWidth(), imageTextView.getHeight());
        // The number is drawn fresh on each call, then tinted by the same rule as the icon.
        if ((imageTextRelativeTop >= 0 && imageTextRelativeTop < imageTextView.getHeight()) || imageTextRelativeTop <= 0) {
            Bitmap image = clipAndTint(textBitmap, color, 0f, imageTextRelativeTop < 0 ? 0 : imageTextRelativeTop,
                    imageTextView.getWidth(), imageTextView.getHeight());
            imageTextView.setImageBitmap(image);
        } else {
            imageTextView.setImageBitmap(textBitmap);
        }
    }

    /**
     * Tints the lock button by state; locking hides every other control, and unlocking restores
     * only the close button and the mini and wide buttons, so callers must run the other update
     * methods to bring back the rest.
     */
    public final void updateLockState() {
        ColorStateList stateList = WhaleMediaUtil.getActiveColorStateList(getContext(), isLocked);
        lockButton.setTint(stateList);

        if (isLocked) {
            zoomContainer.setVisibility(GONE);
            rotateContainer.setVisibility(GONE);
            captionContainer.setVisibility(GONE);
            playSeekContainer.setVisibility(GONE);
            bottomControllerContainer.setVisibility(GONE);
            toMiniContainer.setVisibility(GONE);
            toWideButton.setVisibility(GONE);
            closeButton.setVisibility(GONE);
        } else {
            closeButton.setVisibility(VISIBLE);
            updateRotateVisibility(isLandscape());
        }
    }

    /**
     * The mini and wide buttons are removed in landscape or while WingScreenMediator reports an
     * active wing screen; otherwise they are shown only when PIP is enabled in preferences and
     * left as they are when it is not.
     */
    public final void updateRotateVisibility(boolean isRotate) {
        if (isRotate || WingScreenMediator.getInstance().isWingScreenActive()) {
            toMiniContainer.setVisibility(GONE);
            toWideButton.setVisibility(GONE);
        } else if (WhalePreferenceManager.getInstance().isPipEnabled()) {
            toMiniContainer.setVisibility(VISIBLE);
            toWideButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Stops the tap-seek arrow animations and a running fade, and removes all ripples; with
     * showRipple the dim background fades to transparent over 100 ms before the indicators are
     * hidden, otherwise they are hidden at once.
     */
    public final void resetIndicators(boolean showRipple) {
        if (backwardAnimation != null) {
            backwardAnimation.stop();
            backwardAnimation = null;
        }
        if (forwardAnimation != null) {
            forwardAnimation.stop();
            forwardAnimation = null;
        }
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
            rippleAnimator = null;
        }
        rippleView.removeAllViews();
        if (showRipple) {
            rippleAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    getResources().getColor(R.color.black_opa30),
                    getResources().getColor(R.color.transparent));
            rippleAnimator.setInterpolator(new DecelerateInterpolator());
            rippleAnimator.setDuration(FADE_DURATION_MS);
            rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    tappingSeekContainer.setBackgroundColor((int) animation.getAnimatedValue());
                }
            });
            rippleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the field lets showRippleEffect and later resets know that no fade
                    // is running.
                    rippleAnimator = null;
                    hideSeekIndicators();
                }
            });
            rippleAnimator.start();
        } else {
            hideSeekIndicators();
        }
    }

    /**
     * The play/pause row is hidden while buffering, seeking or locked; otherwise it shows the icon
     * for the current state, and live streams keep the seek buttons' space but hide them.
     */
    public void updatePlayPauseButton() {
        if (isBufferingMedia() || isSeekingInProgress() || isLocked) {
            playSeekContainer.setVisibility(GONE);
        } else {
            if (!isPlaying) {
                playPauseImage.setImageResource(R.drawable.ic_mediaplayer_play);
            } else {
                playPauseImage.setImageResource(R.drawable.ic_mediaplayer_pause);
            }
            playSeekContainer.setVisibility(VISIBLE);
            playPauseImage.setVisibility(VISIBLE);
            int visibility = isLiveStream() ? INVISIBLE : VISIBLE;
            backwardSeekButton.setVisibility(visibility);
            forwardSeekButton.setVisibility(visibility);
        }
    }

    public abstract boolean isSpeedSelectable();

    public abstract boolean isLiveStream();

    @Nullable
    public abstract Activity getActivity();

    @Override
    public void onHidden() {
        hideControlsView();
    }

    /**
     * Despite its name this only hides: with isAutoHide false it hides the controls now and sets
     * the container to GONE, otherwise the container hides itself after delayMs. A container that
     * is already GONE is left alone.
     */
    public void showControlsDelayed(boolean isAutoHide, int delayMs) {
        if (controlContainer.getVisibility() == GONE) {
            return;
        }
        controlContainer.cancelAnimations();
        if (!isAutoHide) {
            hideControlsView();
            controlContainer.setVisibility(GONE);
        } else {
            controlContainer.hideAfter(delayMs);
        }
    }

    /**
     * Sets the played width to x pixels, the buffered width from the buffered percent (40 percent
     * of an 800 px bar is 320), and moves the play indicator to x.
     */
    public final void updateProgressMarkers(int x) {
        if (fullProgressBar.getMeasuredWidth() <= 0) {
            return;
        }
        setViewWidth(currentProgress, x);
        setViewWidth(bufferingProgress, getBufferedPercent() * fullProgressBar.getMeasuredWidth() / 100);
        playIndicator.setTranslationX(x);
    }

    /**
     * Starts a brightness gesture from the window's own brightness when it is positive, otherwise
     * from the system setting scaled from 0..255 to 0..1; a missing setting counts as full
     * brightness.
     */
    public final void saveCurrentBrightness() {
        Window window = null;
        if (getActivity() != null) {
            window = getActivity().getWindow();
        }
        WindowManager.LayoutParams lp = (window != null) ? window.getAttributes() : null;
        // A zero or negative value means the window has no override of its own, so the system
        // value is used instead.
        if (lp != null && lp.screenBrightness > 0) {
            brightnessAtStart = lp.screenBrightness;
        } else {
            float brightness = MAX_BRIGHTNESS;
            try {
                brightness = Settings.System.getFloat(getContext().getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            brightnessAtStart = brightness / MAX_BRIGHTNESS;
        }
        isBrightnessGesture = true;
    }

    /**
     * Maps a pixel offset x on the bar to seekTargetPosition, for example 200 of 800 px with a
     * duration of 120000 gives 30000, and refreshes both time labels.
     */
    public final void setSeekPosition(int x) {
        if (fullProgressBar.getMeasuredWidth() <= 0) {
            return;
        }
        // An offset of 0 leaves the bar markers where they are, although the target still becomes
        // 0.
        if (x > 0) {
            updateProgressMarkers(x);
        }
        double percent = (double) x / fullProgressBar.getMeasuredWidth();
        seekTargetPosition = (int) (percent * getDuration());
        updateTimeTexts();
    }

    /**
     * Does nothing when the music stream reports a maximum of 0, so volumeAtStart is never
     * computed by dividing by zero and no volume gesture starts.
     */
    public final void saveCurrentVolume() {
        if (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) == 0) {
            return;
        }
        volumeAtStart = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        isVolumeGesture = true;
    }

    /**
     * Shows the rotate button with the icon for the current orientation when rotation is allowed,
     * then sets the control margins: landscape adds side margins of 28 dp plus the navigation bar,
     * and portrait adds a 30 dp top margin and a bottom margin of 10 dp plus the navigation bar.
     */
    public final void updateRotationLayout() {
        if (!isAutoRotateAllowed()) {
            rotateContainer.setVisibility(GONE);
        } else {
            rotateContainer.setVisibility(VISIBLE);
            int rotateImageId = isLandscape()
                    ? R.drawable.media_rotate_landscape
                    : R.drawable.media_rotate_portrait;
            rotateImage.setImageResource(rotateImageId);
        }

        FrameLayout.LayoutParams marginLp = (FrameLayout.LayoutParams) marginalContainer.getLayoutParams();
        FrameLayout.LayoutParams bottomLp = (FrameLayout.LayoutParams) bottomControllerContainer.getLayoutParams();

        float rightMarginDp = isLandscape() ? LANDSCAPE_MARGIN_DP : PORTRAIT_MARGIN_DP;
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDp,
                getResources().getDisplayMetrics()) + systemUiMargin;

        int verticalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PORTRAIT_TOP_MARGIN_DP,
                getResources().getDisplayMetrics());
        if (isLandscape()) {
            marginLp.setMargins(rightMargin, 0, rightMargin, 0);

            boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());
            // In landscape only tablets get a bottom margin, the side margin without the
            // navigation bar part; at density 3 that is 84 px.
            int bottomMargin = isTablet ? rightMargin - systemUiMargin : 0;

            bottomLp.setMargins(0, 0, 0, bottomMargin);
        } else {
            marginLp.setMargins(0, verticalMargin, 0, 0);
            bottomLp.setMargins(0, 0, 0, rightMargin);
        }
    }

    /**
     * False only when WingScreenMediator reports an active wing screen and the
     * accelerometer-rotation setting reads 0.
     */
    public final boolean isAutoRotateAllowed() {
        return !WingScreenMediator.getInstance().isWingScreenActive()
                || !isAutoRotateEnabled();
    }

    /** 기기 자동회전 기능이 꺼져 있는지 여부 반환 */
    public final boolean isAutoRotateEnabled() {
        return Settings.System.getInt(getContext().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    /**
     * Checks where the gesture began, not where the finger is now, so a swipe keeps its side for
     * its whole length.
     */
    public final boolean isTouchOnBrightnessArea() {
        RectF rect = getViewScreenRect(brightnessContainer);
        return rect.contains(downEvent.getRawX(), downEvent.getRawY());
    }

    /**
     * Maps a horizontal swipe to a time offset in which the full view width spans the duration or
     * MAX_SEEK_MS, whichever is smaller, then goes through the bar's screen coordinates so the
     * result is clamped like a drag.
     */
    public final void seekByHorizontalDelta(float delta) {
        int duration = getDuration();
        double x;
        if (duration > 0 && getWidth() > 0) {
            int[] barLocation = new int[2];
            fullProgressBar.getLocationOnScreen(barLocation);
            // Example: duration 600000, a 540 px swipe and a 1080 px wide view give 180000 * 540 /
            // 1080 = 90000 ms.
            int deltaMillis = (int) (Math.min(duration, MAX_SEEK_MS) * delta / getWidth());
            double percent = (double) fullProgressBar.getWidth() / getDuration();
            // Continuing the example with origin 60000 and an 800 px bar: 150000 * 800 / 600000 =
            // 200 px, plus the bar's left edge, which xToSeekPosition removes again before
            // setSeekPosition turns 200 px back into 150000 ms.
            x = Math.max(0, seekOriginPosition + deltaMillis) * percent + barLocation[0];
            setSeekPosition(xToSeekPosition(x));
        }
    }

    public abstract boolean isBufferingMedia();

    public abstract boolean isMediaUnavailable();

    public abstract int getDuration();

    public abstract int getCurrentPosition();

    /**
     * Read as a percentage from 0 to 100 in updateProgressMarkers.
     */
    public abstract int getBufferedPercent();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    /**
     * Receives a position in milliseconds to commit, always clamped to [0, duration] by the seek
     * paths here.
     */
    public abstract void setSeekBarProgress(int position);

    public abstract void togglePlayPause();

    public abstract void collapseControls();

    /**
     * Called with 0 from the wide button and 1 from the mini button.
     */
    public abstract void setWindowMode(int mode);

    public abstract void closePlayer();

    /**
     * The value is passed to onPlayerStateChanged, which reacts only to 1 and 2.
     */
    public abstract int getPlayerState();

    public abstract void setCaptionVisible(boolean isVisible);

    public abstract void prepareControls();

    public abstract void hideControlsView();

    public abstract void setVolumeIndicatorMuted(boolean isMuted);

    public abstract String getQualityText();

    public abstract String getSpeedText();

    public abstract String getMediaText();

    public abstract void refreshPlaybackState();

    public abstract void startPlayback();

    public abstract boolean isInPlayerMode();

    /**
     * shouldFinish is false only when the zoom came from a button press that may also resume
     * playback.
     */
    public abstract void applyOrientation(boolean isRotation, boolean shouldFinish);

    public abstract boolean setLandscapeLayout(boolean isLandscape);

    /**
     * Three caption states: DISABLED hides the caption button, while VISIBLE and INVISIBLE are
     * flipped by toggleCaption.
     */
    public enum CaptionStatus {
        CLOSED_CAPTION_DISABLED,
        CLOSED_CAPTION_VISIBLE,
        CLOSED_CAPTION_INVISIBLE;

        public static CaptionStatus[] getAllStatuses() {
            return new CaptionStatus[]{CLOSED_CAPTION_DISABLED, CLOSED_CAPTION_VISIBLE, CLOSED_CAPTION_INVISIBLE};
        }

        public static CaptionStatus parse(int status) {
            return fromCode(status);
        }

        /**
         * Maps codes 0, 1 and 2 to DISABLED, VISIBLE and INVISIBLE, and any other code to
         * DISABLED.
         */
        public static CaptionStatus fromCode(int status) {
            switch (status) {
                case 0:
                    return CLOSED_CAPTION_DISABLED;
                case 1:
                    return CLOSED_CAPTION_VISIBLE;
                case 2:
                    return CLOSED_CAPTION_INVISIBLE;
                default:
                    return CLOSED_CAPTION_DISABLED;
            }
        }
    }
}
