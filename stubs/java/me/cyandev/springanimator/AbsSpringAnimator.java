// Stand-in for the spring animator library me.cyandev.springanimator (served by no registry here):
// an Animator that moves a value from a start to an end value, frame by frame, under a spring that
// a subclass integrates; update listeners read the value (getAnimatedValue()) and the fraction done (getProgress()).
package me.cyandev.springanimator;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsSpringAnimator extends Animator {
    public interface AnimatorUpdateListener {
        void onAnimationUpdate(AbsSpringAnimator animator);
    }

    private final List<AnimatorUpdateListener> mUpdateListeners = new ArrayList<>();
    private TimeAnimator mTicker;
    private long mStartDelay;
    protected float mStartValue;
    protected float mEndValue = 1f;
    protected float mValue;
    protected float mVelocity;

    /** Adds a listener called on every frame. */
    public void addUpdateListener(AnimatorUpdateListener listener) {
        mUpdateListeners.add(listener);
    }

    /** Removes an update listener. */
    public void removeUpdateListener(AnimatorUpdateListener listener) {
        mUpdateListeners.remove(listener);
    }

    /** Removes every update listener. */
    public void removeAllUpdateListeners() {
        mUpdateListeners.clear();
    }

    /** Sets the start value. */
    public void setStartValue(float startValue) {
        mStartValue = startValue;
    }

    /** Sets the end value. */
    public void setEndValue(float endValue) {
        mEndValue = endValue;
    }

    /** The current value. */
    public float getAnimatedValue() {
        return mValue;
    }

    /** The fraction of the way from the start to the end value (past 1 when it overshoots). */
    public float getProgress() {
        return mEndValue == mStartValue ? 1f : (mValue - mStartValue) / (mEndValue - mStartValue);
    }

    /** Advances the spring by dtSeconds; returns true once it has come to rest at the end value. */
    protected abstract boolean step(float dtSeconds);

    @Override
    public void start() {
        if (mTicker != null) cancel();
        mValue = mStartValue;
        mVelocity = 0f;
        for (AnimatorListener l : listeners()) l.onAnimationStart(this, false);
        mTicker = new TimeAnimator();
        mTicker.setStartDelay(mStartDelay);
        mTicker.setTimeListener((animation, totalTime, deltaTime) -> {
            if (mTicker != animation) return;
            boolean done = step(Math.min(deltaTime, 64) / 1000f);
            if (done) mValue = mEndValue;
            notifyUpdate();
            if (done) finish(false);
        });
        mTicker.start();
    }

    @Override
    public void cancel() {
        if (mTicker == null) return;
        for (AnimatorListener l : listeners()) l.onAnimationCancel(this);
        finish(true);
    }

    @Override
    public void end() {
        if (mTicker == null) return;
        mValue = mEndValue;
        notifyUpdate();
        finish(false);
    }

    private void finish(boolean canceled) {
        TimeAnimator ticker = mTicker;
        mTicker = null;
        if (ticker != null) ticker.cancel();
        for (AnimatorListener l : listeners()) l.onAnimationEnd(this, false);
    }

    private void notifyUpdate() {
        for (AnimatorUpdateListener l : new ArrayList<>(mUpdateListeners)) l.onAnimationUpdate(this);
    }

    private List<AnimatorListener> listeners() {
        List<AnimatorListener> list = getListeners();
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public boolean isRunning() {
        return mTicker != null;
    }

    @Override
    public long getStartDelay() {
        return mStartDelay;
    }

    @Override
    public void setStartDelay(long startDelay) {
        mStartDelay = startDelay;
    }

    @Override
    public Animator setDuration(long duration) {
        return this;
    }

    @Override
    public long getDuration() {
        return DURATION_INFINITE;
    }

    @Override
    public void setInterpolator(TimeInterpolator value) {}
}
