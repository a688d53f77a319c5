/*
 * Cleans up after the snackbar's exit animation ends. On animation end it stops the anchor view's
 * layout listener, detaches the container from its parent and, when both an edge-to-edge
 * controller and a pad adjuster exist, destroys the adjuster and unregisters it. It reads all of
 * this state through SnackbarView's static accessors.
 */
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeSupplier;

/**
 * The listener used when animating the snackbar off the screen.
 */
class SnackbarDismissAnimatorListener extends AnimatorListenerAdapter {
    public final SnackbarView snackbarView;

    public SnackbarDismissAnimatorListener(SnackbarView snackbarView) {
        this.snackbarView = snackbarView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SnackbarView.getAnchorViewOf(snackbarView).removeOnLayoutChangeListener(SnackbarView.getLayoutChangeListenerOf(snackbarView));
        snackbarView.parentView.removeView(snackbarView.containerView);

        // The adjuster is null in floating mode or without a controller, and then this cleanup is
        // skipped.
        if (SnackbarView.getEdgeToEdgeControllerOf(snackbarView) != null && SnackbarView.getPadAdjusterOf(snackbarView) != null) {
            SnackbarView.getPadAdjusterOf(snackbarView).destroy();
            ((EdgeToEdgeSupplier) SnackbarView.getEdgeToEdgeControllerOf(snackbarView)).unregisterAdjuster(SnackbarView.getPadAdjusterOf(snackbarView));
        }
    }
}
