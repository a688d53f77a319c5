/*
 * Measures the on-screen keyboard height from window insets and reports each applied value through
 * onUpdateCallback. attach registers the object with the window's InsetObserver both as an inset
 * consumer and as an animation listener, and detach undoes this and resets all height state. While
 * an IME animation runs, a reported height larger than the current one is held in pendingHeight
 * and applied only when that same animation ends, whereas a shrinking height applies at once. The
 * insets it passes on have the IME inset removed.
 */
package org.chromium.chrome.browser.omnibox;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import org.chromium.build.annotations.NullMarked;
import org.chromium.ui.InsetObserver;
import org.chromium.ui.base.WindowAndroid;

/**
 * Registered with the {@link org.chromium.ui.InsetObserver}, this class tracks the keyboard height
 * and defers growing updates of it while the keyboard is animating.
 */
@NullMarked
public class DeferredIMEWindowInsetApplicationCallback
        implements InsetObserver.WindowInsetsConsumer, InsetObserver.WindowInsetsAnimationListener {
    /**
     * Marks that nothing is deferred; only positive heights are ever deferred, so -1 cannot
     * collide with a real value.
     */
    public static final int NO_HEIGHT = -1;

    public final Runnable onUpdateCallback;

    public int keyboardHeight;

    public int pendingHeight = NO_HEIGHT;

    public boolean isImeAnimating;

    /**
     * Kept so that onAnimationEnd reacts only to the end of the animation that set isImeAnimating.
     */
    public WindowInsetsAnimationCompat imeAnimation;

    public InsetObserver insetObserver;

    public DeferredIMEWindowInsetApplicationCallback(Runnable onUpdateCallback) {
        this.onUpdateCallback = onUpdateCallback;
    }

    // WindowInsetsAnimationListener implementation.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void onAnimationStart(WindowInsetsAnimationCompat animation) {
        int typeMask = animation.getTypeMask();
        boolean isImeAnimation = (typeMask & WindowInsetsCompat.Type.ime()) != 0;
        // Non-IME animations, such as system bar changes, leave the deferral state alone.
        if (!isImeAnimation) return;

        isImeAnimating = true;
        imeAnimation = animation;
        // Drops any height left over from an earlier animation, so only values reported during
        // this one are deferred.
        pendingHeight = NO_HEIGHT;
    }

    public void onPrepare(
            WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        // Callback implemented to satisfy the impl.
    }

    public void onProgress(
            WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        // Callback implemented to satisfy the impl.
    }

    public void onAnimationEnd(WindowInsetsAnimationCompat animation) {
        int typeMask = animation.getTypeMask();
        boolean isImeAnimation = (typeMask & WindowInsetsCompat.Type.ime()) != 0;
        // An end event from a different animation object leaves isImeAnimating set.
        if (!isImeAnimation || animation != imeAnimation) return;

        isImeAnimating = false;

        // If a keyboard height was deferred during the animation, apply it now.
        if (pendingHeight != NO_HEIGHT) {
            applyKeyboardHeight(pendingHeight);
        }
    }

    // WindowInsetsConsumer implementation.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void attach(WindowAndroid windowAndroid) {
        if (windowAndroid.isDestroyed()) return;

        Activity activity = windowAndroid.getActivity().get();
        // The activity reference may be empty; only an activity known to be finishing stops
        // registration.
        if (activity != null && activity.isFinishing()) return;

        insetObserver = windowAndroid.getInsetObserver();

        insetObserver.addWindowInsetsAnimationListener(this);
        // Registers this consumer with priority 1.
        insetObserver.addInsetsConsumer(this, 1);
        // Asks for insets to be dispatched again so the current keyboard height is measured right
        // away instead of on the next inset change.
        insetObserver.retriggerOnApplyWindowInsets();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int typeMask = WindowInsetsCompat.Type.ime();
        Insets imeInsets = insets.getInsets(typeMask);

        int height;
        if (imeInsets.bottom > 0) {
            int systemBarsTypeMask = WindowInsetsCompat.Type.systemBars();
            Insets systemBarsInsets = insets.getInsets(systemBarsTypeMask);

            // Subtracts the bottom system bar inset so the height covers only the part above those
            // bars, e.g. an IME inset of 900 with a 48 px navigation bar gives 852.
            height = imeInsets.bottom - systemBarsInsets.bottom;

            if (insetObserver != null) {
                insetObserver.setKeyboardShowing(true);
            }
        } else {
            height = 0;

            if (insetObserver != null) {
                insetObserver.setKeyboardShowing(false);
            }
        }

        // If the keyboard hasn't grown larger or it's not animating, apply it now.
        if (height < keyboardHeight || !isImeAnimating) {
            // Runs for any shrink, even mid-animation, and for every height when no IME animation
            // is active, including an unchanged one, so the callback can fire without a change.
            applyKeyboardHeight(height);
        } else if (height > 0) {
            // Otherwise defer the keyboard height update until the animation is finished.
            pendingHeight = height;
        }

        var builder = new WindowInsetsCompat.Builder(insets);
        typeMask = WindowInsetsCompat.Type.ime();
        // Consumes the IME inset: consumers after this one receive insets with a zero IME inset.
        builder.setInsets(typeMask, Insets.NONE);

        return builder.build();
    }

    public void detach() {
        if (insetObserver != null) {
            insetObserver.removeInsetsConsumer(this);
            insetObserver.setKeyboardShowing(false);
            insetObserver.removeWindowInsetsAnimationListener(this);
        }

        // Resets state so a later attach starts from a zero height with nothing deferred.
        isImeAnimating = false;
        pendingHeight = NO_HEIGHT;
        keyboardHeight = 0;

        insetObserver = null;
    }

    // Internal implementation.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public int getKeyboardHeight() {
        // Returns the last applied height; a deferred value does not show here until its animation
        // ends.
        return keyboardHeight;
    }

    public final void applyKeyboardHeight(int height) {
        keyboardHeight = height;
        // Clearing pendingHeight means a deferred value is applied once, and a direct apply
        // mid-animation supersedes it.
        pendingHeight = NO_HEIGHT;

        onUpdateCallback.run();
    }
}
