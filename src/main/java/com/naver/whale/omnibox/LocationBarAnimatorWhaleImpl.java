/*
 * Moves the URL bar sideways by setting its translationX. When the bar is unfocused and has text
 * or a hint, it is centered in a reference area; otherwise it is shifted left by the bar's start
 * offset. Focus, layout and refresh events do not move the bar at once: they schedule
 * updatePosition for the next pre-draw pass or the next global layout, and a newer request of the
 * same kind replaces one that has not run yet. The focused flag is shared state that
 * updatePosition reads. Animated moves reuse one spring animator, created the first time it is
 * needed.
 */
package com.naver.whale.omnibox;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.naver.whale.interaction.MultiViewsAlphaSpringAnimator;
import com.naver.whale.interaction.SpringAnimator;

import gen.base_module.R;

import org.chromium.chrome.browser.omnibox.LocationBarAnimatorWhale;
import org.chromium.chrome.browser.omnibox.UrlBar;

public class LocationBarAnimatorWhaleImpl implements LocationBarAnimatorWhale,
        UrlBarWhale.LocationBarAnimatorController {
    public Context context;
    public final UrlBarWhale urlBar;
    public boolean focused;
    public SpringAnimator positionAnimator;
    public MultiViewsAlphaSpringAnimator alphaAnimator;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public ViewTreeObserver treeObserver;
    public View rootView;

    public LocationBarAnimatorWhaleImpl(UrlBarWhale urlBar, View rootView) {
        this.urlBar = urlBar;
        this.context = ((View) urlBar).getContext();
        this.rootView = rootView;
    }

    @Override
    public void a(boolean hasFocus) {
        // Repeated calls with an unchanged focus state are ignored, so only a real change
        // schedules work.
        if (hasFocus == focused) return;

        focused = hasFocus;
        // The move waits for the next pre-draw so it measures the layout after the focus change;
        // this path animates.
        runOnPreDraw(this::updatePositionAnimated);
    }

    @Override
    public void b(boolean hasFocus) {
        if (hasFocus == focused) return;

        focused = hasFocus;
        // Unlike a, this focus change jumps straight to the target without animating.
        runOnPreDraw(this::updatePositionAfterFocusLost);
    }

    @Override
    public void c(boolean isLocationBarAtBottom) {
        // The flag is not read; the position is recomputed without animation after the next global
        // layout.
        addLayoutListener();
    }

    @Override
    public void d(float navControllerOffset) {
        // While the spring runs, the offset is applied to it instead of restarting it, and it is
        // reset to 0 when the spring ends; otherwise the position is recomputed after the next
        // layout.
        if (positionAnimator != null && positionAnimator.isRunning()) {
            positionAnimator.setValueOffset(navControllerOffset);
            positionAnimator.doOnEnd(this::resetAnimatorOffset);
        } else {
            addLayoutListener();
        }
    }

    @Override
    public void destroy() {
        // A dead observer no longer dispatches, so listeners are removed only while it is alive.
        if (treeObserver != null && treeObserver.isAlive()) {
            treeObserver.removeOnPreDrawListener(preDrawListener);
            treeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
        preDrawListener = null;
        globalLayoutListener = null;

        if (positionAnimator != null && positionAnimator.isRunning()) {
            positionAnimator.cancel();
            positionAnimator = null;
        }
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    @Override
    public void e() {
        // Focus is cleared even if it was already false, so the bar is always placed again on the
        // next draw, without animation.
        focused = false;
        runOnPreDraw(this::updatePositionNoAnimation);
    }

    @Override
    public void f() {
        runOnPreDraw(this::updatePositionAfterLayout);
    }

    @Override
    public void g() {
        runOnPreDraw(this::updatePositionAfterRefresh);
    }

    @Override
    public boolean isRunning() {
        // Returns false until the first animated move has created the spring.
        if (positionAnimator != null) {
            return positionAnimator.isRunning();
        }
        return false;
    }

    public final void addLayoutListener() {
        // The stored observer may belong to an earlier view tree, so the old listener is removed
        // from it before the current observer is fetched; this keeps at most one layout listener
        // pending.
        if (treeObserver == null) {
            treeObserver = ((View) urlBar).getViewTreeObserver();
        }
        if (treeObserver.isAlive()) {
            treeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
        treeObserver = ((View) urlBar).getViewTreeObserver();
        if (treeObserver.isAlive()) {
            // The listener is one-shot: it removes itself from whichever observer is current when
            // it fires, then snaps the position.
            treeObserver.addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver currentObserver = ((View) urlBar).getViewTreeObserver();
                    if (currentObserver.isAlive()) {
                        currentObserver.removeOnGlobalLayoutListener(this);
                    }
                    updatePosition(false);
                }
            });
        }
    }

    /**
     * Resets alpha to fully opaque, then picks a target and does nothing if the bar is already
     * there.
     */
    public final void updatePosition(boolean animated) {
        ((View) urlBar).setAlpha(1.0f);
        boolean omniboxEmpty = TextUtils.isEmpty(((UrlBar) urlBar).getText())
                && TextUtils.isEmpty(((TextView) urlBar).getHint());
        // 해당 조건인 경우 포지션이 가운데
        if (!focused && !omniboxEmpty) {
            // The bar is centered only when it is unfocused and either its text or its hint is
            // non-empty.
            int endTranslation = computeTargetTranslation();

            if (((View) urlBar).getTranslationX() != endTranslation) {
                if (positionAnimator != null && positionAnimator.isRunning()) {
                    // A running spring whose end is not 0 is retargeted in place so the motion
                    // continues; a spring ending at 0, or any non-animated call, cancels it first.
                    if (animated && positionAnimator.getEndValue() != 0) {
                        positionAnimator.updateEndValue(endTranslation);
                        return;
                    } else {
                        positionAnimator.cancel();
                    }
                }
                if (animated) {
                    animateTranslation((int) ((View) urlBar).getTranslationX(), endTranslation);
                } else {
                    ((View) urlBar).setTranslationX(endTranslation);
                }
            }
        } else {// else 포지션 좌측
            // When the bar is focused or empty, it is aligned left by translating by minus its
            // start offset.
            if (((View) urlBar).getTranslationX() != -urlBar.getStartOffset()) {
                if (positionAnimator != null && positionAnimator.isRunning()) {
                    positionAnimator.cancel();
                }
                int endTranslation = -urlBar.getStartOffset();
                if (animated) {
                    animateTranslation((int) ((View) urlBar).getTranslationX(), endTranslation);
                } else {
                    ((View) urlBar).setTranslationX(endTranslation);
                }
            }
        }
    }

    public final void updatePositionAfterFocusLost() {
        updatePosition(false);
    }

    public final void updatePositionNoAnimation() {
        updatePosition(false);
    }

    public final void updatePositionAnimated() {
        updatePosition(true);
    }

    public final void resetAnimatorOffset() {
        positionAnimator.setValueOffset(0f);
    }

    public final void updatePositionAfterLayout() {
        updatePosition(false);
    }

    public final void updatePositionAfterRefresh() {
        updatePosition(false);
    }

    public final void animateTranslation(int fromX, int toX) {
        // Skips zero-length moves and avoids restarting a spring that is already heading to toX.
        if (fromX == toX) return;
        if (positionAnimator != null && positionAnimator.isRunning() && positionAnimator.getEndValue() == toX)
            return;
        if (positionAnimator == null) {
            // The spring is built once from resource properties and reused for every later move.
            positionAnimator = SpringAnimator.Factory.create(urlBar, R.array.omnibox_url_spring_properties);
        }
        if (positionAnimator.isRunning()) {
            positionAnimator.cancel();
        }
        positionAnimator.setValues(fromX, toX).start();
    }

    // 텍스트를 기준 영역 가운데로 옮기는 translation, 범위를 벗어나면 좌측 위치
    public final int computeTargetTranslation() {
        int maxWidth;
        int left;
        // The reference area is rootView's measured width and screen x when a root view was given,
        // else the window's visible display frame.
        if (rootView != null) {
            maxWidth = rootView.getMeasuredWidth();
            int[] tmpWindowLocation = new int[2];
            rootView.getLocationOnScreen(tmpWindowLocation);
            left = tmpWindowLocation[0];
        } else {
            Rect displayFrame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);
            maxWidth = displayFrame.width();
            left = displayFrame.left;
        }

        int[] tmpUrlBarLocation = new int[2];
        ((View) urlBar).getLocationOnScreen(tmpUrlBarLocation);
        // The center is the midpoint of the bar's content box on screen: from its left edge plus
        // left padding to its right edge minus right padding.
        int center = ((tmpUrlBarLocation[0] + ((View) urlBar).getPaddingLeft()
                + (tmpUrlBarLocation[0] + ((View) urlBar).getMeasuredWidth() - ((View) urlBar).getPaddingRight())) / 2);
        // Screen position already includes the current shift, so adding translationX gives an
        // absolute target. Example: area left 0, width 1000, center 300 with translation 100 gives
        // 0 + 500 - 300 + 100 = 300.
        int endValue = (int) (left + maxWidth / 2 - center + ((View) urlBar).getTranslationX());
        // Only results in (0, maxWidth/2] are kept; 0, negatives, or 600 with width 1000 fall back
        // to the left position.
        if (endValue <= (maxWidth) / 2 && endValue > 0) {
            return endValue;
        } else {
            return -urlBar.getStartOffset();
        }
    }

    public final void runOnPreDraw(Runnable action) {
        // Same replace-then-add pattern as addLayoutListener: a newer call drops an earlier
        // pre-draw action that has not run yet.
        if (treeObserver == null) {
            treeObserver = ((View) urlBar).getViewTreeObserver();
        }
        if (treeObserver.isAlive()) {
            treeObserver.removeOnPreDrawListener(preDrawListener);
        }
        treeObserver = ((View) urlBar).getViewTreeObserver();
        if (treeObserver.isAlive()) {
            treeObserver.addOnPreDrawListener(preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (treeObserver.isAlive()) {
                        // The listener removes itself and clears the field so the action runs
                        // once.
                        treeObserver.removeOnPreDrawListener(this);
                    }
                    preDrawListener = null;
                    action.run();
                    // Returning false cancels this frame's draw, so the next frame is drawn with
                    // the new translation.
                    return false;
                }
            });
        }
    }
}
