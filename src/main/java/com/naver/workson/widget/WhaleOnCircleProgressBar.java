/*
 * Draws a circular progress indicator: a thin background ring and a thicker arc swept clockwise
 * from 12 o'clock in proportion to progress, where 1 is a full circle. Progress can be set
 * directly, animated from its current value with deceleration, or reset from full to empty after a
 * delay. Each animation path cancels running animators first, so an old animation cannot overwrite
 * a newer value. onMeasure makes the view square and insets the ring by half the thicker stroke,
 * so the stroke is not clipped at the edges.
 */
package com.naver.workson.widget;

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

import unnamed.ColorResourceIds;

public class WhaleOnCircleProgressBar extends View {

    public static final int INITIAL_VALUE = 0;

    public Paint bgPaint;
    public Paint fgPaint;
    public float bgStrokeWidth;
    public float fgStrokeWidth;

    public ValueAnimator progressAnimator = null;
    public ValueAnimator resetAnimator = null;
    public RectF progressBounds;
    /**
     * A fraction where 1 is a full turn. No clamping is done; drawArc draws a full oval for sweeps
     * of 360 degrees or more, and a negative value sweeps counterclockwise.
     */
    public float progress = 0f;

    public WhaleOnCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public WhaleOnCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public WhaleOnCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        progressBounds = new RectF();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Strokes are 0.5dp and 2dp in pixels; at density 3 that is 1.5px and 6px.
        bgStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, displayMetrics);
        fgStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(context.getColor(ColorResourceIds.works_on_chat_circle_progress_bg));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(bgStrokeWidth);

        fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fgPaint.setColor(context.getColor(ColorResourceIds.works_on_chat_circle_progress_fg));
        fgPaint.setStyle(Paint.Style.STROKE);
        fgPaint.setStrokeWidth(fgStrokeWidth);
    }

    public final float getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background circle.
        canvas.drawOval(progressBounds, bgPaint);

        // Draw progress circle (from 12 o'clock direction).
        final float startAngle = -90.0f;
        // For example, progress 0.25 gives a 90 degree sweep, from the top (-90) to 3 o'clock.
        final float sweepAngle = ((360.0f * progress) / 1f);
        canvas.drawArc(progressBounds, startAngle, sweepAngle, false, fgPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        int size;
        // The smaller side wins. For example, 120x80 with a 6px stroke gives an 80x80 view with
        // bounds from 3 to 77, so the stroke's outer half stays inside.
        if (width > height) size = height;
        else size = width;

        setMeasuredDimension(size, size);

        final float maxStrokeWidth = Math.max(bgStrokeWidth, fgStrokeWidth);
        progressBounds.set(maxStrokeWidth / 2f, maxStrokeWidth / 2f, size - (maxStrokeWidth / 2f), size - (maxStrokeWidth / 2f));
    }

    public final void resetWithAnimation() {
        // Always starts from a full ring, whatever the current progress, and runs for 300 ms after
        // a 300 ms delay.
        final float from = 1.0f;
        final float to = 0.0f;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        resetAnimator = ValueAnimator.ofFloat(from, to);
        resetAnimator.addListener(new CircleProgressAnimatorEndListener(this));
        resetAnimator.addUpdateListener(new CircleProgressAnimationListener(this, 0));
        resetAnimator.setDuration(300);
        resetAnimator.setStartDelay(300);
        resetAnimator.start();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the new sweep shows on the next frame.
        invalidate();
    }

    public final void setProgressForce(float progress) {
        // Running animators are cancelled first, otherwise their next frame would overwrite this
        // value.
        cancelAnimations();
        setProgress(progress);
    }

    /**
     * Stops the progress animation and the reset fade, so neither overwrites a value set after it.
     * A cancelled fade still ends on a fully opaque, empty ring.
     */
    public final void cancelAnimations() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
    }

    public final void setProgressWithAnimation(float progress) {
        cancelAnimations();
        // Read after cancelling, so the animation starts from the value the last frame left rather
        // than jumping.
        float currentProgress = getProgress();
        progressAnimator = ValueAnimator.ofFloat(currentProgress, progress);
        progressAnimator.addUpdateListener(new CircleProgressAnimationListener(this, 1));
        progressAnimator.setDuration(300);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }
}
