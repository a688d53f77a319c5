/*
 * Chrome client shared by the fragment's main WebView (type 0) and its popup child WebView (type
 * 1). For the main view, a new-window request becomes one full-size child WebView, stacked in the
 * same container and stored on the fragment. In the child, a window close posts a runnable that
 * destroys it. Both types send file-chooser requests to the fragment's media picker, which keeps
 * the callback until an answer is given.
 */
package com.naver.workson.content.landing.instant;

import android.os.Message;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.naver.workson.utils.WhaleOnViewStringUtils;

public final class InstantWebChromeClient extends WebChromeClient {
    public final WhaleOnWebInstantFragment fragment;
    public final int type;

    @Override
    public void onCloseWindow(WebView webView) {
        switch (this.type) {
            case 1:
                // Teardown is posted to the view's queue, so it runs after this callback returns
                // rather than inside it.
                webView.post(new FragmentActionRunnable(this.fragment, 1));
                return;
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.type) {
            case 0: {
                WhaleOnWebInstantFragment fragment = this.fragment;
                // 하위 WebView는 하나만 연다
                if (fragment.webView == null || fragment.webViewContainer == null || resultMsg == null
                        || !(resultMsg.obj instanceof WebView.WebViewTransport) || fragment.childWebView != null) {
                    // Returning false tells the engine that no window was made; this also covers a
                    // missing main view or container and a message without a WebViewTransport.
                    return false;
                }

                // The child gets the same user agent, storage, popup and third-party cookie
                // settings as a popup-capable main view, plus type-1 clients so that its own close
                // and navigation route back to this fragment.
                WebView newWebView = new WebView(fragment.webViewContainer.getContext());
                WhaleOnViewStringUtils.setWhaleOnUserAgent(newWebView);
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setDomStorageEnabled(true);
                newWebView.getSettings().setSupportMultipleWindows(true);
                newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(newWebView, true);
                newWebView.setWebViewClient(new InstantWebViewClient(fragment, 1));
                newWebView.setWebChromeClient(new InstantWebChromeClient(fragment, 1));

                // Added last to the container, so it is drawn over the main WebView and fills the
                // same area.
                fragment.webViewContainer.addView(newWebView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                fragment.childWebView = newWebView;

                ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
                // The transport hands the new view to the engine, which loads the popup content
                // into it once the message is sent.
                resultMsg.sendToTarget();
                return true;
            }
            default:
                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        switch (this.type) {
            case 0: {
                WhaleOnWebInstantFragment fragment = this.fragment;
                fragment.fileChooserCallback = valueCallback;
                fragment.launchFilePicker();
                break;
            }
            default: {
                WhaleOnWebInstantFragment fragment2 = this.fragment;
                fragment2.fileChooserCallback = valueCallback;
                fragment2.launchFilePicker();
                break;
            }
        }
        // Returning true commits to answering the callback later, through
        // FileChooserResultCallback, a denied permission result or destroyChildWebView.
        return true;
    }

    public InstantWebChromeClient(WhaleOnWebInstantFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
