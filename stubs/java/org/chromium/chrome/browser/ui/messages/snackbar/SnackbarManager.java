// Stand-in for Chromium's org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager (as the
// app modified it): keeps the snackbars asked for, the current one first, and the parents that
// ask to hold them; the callers' obfuscated names delegate to readable ones.
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.widget.ImageView;

import java.util.ArrayDeque;
import java.util.Deque;

public class SnackbarManager {
    /** Hears what became of a snackbar it made. */
    public interface SnackbarController {
        /** The user pressed the snackbar's action (obfuscated name). */
        default void h(Object actionData) {}

        /** The snackbar went away without its action (obfuscated name). */
        default void a(Object actionData) {}
    }

    /** An activity that holds a SnackbarManager. */
    public interface SnackbarManageable {
        /** Obfuscated name its callers use for getSnackbarManager(). */
        SnackbarManager F();

        default SnackbarManager getSnackbarManager() {
            return F();
        }
    }

    /** Whether snackbars float over the content (no edge-to-edge padding of their own). */
    private static boolean sFloating;

    private final Deque<Snackbar> mSnackbars = new ArrayDeque<>();
    private final Deque<SnackbarParentUpdater> mParents = new ArrayDeque<>();
    private ImageView mThumbnailView;

    public static boolean E() {
        return sFloating;
    }

    public void showSnackbar(Snackbar snackbar) {
        mSnackbars.remove(snackbar);
        mSnackbars.addFirst(snackbar);
    }

    public void h0(Snackbar snackbar) {
        showSnackbar(snackbar);
    }

    public boolean isShowing() {
        return !mSnackbars.isEmpty();
    }

    public boolean H() {
        return isShowing();
    }

    public Snackbar getCurrentSnackbar() {
        return mSnackbars.peekFirst();
    }

    public Snackbar u() {
        return getCurrentSnackbar();
    }

    /** Dismisses the current snackbar; its controller hears it went without its action. */
    public void dismissCurrentSnackbar() {
        Snackbar snackbar = mSnackbars.pollFirst();
        if (snackbar != null && snackbar.getController() != null) {
            snackbar.getController().a(snackbar.getActionData());
        }
    }

    public void a() {
        dismissCurrentSnackbar();
    }

    /** Dismisses every snackbar of a controller. */
    public void dismissSnackbars(SnackbarController controller) {
        mSnackbars.removeIf(s -> {
            if (s.getController() != controller) return false;
            if (controller != null) controller.a(s.getActionData());
            return true;
        });
    }

    /** A view (e.g. a panel) asks to hold the snackbars while it shows. */
    public void pushParentViewToOverrideStack(SnackbarParentUpdater parent) {
        mParents.push(parent);
    }

    public void e0(SnackbarParentUpdater parent) {
        pushParentViewToOverrideStack(parent);
    }

    /** The last view that asked to hold the snackbars gives them back. */
    public void popParentViewFromOverrideStack() {
        mParents.poll();
    }

    public void P() {
        popParentViewFromOverrideStack();
    }

    public SnackbarParentUpdater getParent() {
        return mParents.peek();
    }

    /** The current snackbar's thumbnail view, if its view is showing one. */
    public ImageView D() {
        return mThumbnailView;
    }

    public void setThumbnailView(ImageView view) {
        mThumbnailView = view;
    }
}
