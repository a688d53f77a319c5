// Stand-in for Chromium's org.chromium.ui.InsetObserver (the window's insets): only the members the project calls.
package org.chromium.ui;

import android.view.View;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;
import java.util.List;
import org.chromium.base.ObserverList;

public class InsetObserver {
    /** Hears the window's insets change. */
    public interface WindowInsetObserver {
        default void onInsetChanged() {}

        default void onKeyboardInsetChanged(int inset) {}
    }

    /** Takes the window's insets before the views get them. */
    public interface WindowInsetsConsumer {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets);
    }

    /** Hears the window's inset animations. */
    public interface WindowInsetsAnimationListener {
        default void onPrepare(WindowInsetsAnimationCompat animation,
                WindowInsetsAnimationCompat.BoundsCompat bounds) {}

        default void onAnimationStart(WindowInsetsAnimationCompat animation) {}

        default void onProgress(WindowInsetsCompat windowInsetsCompat,
                List<WindowInsetsAnimationCompat> list) {}

        default void onAnimationEnd(WindowInsetsAnimationCompat animation) {}
    }

    private final ObserverList<WindowInsetObserver> mObservers = new ObserverList<>();
    private final List<WindowInsetsConsumer> mConsumers = new ArrayList<>();
    private final List<WindowInsetsAnimationListener> mAnimationListeners = new ArrayList<>();
    private View mLastView;
    private WindowInsetsCompat mLastInsets;
    private boolean mKeyboardShowing;

    public void addObserver(WindowInsetObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(WindowInsetObserver observer) {
        mObservers.removeObserver(observer);
    }

    public void addInsetsConsumer(WindowInsetsConsumer consumer) {
        mConsumers.add(consumer);
    }

    /** Adds a consumer at a priority (lower goes first). */
    public void addInsetsConsumer(WindowInsetsConsumer consumer, int priority) {
        mConsumers.add(Math.max(0, Math.min(priority - 1, mConsumers.size())), consumer);
    }

    /** Hands the last insets through the consumers again. */
    public void retriggerOnApplyWindowInsets() {
        if (mLastView != null && mLastInsets != null) onApplyWindowInsets(mLastView, mLastInsets);
    }

    public void setKeyboardShowing(boolean showing) {
        if (mKeyboardShowing == showing) return;
        mKeyboardShowing = showing;
        for (WindowInsetObserver o : mObservers) o.onKeyboardInsetChanged(showing ? 1 : 0);
    }

    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    public void removeInsetsConsumer(WindowInsetsConsumer consumer) {
        mConsumers.remove(consumer);
    }

    public void addWindowInsetsAnimationListener(WindowInsetsAnimationListener listener) {
        mAnimationListeners.add(listener);
    }

    public void removeWindowInsetsAnimationListener(WindowInsetsAnimationListener listener) {
        mAnimationListeners.remove(listener);
    }

    /** Hands new insets on to the consumers, then tells the observers. */
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        mLastView = view;
        mLastInsets = insets;
        for (WindowInsetsConsumer c : mConsumers) insets = c.onApplyWindowInsets(view, insets);
        for (WindowInsetObserver o : mObservers) o.onInsetChanged();
        return insets;
    }
}
