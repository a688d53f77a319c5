/*
 * Draws an animated progress arc and drives it with one endlessly repeating ValueAnimator that
 * runs from 0 to 1. The animator's update and cycle listeners receive both this drawable and its
 * ProgressRing. updateRing turns an animation fraction into the ring's trims, rotation and color,
 * plus the whole-canvas groupRotation, and draw reads those values back to paint. start copies the
 * current trims and rotation into the ring's starting fields before running, so interpolation
 * begins from where the arc already is. stop cancels the animator and zeroes all of these values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final ArcInterpolator ARC_INTERPOLATOR = new ArcInterpolator();
    public static final int[] DEFAULT_COLORS = {-16777216};
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public final ValueAnimator animator;
    public float groupRotation;
    public float rotationOffset;
    /**
     * When true, updateRing only shrinks the existing arc instead of running the normal
     * grow-and-shrink cycle; start sets it whenever the arc is visible.
     */
    public boolean restarting;
    public final Resources resources;
    public final ProgressRing ring;

    public CircularProgressDrawable(Context context) {
        this.resources = context.getResources();
        ProgressRing progressRing = new ProgressRing();
        this.ring = progressRing;
        int[] iArr = DEFAULT_COLORS;
        progressRing.colors = iArr;
        progressRing.setColorIndex(0);
        progressRing.strokeWidth = 2.5f;
        progressRing.paint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new RingUpdateListener(this, progressRing));
        // Repeat count -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle begins
        // again at fraction 0; start() chooses the duration.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        ofFloat.addListener(new RingCycleListener(this, progressRing));
        this.animator = ofFloat;
    }

    // Over the last quarter of a cycle the color blends toward the next one in the list.
    public static void updateRingColor(float f, ProgressRing progressRing) {
        int i;
        if (f > 0.75f) {
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = progressRing.colors;
            int i2 = progressRing.colorIndex;
            int i3 = iArr[i2];
            // The modulo wraps from the last color back to the first, so with a single color the
            // blend goes from that color to itself.
            i = iArr[(i2 + 1) % iArr.length];
            int i4 = (i3 >> 24) & 255;
            int i5 = (i3 >> 16) & 255;
            int i6 = (i3 >> 8) & 255;
            int i7 = i3 & 255;
            // Each ARGB channel is blended linearly and truncated by the int cast: at f = 0.875,
            // f2 = 0.5, so a channel going from 0 to 255 becomes 127.
            progressRing.currentColor = ((i4 + ((int) ((((i >> 24) & 255) - i4) * f2))) << 24) | ((i5 + ((int) ((((i >> 16) & 255) - i5) * f2))) << 16) | ((i6 + ((int) ((((i >> 8) & 255) - i6) * f2))) << 8) | (i7 + ((int) (f2 * ((i & 255) - i7))));
            return;
        }
        i = progressRing.colors[progressRing.colorIndex];
        progressRing.currentColor = i;
    }

    public final void updateRing(float f, ProgressRing progressRing, boolean z) {
        if (this.restarting) {
            updateRingColor(f, progressRing);
            // For a starting rotation of 0.5, floor(0.625) + 1 gives 1.0.
            float floor = (float) (Math.floor(progressRing.startingRotation / 0.8f) + 1.0d);
            float f3 = progressRing.startingEndTrim;
            float f4 = progressRing.startingStartTrim;
            // At f = 0 the start trim is the saved one, and at f = 1 it sits 0.01 before the end
            // trim; with saved trims 0.1 and 0.6, f = 0.5 gives 0.345.
            progressRing.startTrim = ((f3 - 0.01f) - f4) * f + f4;
            progressRing.endTrim = f3;
            float f5 = progressRing.startingRotation;
            progressRing.rotation = SmoothingMath.lerp(floor, f5, f, f5);
            return;
        }
        // At exactly f = 1 the ring keeps its last values unless z forces the update.
        if (f != 1.0f || z) {
            float f6 = progressRing.startingRotation;
            ArcInterpolator arcInterpolator = ARC_INTERPOLATOR;
            float startTrim;
            float endTrim;
            // In the first half the start trim stays fixed and the end trim runs 0.01 plus 0.79
            // times the interpolated progress past it; in the second half the end trim is fixed at
            // start + 0.79 and the start trim follows it.
            if (f < 0.5f) {
                startTrim = progressRing.startingStartTrim;
                endTrim = arcInterpolator.getInterpolation(f / 0.5f) * 0.79f + 0.01f + startTrim;
            } else {
                endTrim = progressRing.startingStartTrim + 0.79f;
                startTrim = endTrim - ((1.0f - arcInterpolator.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // Each cycle the ring's own rotation advances 0.21 from its starting value, while
            // groupRotation turns the canvas 216 degrees per unit of f plus rotationOffset; with
            // an offset of 0, f = 0.5 gives 108 degrees.
            float f11 = (0.20999998f * f) + f6;
            float f12 = (f + this.rotationOffset) * 216.0f;
            progressRing.startTrim = startTrim;
            progressRing.endTrim = endTrim;
            progressRing.rotation = f11;
            this.groupRotation = f12;
        }
    }

    /**
     * Converts dp to pixels with the display density: the first argument becomes the center
     * radius, the second the stroke width and the third the arrow width; density 2 with setSize(0)
     * gives 22, 6 and 24.
     */
    public final void setSizeParameters(float f, float f2, float f3, float f4) {
        Resources resources = this.resources;
        float f5 = resources.getDisplayMetrics().density;
        float f6 = f2 * f5;
        ProgressRing progressRing = this.ring;
        progressRing.strokeWidth = f6;
        progressRing.paint.setStrokeWidth(f6);
        progressRing.ringCenterRadius = f * f5;
        progressRing.setColorIndex(0);
        progressRing.arrowWidth = (int) (f3 * f5);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.groupRotation, bounds.exactCenterX(), bounds.exactCenterY());
        ProgressRing progressRing = this.ring;
        float f = progressRing.arrowScale;
        Paint paint = progressRing.paint;
        RectF rectF = progressRing.arcBounds;
        float f2 = progressRing.ringCenterRadius;
        float f3 = (progressRing.strokeWidth / 2.0f) + f2;
        // A non-positive center radius makes the ring fit its bounds instead: for 100 x 80 bounds,
        // a stroke of 4 and an arrow width of 0, the radius is 40 - 2 = 38.
        if (f2 <= 0.0f) {
            f3 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((progressRing.arrowWidth * f) / 2.0f, progressRing.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - f3, bounds.centerY() - f3, bounds.centerX() + f3, bounds.centerY() + f3);
        float f4 = progressRing.startTrim;
        float f5 = progressRing.rotation;
        // The trims and rotation are fractions of a turn turned into degrees: start trim 0.1, end
        // trim 0.35 and rotation 0 give a 36-degree start and a 90-degree sweep.
        float f6 = (f4 + f5) * 360.0f;
        float f7 = ((progressRing.endTrim + f5) * 360.0f) - f6;
        paint.setColor(progressRing.currentColor);
        paint.setAlpha(progressRing.alpha);
        float f8 = progressRing.strokeWidth / 2.0f;
        // The background circle uses the rect inset by half a stroke, and the inset is undone so
        // that drawArc gets the full rect.
        rectF.inset(f8, f8);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, progressRing.circlePaint);
        float f9 = -f8;
        rectF.inset(f9, f9);
        canvas.drawArc(rectF, f6, f7, false, paint);
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int i) {
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public final void setSize(int i) {
        // Size 0 selects the larger set of dimensions; every other value selects the smaller set.
        if (i == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.cancel();
        ProgressRing progressRing = this.ring;
        float f = progressRing.startTrim;
        progressRing.startingStartTrim = f;
        float f2 = progressRing.endTrim;
        progressRing.startingEndTrim = f2;
        progressRing.startingRotation = progressRing.rotation;
        // A visible arc, where the trims differ, is first shrunk over a 666 ms restart pass; an
        // empty arc resets everything and runs the full 1332 ms cycle.
        if (f2 != f) {
            this.restarting = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
            return;
        }
        progressRing.setColorIndex(0);
        progressRing.startingStartTrim = 0.0f;
        progressRing.startingEndTrim = 0.0f;
        progressRing.startingRotation = 0.0f;
        progressRing.startTrim = 0.0f;
        progressRing.endTrim = 0.0f;
        progressRing.rotation = 0.0f;
        valueAnimator.setDuration(1332L);
        valueAnimator.start();
    }

    @Override
    public final void stop() {
        // Unlike start, stop also zeroes groupRotation and redraws at once, which leaves a
        // zero-length arc at rest.
        this.animator.cancel();
        this.groupRotation = 0.0f;
        ProgressRing progressRing = this.ring;
        progressRing.setColorIndex(0);
        progressRing.startingStartTrim = 0.0f;
        progressRing.startingEndTrim = 0.0f;
        progressRing.startingRotation = 0.0f;
        progressRing.startTrim = 0.0f;
        progressRing.endTrim = 0.0f;
        progressRing.rotation = 0.0f;
        invalidateSelf();
    }
}
