/*
 * Owns one WebView together with a JavaScript bridge object that its pages see as "scrapbook".
 * This lets the view move between containers and take new listeners without being rebuilt. The
 * usual order is construct, attachBridge, then attachTo a container. detach drops the listeners
 * and removes the view from its parent, while destroy also tears the WebView down, after which the
 * holder must not be used again.
 */
package com.naver.whale.belli.web;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewHolder {

    @NotNull
    public final android.webkit.WebView webView;

    @Nullable
    public ScrapbookWebView.BridgeJavaScript bridge;

    public WebViewHolder(@NotNull Context context) {
        android.webkit.WebView webView = new android.webkit.WebView(context);
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows unsupported, a request from a page to open a new window does not
        // create a second WebView.
        settings.setSupportMultipleWindows(false);
        this.webView = webView;
    }

    public final void attachBridge(
            @Nullable ScrapbookWebView.PageDataProvider pageDataProvider,
            @Nullable ScrapbookWebView.JavascriptApiListener apiListener) {
        ScrapbookWebView.BridgeJavaScript bridge = this.bridge;
        // The bridge is created and registered only on the first call. Later calls just swap its
        // provider and listener, so the "scrapbook" object stays the same; a newly added interface
        // becomes visible to pages from their next load.
        if (bridge == null) {
            bridge = new ScrapbookWebView.BridgeJavaScript(webView, pageDataProvider, apiListener);
            this.bridge = bridge;
            webView.addJavascriptInterface(bridge, "scrapbook");
        } else {
            bridge.setPageDataProvider(pageDataProvider);
            bridge.setJavascriptApiListener(apiListener);
        }
    }

    public final void attachTo(@NotNull ViewGroup container, @NotNull ViewGroup.LayoutParams layoutParams) {
        WebView webView = this.webView;
        ViewParent parent = webView.getParent();
        // A view can have only one parent, and addView throws if the child already has one. So the
        // WebView is first removed from any earlier container.
        ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(webView);
        }
        container.addView(webView, layoutParams);
    }

    public final void detach() {
        ScrapbookWebView.BridgeJavaScript bridge = this.bridge;
        // Both listeners are set to null so the bridge holds no reference to the old provider or
        // listener. The bridge itself stays registered so attachBridge can refill it.
        if (bridge != null) {
            bridge.setPageDataProvider(null);
        }
        ScrapbookWebView.BridgeJavaScript bridge2 = this.bridge;
        if (bridge2 != null) {
            bridge2.setJavascriptApiListener(null);
        }
        ViewParent parent = webView.getParent();
        ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(webView);
        }
    }

    public final void destroy() {
        // Detaching first releases the listeners and removes the view from its parent before the
        // WebView is destroyed. The bridge field keeps its object even though the interface is
        // removed.
        detach();
        webView.removeJavascriptInterface("scrapbook");
        webView.stopLoading();
        webView.clearHistory();
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
    }

    @NotNull
    public final android.webkit.WebView getWebView() {
        return webView;
    }
}
