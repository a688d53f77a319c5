// Stand-in for the snackbar package's parent interface as the app modified it (Chromium UI code
// that can't be had here).
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.view.ViewGroup;

/**
 * A view that holds the snackbars while it shows (SnackbarManager keeps these on a stack), with a
 * token it may keep for a snackbar to bring back.
 */
public interface SnackbarParentUpdater {
    /** The view the snackbars are attached to. */
    ViewGroup getParentView();

    /** Whether it holds a token. */
    boolean hasRestoreToken();

    /** Keeps a token. */
    void setRestoreToken(int restoreToken);

    /** Hands the token over once, then holds none. */
    int consumeRestoreToken();
    /** The parent was dragged sideways to this offset; whether it moved. */
    default boolean n(int offsetX) {
        return false;
    }
    /** The parent's layout changed. */
    default void v() {}
    /** The parent goes away. */
    default void dismiss() {}
}
