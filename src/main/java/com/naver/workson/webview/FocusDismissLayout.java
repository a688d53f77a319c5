/*
 * A LinearLayout that removes itself from its parent and runs a dismiss callback. This happens
 * only once the system WebView is usable. If dismissal fails because the WebView is not yet
 * usable, it is tried again when the window's focus comes back after having been lost.
 */
package com.naver.workson.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

public final class FocusDismissLayout extends LinearLayout {

    /**
     * Set when the window loses focus and cleared when the dismissal is retried. A focus gain
     * without a prior loss does nothing.
     */
    public boolean lostFocus;
    public final Runnable onDismiss;

    public FocusDismissLayout(Context context, Runnable runnable) {
        super(context);
        this.onDismiss = runnable;
    }

    /**
     * Returns false and leaves the view attached when there is no callback or the WebView is
     * unusable. Otherwise it detaches the view, runs the callback and returns true.
     */
    public final boolean tryDismiss() {
        Runnable runnable = this.onDismiss;
        if (runnable == null) {
            return false;
        }
        if (!SystemWebViewSupport.isUsable()) {
            return false;
        }
        // A parent that is not a ViewGroup counts as no parent. The view then stays where it is,
        // but the callback still runs.
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            parent = null;
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        runnable.run();
        return true;
    }

    // Retries the dismissal when the window regains focus after having lost it
    @Override // android.view.View
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            this.lostFocus = true;
        } else if (this.lostFocus) {
            this.lostFocus = false;
            tryDismiss();
        }
    }
}
