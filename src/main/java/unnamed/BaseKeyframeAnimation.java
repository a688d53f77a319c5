/*
 * Maps an animation progress value onto a list of keyframes and produces the value at that point,
 * with the value computation itself supplied by subclasses through getValueInternal. setProgress
 * clamps the new progress to the keyframes' range and notifies listeners. getValue then finds the
 * keyframe spanning the progress, turns the position inside it into an interpolated fraction and
 * reuses the last result when neither has changed. The start and end of the range and the current
 * keyframe are all cached, with -1 marking an unset range bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    /**
     * Paired with valueKeyframe as the key of the getValue cache.
     */
    public float cachedProgress = -1.0f;
    public Object cachedValue = null;
    /**
     * -1 means not yet computed; getStartProgress fills it on first use.
     */
    public float startProgress = -1.0f;
    public float endProgress = -1.0f;
    public Keyframe cachedKeyframe = null;
    public final List keyframes;
    public AnimationValueCallback valueCallback = null;

    public BaseKeyframeAnimation(List list) {
        this.keyframes = list;
    }

    public final void addUpdateListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * A non-empty list is required, because list.get(size - 1) throws on an empty one; setProgress
     * returns early in that case. The cached keyframe is reused while progress stays in its
     * half-open range [start, end). Otherwise the last keyframe is taken when progress is at or
     * past its start, which also covers progress equal to the final end. Otherwise the list is
     * scanned from the back. With keyframes [0, 0.5) and [0.5, 1], progress 0.2 fails at index 1
     * and matches at index 0. If nothing matches, the loop leaves the first keyframe as the
     * result.
     */
    public final Keyframe findKeyframe() {
        Keyframe cached = this.cachedKeyframe;
        if (cached != null && this.progress >= cached.getStartProgress() && this.progress < cached.getEndProgress()) {
            return this.cachedKeyframe;
        }
        List list = this.keyframes;
        Keyframe candidate = (Keyframe) list.get(list.size() - 1);
        if (this.progress < candidate.getStartProgress()) {
            for (int size = list.size() - 1; size >= 0; size--) {
                candidate = (Keyframe) list.get(size);
                if (this.progress >= candidate.getStartProgress() && this.progress < candidate.getEndProgress()) {
                    break;
                }
            }
        }
        this.cachedKeyframe = candidate;
        return candidate;
    }

    /**
     * On an empty list this gives 1.0; otherwise it is the last keyframe's end, computed once and
     * cached.
     */
    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            List list = this.keyframes;
            this.endProgress = list.isEmpty() ? 1.0f : ((Keyframe) list.get(list.size() - 1)).getEndProgress();
        }
        return this.endProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe findKeyframe = findKeyframe();
        if (findKeyframe.isStatic()) {
            return 0.0f;
        }
        // The linear fraction is reshaped by this keyframe's own interpolator.
        return findKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Gives the position inside the current keyframe as a fraction: a keyframe spanning 0.5 to 1.0
     * at progress 0.75 gives (0.75 - 0.5) / 0.5 = 0.5. Discrete animations and static keyframes
     * always give 0.
     */
    public final float getLinearProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe findKeyframe = findKeyframe();
        if (findKeyframe.isStatic()) {
            return 0.0f;
        }
        return (this.progress - findKeyframe.getStartProgress()) / (findKeyframe.getEndProgress() - findKeyframe.getStartProgress());
    }

    public final float getStartProgress() {
        if (this.startProgress == -1.0f) {
            List list = this.keyframes;
            // On an empty list this gives 0.0; otherwise it is the first keyframe's start.
            this.startProgress = list.isEmpty() ? 0.0f : ((Keyframe) list.get(0)).getStartProgress();
        }
        return this.startProgress;
    }

    public Object getValue() {
        Keyframe findKeyframe = findKeyframe();
        float interpolatedProgress = getInterpolatedProgress();
        // A value callback turns caching off. Otherwise the stored value is returned while the
        // keyframe object and the interpolated fraction are both unchanged. On the first call
        // valueKeyframe is still null, so the value is computed.
        if (this.valueCallback == null && findKeyframe == this.valueKeyframe && this.cachedProgress == interpolatedProgress) {
            return this.cachedValue;
        }
        this.valueKeyframe = findKeyframe;
        this.cachedProgress = interpolatedProgress;
        this.cachedValue = getValueInternal(findKeyframe, interpolatedProgress);
        return this.cachedValue;
    }

    public abstract Object getValueInternal(Keyframe keyframe, float keyframeProgress);

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Out-of-range input is clamped before use: with a range of 0.2 to 0.8, an input of 0.1
     * becomes 0.2. An unchanged progress triggers no notification. The keyframe is looked up
     * before and after the update, so listeners are skipped only when progress stays inside the
     * same static keyframe.
     */
    public void setProgress(float newProgress) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        Keyframe findKeyframe = findKeyframe();
        if (newProgress < getStartProgress()) {
            newProgress = getStartProgress();
        } else if (newProgress > getEndProgress()) {
            newProgress = getEndProgress();
        }
        if (newProgress == this.progress) {
            return;
        }
        this.progress = newProgress;
        Keyframe findKeyframe2 = findKeyframe();
        if (findKeyframe != findKeyframe2 || !findKeyframe2.isStatic()) {
            notifyListeners();
        }
    }

    public final void setValueCallback(AnimationValueCallback callback) {
        AnimationValueCallback previous = this.valueCallback;
        if (previous != null) {
            previous.getClass();
        }
        this.valueCallback = callback;
    }

    public Keyframe valueKeyframe;
    /**
     * Listeners registered through addUpdateListener, called in insertion order by
     * notifyListeners.
     */
    public final ArrayList listeners = new ArrayList(1);
}
