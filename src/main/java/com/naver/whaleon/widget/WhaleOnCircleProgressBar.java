package com.naver.whaleon.widget;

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

import unnamed.ColorInt2;
import unnamed.ColorResolver;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.R;

/**
 * A circular progress bar view with a background track and a progress arc.
 * Supports smooth progress animation and a fade-out reset animation.
 */
public class WhaleOnCircleProgressBar extends View {

    public static final int MIN_PROGRESS = 0;
    /**
     * Progress runs from 0 to 1. The sweep is progress * 360 / MAX_PROGRESS, so 0.25 gives 90
     * degrees.
     */
    public static final int MAX_PROGRESS = 1;
    public static final int ANIMATION_DURATION = 300;
    /**
     * -90 starts the arc at twelve o'clock; drawArc sweeps clockwise from there.
     */
    public static final int START_ANGLE = -90;
    public static final float TRACK_STROKE_WIDTH_DP = 0.5F;
    public static final float PROGRESS_STROKE_WIDTH_DP = 2.0F;

    public Paint trackPaint;           // Paint for the background track
    public Paint progressPaint;        // Paint for the progress arc
    public float trackStrokeWidth;     // Width of the background track stroke
    public float progressStrokeWidth;  // Width of the progress arc stroke
    public float progress = 0f;        // Current progress (0-1)
    public RectF arcBounds;            // Bounds for drawing the circular arc
    @Nullable2
    public ValueAnimator animator = null;  // Animator for smooth progress transitions
    public boolean animating = false;

    public WhaleOnCircleProgressBar(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        // Initialize arc bounds
        arcBounds = new RectF();

        // Convert dp to pixels
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // At density 2, 0.5dp becomes 1px and 2dp becomes 4px.
        trackStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, TRACK_STROKE_WIDTH_DP, metrics);
        progressStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, PROGRESS_STROKE_WIDTH_DP, metrics);

        // Background track paint
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ColorResolver.getColor(context, R.attr.Wo_01));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackStrokeWidth);

        // Progress arc paint
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ColorResolver.getColor(context, R.attr.Wo_09));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
    }

    /**
     * Returns the current progress value
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 프로그레스 바를 페이드아웃하고 0으로 부드럽게 초기화합니다.
     */
    public void startFadeOut() {
        // Cancel any running animation to prevent conflicts
        if (animator != null) {
            // Stops a running progress animation so it cannot overwrite the reset below.
            animator.cancel();
        }

        // Fade out the progress paint alpha from 255 to 0
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        // The fade animator is stored in animator, so cancel() elsewhere stops it. When it is
        // cancelled it restores alpha but keeps the current progress.
        animator = fadeAnimator;
        fadeAnimator.addUpdateListener(this::onFadeUpdate);

        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reset alpha and progress after fade completes
                progressPaint.setAlpha(255);
                // Alpha is restored first so that the next progress drawn is fully opaque.
                if (!cancelled) {
                    progress = MIN_PROGRESS;
                }
                invalidate();
            }
        });

        fadeAnimator.setDuration(ANIMATION_DURATION);
        // It waits 300 ms, then fades for 300 ms, so a just-finished progress animation stays
        // visible briefly.
        fadeAnimator.setStartDelay(ANIMATION_DURATION);
        fadeAnimator.start();
    }

    private void onFadeUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        // Maps 1 to 0 onto 255 to 0; for example, 0.5 gives alpha 127.
        progressPaint.setAlpha((int) (alpha * 255));
        invalidate();
    }

    /**
     * Updates theme colors when theme changes
     */
    public void refreshThemeColors() {
        int currentTrackColor = trackPaint.getColor();
        int currentProgressColor = progressPaint.getColor();

        int newTrackColor = ColorResolver.getColor(getContext(), R.attr.Wo_01);
        int newProgressColor = ColorResolver.getColor(getContext(), R.attr.Wo_09);

        // Update colors if they changed
        if (currentTrackColor != newTrackColor || currentProgressColor != newProgressColor) {
            setColors(newTrackColor, newProgressColor);
        }
    }

    /**
     * Sets custom colors for the circular progress bar
     *
     * @param trackColor    background circle color
     * @param progressColor progress arc color
     */
    public void setColors(@ColorInt2 int trackColor, @ColorInt2 int progressColor) {
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
        requestLayout();
        invalidate();
    }

    /**
     * Sets the progress value without animation
     *
     * @param progress progress value between 0 and 1
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Cancels a running progress animation and sets the progress immediately
     */
    public void setProgressInstantly(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        setProgress(progress);
    }

    /**
     * Sets the progress value with smooth animation
     */
    public void animateToProgress(float targetProgress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current value, so the arc moves on from where it is without jumping.
        animator = ValueAnimator.ofFloat(this.progress, targetProgress);
        animator.addUpdateListener(this::onProgressUpdate);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        this.setProgress(animatedValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background track (360도 전체 원)
        canvas.drawOval(arcBounds, trackPaint);

        // Draw progress arc
        float progressAngle = progress * 360 / MAX_PROGRESS;
        // A sweep of 360 or more draws the full circle, so values above 1 look the same as 1.
        canvas.drawArc(arcBounds, START_ANGLE, progressAngle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = getSuggestedMinimumHeight();
        int height = getDefaultSize(minHeight, heightMeasureSpec);

        int minWidth = getSuggestedMinimumWidth();
        int width = getDefaultSize(minWidth, widthMeasureSpec);

        // Use the smaller dimension to maintain a perfect circle
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);

        // Update arc bounds based on the square size with proper stroke handling
        float maxStrokeWidth = Math.max(trackStrokeWidth, progressStrokeWidth);
        // Strokes are centred on the path, so the bounds are inset by half the wider stroke. At
        // density 3 that is 6px / 2 = 3px, and a 48px view gets bounds from 3 to 45.
        float halfStroke = maxStrokeWidth / 2f;

        // Set bounds to ensure the arc fits within the square
        // This prevents the arc from extending beyond the view bounds and causing distortion
        arcBounds.set(
                0 + halfStroke,
                0 + halfStroke,
                size - halfStroke,
                size - halfStroke
        );
    }

    public WhaleOnCircleProgressBar(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public WhaleOnCircleProgressBar(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints(context);
    }
}
