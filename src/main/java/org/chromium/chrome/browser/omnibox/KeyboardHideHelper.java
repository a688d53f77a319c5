/*
 * Detects the soft keyboard being dismissed shortly after start(): it records the visible window
 * height, listens to global layouts, and runs onHideCallback if the height grows beyond that
 * baseline. A delayed runnable ends the watch after HIDE_DELAY_MS without calling back, and
 * cancel() removes both the listener and the runnable. With a hardware QWERTY keyboard start()
 * does nothing. The visible height comes from the WindowDelegate when one is set, otherwise from
 * the root view.
 */
package org.chromium.chrome.browser.omnibox;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.VisibleForTesting;

import com.naver.whale.annotations.Whale;

import org.chromium.build.annotations.NullMarked;
import org.chromium.ui.base.WindowDelegate;

/**
 * Runs a callback when the visible height of the window grows within a short time after {@link
 * #start()}, which indicates that the keyboard was hidden.
 */
@Whale("to public")
@NullMarked
public class KeyboardHideHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Length of the watch window in milliseconds.
     */
    public static final long HIDE_DELAY_MS = 1000;

    public final View view;
    public final Runnable onHideCallback;
    public final Runnable hideRunnable;

    public final Rect visibleRect;

    public boolean isPending;
    public int baselineHeight;

    public WindowDelegate windowDelegate;

    public KeyboardHideHelper(View view, Runnable onHideCallback) {
        this.view = view;
        this.onHideCallback = onHideCallback;
        // Fires after the delay and only ends the watch; it never runs onHideCallback.
        this.hideRunnable = () -> KeyboardHideHelper.this.cancel();
        this.visibleRect = new Rect();
    }

    public void setWindowDelegate(WindowDelegate windowDelegate) {
        this.windowDelegate = windowDelegate;
    }

    // OnGlobalLayoutListener impl.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onGlobalLayout() {
        // Strictly greater: an unchanged or shrinking height keeps waiting, and cancelling after
        // the callback makes it fire at most once per start.
        if (getVisibleHeight() > baselineHeight) {
            onHideCallback.run();
            cancel();
        }
    }

    // Internal Implementation.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final int getVisibleHeight() {
        if (windowDelegate == null) {
            return view.getRootView().getHeight();
        }

        windowDelegate.getWindowVisibleDisplayFrame(visibleRect);
        // Takes the smaller of the visible frame height and the decor view height.
        return Math.min(visibleRect.height(), windowDelegate.getDecorViewHeight());
    }

    public final void cancel() {
        if (!isPending) return;

        view.removeCallbacks(hideRunnable);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        isPending = false;
    }

    @VisibleForTesting
    public boolean isPending() {
        return isPending;
    }

    public void start() {
        // Clears any earlier watch so the listener is not added twice and the timer restarts.
        cancel();

        // Disable the auto-hide functionality in case of a hardware keyboard.
        var keyboard = view.getResources().getConfiguration().keyboard;
        if (keyboard == Configuration.KEYBOARD_QWERTY) return;

        view.getViewTreeObserver().addOnGlobalLayoutListener(this);

        isPending = true;
        // The baseline is taken as the watch begins, so only growth after start() counts.
        baselineHeight = getVisibleHeight();
        view.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }
}
