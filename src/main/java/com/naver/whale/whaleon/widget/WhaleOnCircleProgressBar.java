/*
 * Draws a circular progress indicator: a full thin track ring plus a thicker arc that starts at
 * the top and sweeps progress times a full turn. setProgress sets the value at once, and
 * animateProgressTo glides to it over a decelerating animation. fadeOut fades the arc away and
 * then clears progress to zero. The animators share the progress value and the progress paint's
 * alpha. setProgress and animateProgressTo cancel the running progress animation and any fade
 * first, and fadeOut cancels a running progress animation. onMeasure forces a square size and
 * computes the arc bounds that onDraw uses.
 */
package com.naver.whale.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.ColorInt;
import unnamed.ContextCompat;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.R;

/**
 * Circular progress bar.
 * 회전하지 않는 트랙 링이 배경에 표시되고, 진행 링이 시계 방향으로 채워진다.
 * animateProgressTo()로 값을 부드럽게 전환하며, fadeOut()으로 게이지를 소거할 수 있다.
 */
public class WhaleOnCircleProgressBar extends View {

    /**
     * In milliseconds; used as the length of both the progress animation and the fade, and also as
     * the fade's start delay.
     */
    public static final int ANIMATION_DURATION = 300;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 puts the start of the arc at twelve
     * o'clock.
     */
    public static final int START_ANGLE = -90;
    public static final int PROGRESS_MIN = 0;
    /**
     * Progress is a fraction from 0 to 1, not a percentage.
     */
    public static final int PROGRESS_MAX = 1;
    public static final float TRACK_WIDTH_DP = 0.5f;
    public static final float RING_WIDTH_DP = 2f;

    public Paint trackPaint;
    public Paint progressPaint;
    public RectF arcBounds;
    public float progress = PROGRESS_MIN;
    @Nullable public ValueAnimator progressAnimator = null;
    public boolean fadingOut = false;
    /**
     * Points at the current fade. It is cleared before a cancel and at natural end, so the end
     * callback can tell whether its fade is still the current one.
     */
    @Nullable private ValueAnimator fadeAnimator = null;

    public float trackStrokeWidth;
    public float progressStrokeWidth;

    public WhaleOnCircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public WhaleOnCircleProgressBar(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public WhaleOnCircleProgressBar(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints(context);
    }

    /**
     * Converts the dp widths to pixels with the display density; at density 2 the track is 1 px
     * and the ring 4 px.
     */
    public final void initPaints(Context context) {
        arcBounds = new RectF();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        trackStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TRACK_WIDTH_DP, dm);
        progressStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RING_WIDTH_DP, dm);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.WOn_progress_track));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackStrokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.WOn_progress));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        cancelFade();
        updateProgress(progress);
    }

    /**
     * Sets the value without touching any animator; the progress animation's updates come through
     * here.
     */
    public void updateProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Clears the field before cancelling, so the end listener that cancel triggers sees another
     * animator and skips resetting progress to zero. Alpha is restored here instead.
     */
    private void cancelFade() {
        if (fadeAnimator != null) {
            ValueAnimator anim = fadeAnimator;
            fadeAnimator = null;
            anim.cancel();
            progressPaint.setAlpha(255);
        }
    }

    /**
     * Starts from the current progress, so an interrupted animation continues from where it
     * stopped rather than jumping.
     */
    public void animateProgressTo(float targetProgress) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        cancelFade();
        progressAnimator = ValueAnimator.ofFloat(progress, targetProgress);
        progressAnimator.addUpdateListener(animation ->
                updateProgress((float) animation.getAnimatedValue()));
        progressAnimator.setDuration(ANIMATION_DURATION);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    /**
     * Holds the current arc for one ANIMATION_DURATION, then fades it over another. Afterwards
     * progress is reset to 0 and alpha to 255, so the next value draws fully opaque.
     */
    public void fadeOut() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator = fadeAnim;
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A fade that was cancelled, or replaced by a newer fadeOut, no longer matches the
                // field and must not reset progress.
                if (fadeAnimator != animation) {
                    return;
                }
                fadeAnimator = null;
                progressPaint.setAlpha(255);
                progress = PROGRESS_MIN;
                invalidate();
            }
        });
        fadeAnim.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            // Maps the animated value, running from 1 to 0, to alpha 255 down to 0.
            progressPaint.setAlpha((int) (alpha * 255));
            invalidate();
        });
        fadeAnim.setDuration(ANIMATION_DURATION);
        fadeAnim.setStartDelay(ANIMATION_DURATION);
        fadeAnim.start();
    }

    /**
     * Re-reads both colors from resources and repaints only when one differs from what the paints
     * hold.
     */
    public void refreshColors() {
        int currentTrack = trackPaint.getColor();
        int currentProgress = progressPaint.getColor();
        int newTrack = ContextCompat.getColor(getContext(), R.color.WOn_progress_track);
        int newProgress = ContextCompat.getColor(getContext(), R.color.WOn_progress);
        if (currentTrack != newTrack || currentProgress != newProgress) {
            setColors(newTrack, newProgress);
        }
    }

    public void setColors(@ColorInt int trackColor, @ColorInt int progressColor) {
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // highlight 링(트랙): 고정 위치, 회전 없음
        canvas.drawOval(arcBounds, trackPaint);

        // progress 링: 회전 없이 시작 각도부터 시계 방향으로 채워짐
        float sweep = progress * 360f / PROGRESS_MAX;
        // With progress 0.25 the sweep is 90 degrees, filling from twelve o'clock to three
        // o'clock.
        canvas.drawArc(arcBounds, START_ANGLE, sweep, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        org.chromium.base.TraceEvent.e("WhaleOnCircleProgressBar.onMeasure");
        int defaultWidth = getSuggestedMinimumWidth();
        int defaultHeight = getSuggestedMinimumHeight();
        int width = getDefaultSize(defaultWidth, widthMeasureSpec);
        int height = getDefaultSize(defaultHeight, heightMeasureSpec);
        // The smaller side wins so the view is square; for example, 60 by 48 becomes 48 by 48.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);

        // 두꺼운 쪽 선의 절반만큼 안쪽으로 들여서 링이 잘리지 않게 한다
        float inset = Math.max(trackStrokeWidth, progressStrokeWidth) / 2f;
        // For a 48 px view with a 4 px ring the inset is 2 px, giving bounds from 2 to 46.
        arcBounds.set(inset, inset, size - inset, size - inset);
        org.chromium.base.TraceEvent.l("WhaleOnCircleProgressBar.onMeasure");
    }

    @Override
    public void draw(Canvas canvas) {
        org.chromium.base.TraceEvent.e("WhaleOnCircleProgressBar.draw");
        super.draw(canvas);
        org.chromium.base.TraceEvent.l("WhaleOnCircleProgressBar.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        org.chromium.base.TraceEvent.e("WhaleOnCircleProgressBar.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        org.chromium.base.TraceEvent.l("WhaleOnCircleProgressBar.onLayout");
    }
}
