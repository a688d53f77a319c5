/*
 * Shows translation progress on a Lottie view, then hands back to a static translate icon.
 * startSpinner, or setActiveState with a page, resets the view and plays frames 0 to 144 once;
 * when that run ends, animatorListener switches to the second phase, which loops frames 144 to
 * 288. scheduleDelayedStart ends the spin once it has been up at least 1200 ms, then startFadeOut
 * fades the spinner out while onDraw paints the icon fading in and growing, and finishFadeOut
 * settles on iconResId. Playback needs the view attached, shown and sized, so size and visibility
 * callbacks post resumeSpinner to try again.
 */
package com.naver.whale.omnibox;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.DrawableResources;

public final class TranslationMotionView extends LottieAnimationView {

    /**
     * Milliseconds the spinner stays up, counted from startTime, before scheduleDelayedStart lets
     * it fade.
     */
    private static final long MINIMUM_SPINNER_DURATION = 1200L;
    /**
     * Shared by the spinner fade-out and the icon fade-in, which run side by side.
     */
    private static final long FADE_OUT_DURATION = 130L;
    /**
     * The icon starts at 40% of its drawn size and grows to full size.
     */
    private static final float INITIAL_ICON_SCALE = 0.4F;

    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        // The first range played: the spinner goes on with the second, looping.
        @Override
        public void onAnimationEnd(Animator animation) {
            // If the spin was stopped or handed to the fade-out in the meantime, the loop must not
            // start.
            if (!isActive) return;
            isSecondPhase = true;
            playSpinnerAnimation();
        }
    };

    /** Plays the spinner again once the view can show it. */
    public final Runnable resumeSpinner = this::playSpinnerAnimation;

    /**
     * Idle image, restored by resetState and finishFadeOut and drawn growing during the fade-out.
     */
    public int iconResId = DrawableResources.toolbar_ic_translate;
    public boolean isDarkMode;
    /**
     * Pending fade-out start; non-null means a fade-out is scheduled, which startSpinner and
     * resetState cancel.
     */
    public Runnable delayedStart;
    /**
     * Uptime when the first range began playing; zero means it has not played since the last
     * startSpinner.
     */
    public long startTime;
    public long delayMillis;
    public boolean isActive;
    public boolean isFadingOut;
    public boolean isSecondPhase;
    public Drawable icon;
    /**
     * Opacity from 0 to 1 of the icon painted in onDraw; at zero, or with no icon, nothing extra
     * is drawn.
     */
    public float iconAlpha;
    public float iconScale = 1F;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator scaleAnimator;
    public ValueAnimator fadeInAnimator;

    public TranslationMotionView(Context context) {
        super(context);
    }

    public TranslationMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 페이지가 없으면 진행 중인 상태를 초기화하고, 활성화 요청이면 스피너를 시작한다.
    public final void setActiveState(boolean active, boolean hasPage) {
        if (!hasPage) {
            // Without a page any spin or fade-out is dropped at once and the idle icon is shown.
            if (isActive || isFadingOut) {
                resetState();
            }
            return;
        }

        // A false request with a page leaves the state as it is.
        if (active) {
            startSpinner();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Starts Lottie loading the asset for the current mode before playSpinnerAnimation sets
        // it.
        String fileName = isDarkMode || WhaleThemeManager.getInstance().isNightModeEnabled()
            ? "translation-spinner-v3-dark.json"
            : "translation-spinner-v3-light.json";
        LottieCompositionFactory.fromAsset(context.getApplicationContext(), fileName);
        playSpinnerAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Animators are cancelled before state changes; fadeOutAnimator and scaleAnimator lose
        // their listeners first, so no end callback runs after detach.
        cancelFadeOut();
        cancelScaleAnimators();

        // A scheduled or running fade-out is cut short to the idle icon; a spin with nothing
        // scheduled keeps isActive, so onAttachedToWindow can play it again.
        if (delayedStart != null || isFadingOut) {
            if (delayedStart != null) {
                removeCallbacks(delayedStart);
                delayedStart = null;
            }

            isActive = false;
            isSecondPhase = false;
            finishFadeOut();
        }

        icon = null;
        iconAlpha = 0F;
        iconScale = 1F;

        stopAnimation();

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (icon == null || iconAlpha <= 0F) {
            return;
        }

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The icon is a centred square with the smaller content side: a 48 by 40 view with 4 px
        // padding has 40 by 32 of content, so size 32, centre (24, 20) and bounds 8, 4, 40, 36.
        int size = Math.min(availableWidth, availableHeight);

        if (size <= 0) {
            return;
        }

        float centerX = getPaddingLeft() + availableWidth / 2F;
        float centerY = getPaddingTop() + availableHeight / 2F;

        int half = size / 2;
        int left = Math.round(centerX) - half;
        int top = Math.round(centerY) - half;
        int right = Math.round(centerX) + half;
        int bottom = Math.round(centerY) + half;

        icon.setBounds(left, top, right, bottom);
        // Maps 0 to 1 onto 0 to 255: an iconAlpha of 0.5 gives 128.
        icon.setAlpha(Math.round(iconAlpha * 255F));

        // restoreToCount undoes the scale, so it affects only the icon and not what the superclass
        // drew.
        int saveCount = canvas.save();
        canvas.scale(iconScale, iconScale, centerX, centerY);
        icon.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Posted rather than called, so the retry runs after the current layout or visibility
            // pass; playSpinnerAnimation checks size and visibility again at that point.
            post(resumeSpinner);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            post(resumeSpinner);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            post(resumeSpinner);
        }
    }

    public final void cancelScaleAnimators() {
        if (scaleAnimator != null) {
            // Listeners go first so cancelling cannot fire the end callback that calls
            // finishFadeOut; fadeInAnimator has only an update listener.
            scaleAnimator.removeAllListeners();
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
    }

    public final void cancelFadeOut() {
        if (fadeOutAnimator != null) {
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
        // Restores full spinner opacity, which a fade-out cut short may have lowered.
        setImageAlpha(255);
    }

    /**
     * Returns to the idle icon at once, dropping any spin, pending start and animation; startTime
     * is left as is and cleared by startSpinner.
     */
    public final void resetState() {
        isActive = false;
        isFadingOut = false;
        isSecondPhase = false;
        delayMillis = 0L;

        if (delayedStart != null) {
            removeCallbacks(delayedStart);
            delayedStart = null;
        }

        cancelFadeOut();
        cancelScaleAnimators();

        icon = null;
        iconAlpha = 0F;
        iconScale = 1F;
        stopAnimation();
        setImageResource(iconResId);
    }

    /**
     * Ends a fade-out in the idle state, with the spinner stopped at full opacity, no painted icon
     * and iconResId shown; it also runs when the fade-out cannot animate.
     */
    public final void finishFadeOut() {
        scaleAnimator = null;
        fadeInAnimator = null;
        isFadingOut = false;
        cancelFadeOut();
        icon = null;
        iconAlpha = 0F;
        iconScale = 1F;
        stopAnimation();
        setImageResource(iconResId);
    }

    @Override
    public final void setImageResource(int resId) {
        // In dark mode the translate icon is loaded through loadIcon so it gets the night toolbar
        // tint.
        if (resId == DrawableResources.toolbar_ic_translate && isDarkMode) {
            setImageDrawable(loadIcon(resId));
        } else {
            super.setImageResource(resId);
        }
    }

    public final void scheduleDelayedStart() {
        // Does nothing unless spinning, and never schedules a second start while one is pending.
        if (!isActive || delayedStart != null) {
            return;
        }

        // Remaining wait: with startTime at 1000 and uptime at 1500, 1200 - 500 leaves 700 ms; at
        // 2500 the result is negative and clamped to 0, so the fade starts at once; if the spinner
        // never played, startTime is 0 and there is no wait.
        delayMillis = startTime == 0L
                ? 0L
                : Math.max(0L, MINIMUM_SPINNER_DURATION - (SystemClock.uptimeMillis() - startTime));

        // 최소 spinner 표시 시간을 보장하기 위해 남은 시간만큼 대기한다.
        if (delayMillis > 0) {
            delayedStart = () -> {
                // Cleared before fading so startFadeOut and later calls see nothing pending.
                delayedStart = null;
                startFadeOut();
            };
            postDelayed(delayedStart, delayMillis);
        } else {
            startFadeOut();
        }
    }

    public final Drawable loadIcon(int resId) {
        Drawable drawable = getContext().getDrawable(resId);
        if (drawable != null && isDarkMode && resId == DrawableResources.toolbar_ic_translate) {
            // dark 아이콘은 복제본에 테마 색을 입힌다.
            Drawable copy = drawable.mutate();
            copy.setTint(WhaleThemeManager.getInstance().getNightToolbarButtonColor());
            return copy;
        }
        // Any other resource, or light mode, is returned as loaded.
        return drawable;
    }

    public final void setDarkMode(boolean isDarkMode) {
        // No change means no asset load and no restart.
        if (this.isDarkMode == isDarkMode) {
            return;
        }
        this.isDarkMode = isDarkMode;

        if (isAttachedToWindow()) {
            Context context = getContext();
            String fileName = this.isDarkMode || WhaleThemeManager.getInstance().isNightModeEnabled()
                ? "translation-spinner-v3-dark.json"
                : "translation-spinner-v3-light.json";
            LottieCompositionFactory.fromAsset(context.getApplicationContext(), fileName);
        }

        // During a fade-out the spinner is not restarted; finishFadeOut later shows the icon in
        // the new mode.
        if (isActive && !isFadingOut) {
            // 번역 중이라면 바뀐 모드로 스피너 애니메이션을 다시 시작한다.
            stopAnimation();
            playSpinnerAnimation();
        }
    }

    public final void startFadeOut() {
        // With isActive false, animatorListener and playSpinnerAnimation no longer restart the
        // spin.
        isActive = false;
        isSecondPhase = false;
        isFadingOut = true;

        // If the view cannot show an animation, it goes straight to the idle state.
        if (!isAttachedToWindow() || !isShown() || getWidth() <= 0 || getHeight() <= 0) {
            finishFadeOut();
            return;
        }

        cancelFadeOut();

        // 스피너의 alpha를 줄여서 사라지게 하는 페이드아웃 애니메이션
        fadeOutAnimator = ValueAnimator.ofInt(255, 0);
        fadeOutAnimator.setDuration(FADE_OUT_DURATION); // 130ms
        fadeOutAnimator.setInterpolator(new DecelerateInterpolator());
        fadeOutAnimator.addUpdateListener(
                animation -> setImageAlpha((Integer) animation.getAnimatedValue()));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            // The spinner has faded: it stops, the icon goes on growing over it.
            @Override
            public void onAnimationEnd(Animator animation) {
                removeAnimatorListener(animatorListener);
                cancelAnimation();
            }
        });

        fadeOutAnimator.start();

        // Earlier icon animators are cancelled so only one set updates iconAlpha and iconScale.
        cancelScaleAnimators();

        icon = loadIcon(iconResId);
        // Without a drawable there is nothing to grow, so the view goes idle; this also cancels
        // the spinner fade just started.
        if (icon == null) {
            finishFadeOut();
            return;
        }
        // Mutated so the alpha and bounds set in onDraw do not change other users of the same
        // drawable.
        icon = icon.mutate();
        iconAlpha = 0F;
        iconScale = INITIAL_ICON_SCALE;

        // 번역 아이콘을 투명도 및 스케일 애니메이션을 적용하여 등장시킨다.
        // alpha는 0f->1f, scale은 INITIAL->1f로 애니메이션
        fadeInAnimator = ValueAnimator.ofFloat(0F, 1F);
        fadeInAnimator.setDuration(FADE_OUT_DURATION); // 130ms
        fadeInAnimator.setInterpolator(new DecelerateInterpolator());
        fadeInAnimator.addUpdateListener(animation -> {
            iconAlpha = (Float) animation.getAnimatedValue();
            invalidate();
        });

        scaleAnimator = ValueAnimator.ofFloat(INITIAL_ICON_SCALE, 1F);
        // Runs longer than the 130 ms fade, so the fade-out ends only when the scale reaches 1;
        // playSpinnerAnimation also refuses to start while it runs.
        scaleAnimator.setDuration(300L);
        scaleAnimator.setInterpolator(new PathInterpolator(0.16F, 1F, 0.3F, 1F));
        scaleAnimator.addUpdateListener(animation -> {
            iconScale = (Float) animation.getAnimatedValue();
            invalidate();
        });
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            // The icon has grown: the view settles into the idle icon.
            @Override
            public void onAnimationEnd(Animator animation) {
                finishFadeOut();
            }
        });

        fadeInAnimator.start();
        scaleAnimator.start();
    }

    public final void startSpinner() {
        // 이미 스피너가 돌고 있지 않다면 뷰를 스피너 상태로 리셋한다.
        if (!isActive || isFadingOut || delayedStart != null) {
            isActive = true;
            isFadingOut = false;
            isSecondPhase = false;
            // Cleared so the minimum display time counts from the new first run.
            startTime = 0L;
            delayMillis = 0L;

            if (delayedStart != null) {
                removeCallbacks(delayedStart);
                delayedStart = null;
            }

            cancelFadeOut();
            cancelScaleAnimators();

            icon = null;
            iconAlpha = 0F;
            iconScale = 1F;
            stopAnimation();
            // Clears the idle image so only the spinner shows.
            setImageDrawable(null);
        }
        playSpinnerAnimation();
    }

    public final void stopAnimation() {
        // The listener is removed before cancelling, so a cancel cannot reach animatorListener and
        // start the loop.
        removeAnimatorListener(animatorListener);
        cancelAnimation();
    }

    public final void playSpinnerAnimation() {
        // Retried later through resumeSpinner when size or visibility changes.
        if (!isAttachedToWindow() || !isShown() || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        // Never interrupts the growing icon or a run already playing.
        if ((scaleAnimator != null && scaleAnimator.isRunning()) || isAnimating() || !isActive) {
            return;
        }

        if (isSecondPhase) {
            // 144f~288f 구간을 재생한다.
            stopAnimation();

            String fileName;
            if (isDarkMode || WhaleThemeManager.getInstance().isNightModeEnabled()) {
                fileName = "translation-spinner-v3-dark.json";
            } else {
                fileName = "translation-spinner-v3-light.json";
            }
            // The asset is chosen by mode on each play, so a mode change takes effect on the next
            // play.
            setAnimation(fileName);

            setSpeed(1F);
            // Loops until stopAnimation or the fade-out cancels it.
            setRepeatCount(LottieDrawable.INFINITE);
            // Lottie queues the range until the composition has loaded; frame 288 is inside it.
            setMinAndMaxFrame(144, 288);
            playAnimation();
        } else {
            // spinner animation을 시작. (0f~144f)
            if (startTime == 0L) {
                // Set only at the first real play, so a replay after a visibility change keeps the
                // original start.
                startTime = SystemClock.uptimeMillis();
            }

            stopAnimation();

            String fileName;
            if (isDarkMode || WhaleThemeManager.getInstance().isNightModeEnabled()) {
                fileName = "translation-spinner-v3-dark.json";
            } else {
                fileName = "translation-spinner-v3-light.json";
            }
            setAnimation(fileName);

            setSpeed(1F);
            // Played once so that it ends and animatorListener can switch to the loop.
            setRepeatCount(0);
            setMinAndMaxFrame(0, 144);

            // Removed before adding, so repeated plays never register it twice.
            removeAnimatorListener(animatorListener);
            addAnimatorListener(animatorListener);
            playAnimation();
        }
    }
}
