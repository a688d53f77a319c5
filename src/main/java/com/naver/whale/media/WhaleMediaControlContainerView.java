/*
 * A FrameLayout that fades media controls in and out with the view's property animator. show
 * cancels any running work, makes the view transparent and posts a delayed runnable that starts a
 * fade-in. When that fade ends, onShown goes to the client if auto-hide was asked for. hideAfter
 * posts a fade-out that reports onHidden when it starts, and at its end resets the alpha and hides
 * the view.
 */
package com.naver.whale.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.ui.interpolators.BakedBezierInterpolator;

public class WhaleMediaControlContainerView extends FrameLayout {

    public static final int CONTROLS_FADE_MS = 300;
    public static final int SHOW_DELAY_MS = 350;
    public static final int FADE_DURATION_MS = 300;
    public static final int AUTO_HIDE_DELAY_MS = 4000;

    public ShowRunnable showRunnable;
    public Runnable hideRunnable;
    public Client client;

    public WhaleMediaControlContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        showRunnable = new ShowRunnable(this);
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                fadeOut();
            }
        };
    }

    /**
     * The listener is cleared before cancel so that cancelling a running fade-out does not run its
     * end handler, which would hide the view. Both pending runnables are also removed, so at most
     * one show or hide is waiting.
     */
    public void cancelAnimations() {
        setAlpha(1.0f);
        animate().setListener(null);
        animate().cancel();
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public final void fadeOut() {
        animate().setDuration(CONTROLS_FADE_MS)
                .setInterpolator(BakedBezierInterpolator.g)
                .alphaBy(1.0f)
                .alpha(0.0F)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (client != null) client.onHidden();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha goes back to 1 while the view is GONE, so the next time it becomes
                        // visible it is not transparent.
                        setAlpha(1.0f);
                        setVisibility(GONE);
                    }
                })
                .start();
    }

    /** 인자 시간이 흐른 후에 컨트롤 뷰를 숨긴다. */
    public void hideAfter(int duration) {
        postDelayed(hideRunnable, duration);
    }

    /**
     * For example, show(true) at 0 ms starts this at 350 ms, and onShown fires when it ends at 650
     * ms.
     */
    public final void fadeIn(final boolean autoHide) {
        animate().setDuration(FADE_DURATION_MS)
                .setInterpolator(BakedBezierInterpolator.g)
                .alphaBy(0.0F)
                .alpha(1.0F)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setAlpha(1.0f);
                        if (autoHide && client != null) client.onShown();
                    }
                })
                .start();
    }

    public void show(boolean autoHide) {
        cancelAnimations();
        setAlpha(0.0f);
        // A single runnable is reused, so the flag is set on it before posting; the
        // removeCallbacks in cancelAnimations ensures an earlier pending run cannot fire with the
        // new flag.
        showRunnable.setAutoHide(autoHide);
        postDelayed(showRunnable, SHOW_DELAY_MS);
    }

    /** 애니메이션이 있는 Show용 Runnable. */
    public static class ShowRunnable implements Runnable {

        public WhaleMediaControlContainerView view;
        public boolean autoHide;

        public ShowRunnable(WhaleMediaControlContainerView view) {
            this.view = view;
        }

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        @Override
        public void run() {
            view.fadeIn(autoHide);
        }
    }

    public interface Client {

        void onShown();

        void onHidden();
    }

}
