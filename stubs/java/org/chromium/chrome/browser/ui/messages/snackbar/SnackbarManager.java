// Stand-in for Chromium's org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager (as the
// app modified it): keeps the snackbars asked for, the current one first, and the parents that
// ask to hold them, shown by the activity that holds the manager or in a parent view it was made
// with.
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.chromium.ui.base.WindowAndroid;

import java.util.ArrayDeque;
import java.util.Deque;

public class SnackbarManager {
    /** Hears what became of a snackbar it made. */
    public interface SnackbarController {
        /** The user pressed the snackbar's action. */
        default void onAction(Object actionData) {}

        /** The snackbar went away without its action. */
        default void onDismissNoAction(Object actionData) {}
    }

    /** An activity that holds a SnackbarManager. */
    public interface SnackbarManageable {
        SnackbarManager getSnackbarManager();
    }

    /** Shows and hides the current snackbar's view (the activity that holds the manager does). */
    public interface SnackbarViewHost {
        void showSnackbarView(Snackbar snackbar);

        void hideSnackbarView(Snackbar snackbar);
    }

    /** How long a snackbar with no duration of its own shows. */
    public static final int DEFAULT_DURATION_MS = 3000;

    /** Whether snackbars float over the content (no edge-to-edge padding of their own). */
    private static boolean sFloating;

    private final Deque<Snackbar> mSnackbars = new ArrayDeque<>();
    private final Deque<SnackbarParentUpdater> mParents = new ArrayDeque<>();
    private ImageView mThumbnailView;
    private SnackbarViewHost mViewHost;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = this::dismissCurrentSnackbar;

    public SnackbarManager() {}

    /**
     * Chromium's constructor: the activity, the view that holds the snackbars and its window. An
     * activity that shows snackbar views itself becomes the view host; otherwise they show in
     * parentView (a screen of its own, such as the account sign-in screen's bottom container).
     */
    public SnackbarManager(Activity activity, ViewGroup parentView, @Nullable WindowAndroid windowAndroid) {
        mViewHost = activity instanceof SnackbarViewHost ? (SnackbarViewHost) activity
                : new ParentViewHost(activity, parentView, windowAndroid);
    }

    /** Shows the current snackbar in a parent view, in a SnackbarView. */
    private class ParentViewHost implements SnackbarViewHost, SnackbarView.Delegate {
        private final Activity mActivity;
        private final ViewGroup mParentView;
        private final WindowAndroid mWindowAndroid;
        private SnackbarView mView;

        ParentViewHost(Activity activity, ViewGroup parentView, WindowAndroid windowAndroid) {
            mActivity = activity;
            mParentView = parentView;
            mWindowAndroid = windowAndroid;
        }

        @Override
        public void showSnackbarView(Snackbar snackbar) {
            if (mView != null) {
                mView.showSnackbar(snackbar);
                return;
            }
            mView = new SnackbarView(mActivity, v -> SnackbarManager.this.onActionClicked(), snackbar,
                    mParentView, mWindowAndroid, null, false, this, new EmptySnackbarDelegateWhale());
            mView.showWithoutAnimation();
        }

        @Override
        public void hideSnackbarView(Snackbar snackbar) {
            if (mView == null) return;
            mView.dismiss();
            mView = null;
        }

        @Override
        public void onActionClicked() {
            SnackbarManager.this.onActionClicked();
        }

        @Override
        public void onAnimatorCreated(AnimatorSet animator) {}

        @Override
        public void onDismissed() {
            dismissCurrentSnackbar();
        }

        @Override
        public boolean shouldConsumeTranslation(float translate) {
            return false;
        }
    }

    public void setViewHost(SnackbarViewHost host) {
        mViewHost = host;
    }

    public static boolean isFloatingSnackbarEnabled() {
        return sFloating;
    }

    /** Shows a snackbar over the current one, for its duration. */
    public void showSnackbar(Snackbar snackbar) {
        mSnackbars.remove(snackbar);
        mSnackbars.addFirst(snackbar);
        updateView();
    }

    /** Shows the current snackbar's view and times it out, or hides the view if there is none. */
    private void updateView() {
        mHandler.removeCallbacks(mTimeout);
        Snackbar current = mSnackbars.peekFirst();
        if (mViewHost != null) {
            if (current != null) {
                mViewHost.showSnackbarView(current);
            } else {
                mViewHost.hideSnackbarView(null);
            }
        }
        if (current != null) {
            int duration = current.getDuration() > 0 ? current.getDuration() : DEFAULT_DURATION_MS;
            mHandler.postDelayed(mTimeout, duration);
        }
    }

    /** The user pressed the current snackbar's action: its controller hears it, and it goes. */
    public void onActionClicked() {
        Snackbar snackbar = mSnackbars.pollFirst();
        if (snackbar == null) return;
        updateView();
        if (snackbar.getController() != null) snackbar.getController().onAction(snackbar.getActionData());
    }

    /** The current snackbar's text becomes the title, shown at once (obfuscated name). */
    public void updateCurrentSnackbarText(String title) {
        Snackbar current = mSnackbars.peekFirst();
        if (current == null) return;
        current.setText(title);
        if (mViewHost == null) return;
        // A view binds a snackbar once: a new one shows the new text.
        mViewHost.hideSnackbarView(current);
        mViewHost.showSnackbarView(current);
    }

    public boolean isShowing() {
        return !mSnackbars.isEmpty();
    }

    public Snackbar getCurrentSnackbar() {
        return mSnackbars.peekFirst();
    }

    /** Dismisses the current snackbar; its controller hears it went without its action. */
    public void dismissCurrentSnackbar() {
        Snackbar snackbar = mSnackbars.pollFirst();
        if (snackbar == null) return;
        updateView();
        if (snackbar.getController() != null) {
            snackbar.getController().onDismissNoAction(snackbar.getActionData());
        }
    }

    /** Dismisses every snackbar of a controller. */
    public void dismissSnackbars(SnackbarController controller) {
        mSnackbars.removeIf(s -> {
            if (s.getController() != controller) return false;
            if (controller != null) controller.onDismissNoAction(s.getActionData());
            return true;
        });
        updateView();
    }

    /** A view (e.g. a panel) asks to hold the snackbars while it shows. */
    public void pushParentViewToOverrideStack(SnackbarParentUpdater parent) {
        mParents.push(parent);
    }

    /** The last view that asked to hold the snackbars gives them back. */
    public void popParentViewFromOverrideStack() {
        mParents.poll();
    }

    public SnackbarParentUpdater getParent() {
        return mParents.peek();
    }

    /** The current snackbar's thumbnail view, if its view is showing one. */
    public ImageView getThumbnailView() {
        return mThumbnailView;
    }

    public void setThumbnailView(ImageView view) {
        mThumbnailView = view;
    }
}
