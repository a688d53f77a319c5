/*
 * A click listener whose type picks how the stored target is used. Type 0 runs the target as a
 * Runnable. Any other type treats it as a FocusDismissLayout and tries to dismiss it.
 */
package com.naver.workson.webview;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type, or onClick throws ClassCastException.
     */
    public WebViewClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((Runnable) this.target).run();
                return;
            default:
                FocusDismissLayout focusDismissLayout = (FocusDismissLayout) this.target;
                // Fall back to the Play Store when the system WebView cannot be used yet
                if (!focusDismissLayout.tryDismiss()) {
                    // Opens the store page only when tryDismiss returned false, which means there
                    // was no callback or the WebView was unusable.
                    SystemWebViewSupport.INSTANCE.openWebViewInPlayStore(focusDismissLayout.getContext());
                }
                return;
        }
    }
}
