/*
 * Thin adapter over a LocationBarPhone view and its StatusCoordinator: the geometry, alpha,
 * padding and visibility getters and the alpha and translation setters all forward straight to the
 * layout, while fade animations come from the status coordinator. destroy() drops both references,
 * and every other method dereferences one of them, so none may be called afterwards.
 */
package org.chromium.chrome.browser.omnibox;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.omnibox.status.StatusCoordinator;

/** Location bar coordinator for phones. */
@NullMarked
public class LocationBarCoordinatorPhone implements LocationBarCoordinator.SubCoordinator {
    public LocationBarPhone mLayout;
    public StatusCoordinator mStatusCoordinator;

    public LocationBarCoordinatorPhone(
            LocationBarPhone layout, StatusCoordinator statusCoordinator) {
        mLayout = layout;
        mStatusCoordinator = statusCoordinator;
    }

    public float getAlpha() {
        return mLayout.getAlpha();
    }

    public int getBottom() {
        return mLayout.getBottom();
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return mLayout.getFrameLayoutParams();
    }

    public int getLayoutDirection() {
        return mLayout.getLayoutDirection();
    }

    @Override
    public void destroy() {
        // Releases the view and status coordinator; the owner must not call any other method after
        // this.
        mLayout = null;
        mStatusCoordinator = null;
    }

    public int getContentHeight() {
        return mLayout.getContentHeight();
    }

    public int getPaddingEnd() {
        return mLayout.getPaddingEnd();
    }

    public int getPaddingStart() {
        return mLayout.getPaddingStart();
    }

    public int getTop() {
        return mLayout.getTop();
    }

    public float getTranslationY() {
        return mLayout.getTranslationY();
    }

    public View getView() {
        return mLayout;
    }

    public int getVisibility() {
        return mLayout.getVisibility();
    }

    public void invalidateLayout() {
        mLayout.invalidate();
    }

    /**
     * Only appends the status coordinator's fade animators to animationList with the given delay,
     * duration and target alpha; nothing starts here and the layout itself gets no animator.
     */
    public void startAnimation(
            List<Animator> animationList,
            long startDelayMs,
            long durationMs,
            float targetAlpha) {
        mStatusCoordinator.addFadeAnimations(
                animationList, startDelayMs, durationMs, targetAlpha);
    }

    public void setAlpha(float alpha) {
        mLayout.setAlpha(alpha);
    }

    public void setTranslationX(float translationX) {
        mLayout.setTranslationX(translationX);
    }

    public void setTranslationY(float translationY) {
        mLayout.setTranslationY(translationY);
    }
}
