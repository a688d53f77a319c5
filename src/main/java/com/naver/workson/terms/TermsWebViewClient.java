/*
 * Web view client for the terms page. It closes the fragment's progress dialog when loading
 * finishes, when a load error arrives, or when the renderer process dies.
 */
package com.naver.workson.terms;

import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TermsWebViewClient extends WebViewClient {

    public final WhaleOnTermsFragment fragment;

    public TermsWebViewClient(WhaleOnTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.fragment.dismissProgressDialog();
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This is called for failed subresources as well as the main page, so the dialog can close
        // before the page finishes.
        super.onReceivedError(view, request, error);
        this.fragment.dismissProgressDialog();
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        this.fragment.dismissProgressDialog();
        // A web view whose renderer is gone cannot be reused, so it is detached from its parent
        // and destroyed.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        // Returning true tells the system the renderer loss was handled, so the app process is not
        // killed.
        return true;
    }
}
