/*
 * Hosts the scrapbook web page in a WebView inside a FrameLayout and connects the page and the app
 * in both directions. loadUrl resets the shared WebViewViewModel, re-attaches its WebView with
 * this view's clients and user agent, sets cookies and then loads; loadHomeUrl picks the server
 * address from the fragment's account type. The page calls the app through BridgeJavaScript, whose
 * annotated methods forward to a JavascriptApiListener or ask a PageDataProvider, and whose
 * replies run as script posted to the WebView's thread. ScrapbookWebClient and
 * ScrapbookChromeClient report load errors, renderer loss and file chooser requests to this view,
 * which hands them to the fragment fields it holds. Network changes trigger a pending reload and a
 * snackbar.
 */
package com.naver.whale.belli.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.base.Log;
import org.chromium.base.task.PostTask;
import org.chromium.net.NetworkChangeNotifier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.naver.whale.api.ServerUrl;

import unnamed.ContextMenuStrings;

/**
 * As a ConnectionTypeObserver it receives onConnectionTypeChanged from NetworkChangeNotifier. Each
 * ScrapbookWebFragment field below is read by a different method: fragmentHolder by the load
 * methods and the file chooser, blankRecoveryOwner by recoverBlankPage, errorStateOwner by
 * updateErrorState.
 */
public class ScrapbookWebView extends FrameLayout implements NetworkChangeNotifier.ConnectionTypeObserver {
    public static final int INITIAL_STATE = 0;
    public JavascriptApiListener apiListenerOwner;
    public ScrapbookWebFragment blankRecoveryOwner;
    public String customUserAgent;
    public ScrapbookWebFragment errorStateOwner;
    public ScrapbookWebFragment fragmentHolder;
    public PageDataProvider pageDataOwner;
    public ScrapbookWebFragment pendingOwner;
    /**
     * The same retry as retryOnConnection, wrapped as a Runnable so it can be posted and later
     * removed by identity.
     */
    public final Runnable retryRunnable = this::retryOnConnection;
    public int retryCount;
    public WebView webView;
    /**
     * Holds the WebView across attach and detach, plus the flags this view reads and writes:
     * needsReload, blankRecovered, errorVisible and loading.
     */
    public WebViewViewModel webViewState;

    /** Where the page asks for the current page's address, title and icon. */
    public interface PageDataProvider {
        /**
         * Never invokes the callback, so a page request made through getCurrentPageInfo gets no
         * reply at all.
         */
        PageDataProvider EMPTY = callback -> {};

        void requestPageInfo(Callback<PageInfo> callback);
    }

    /** The current page as the scrapbook's page asks for it. */
    public static class PageInfo {
        public final String url;
        public final String title;
        public final String faviconUrl;

        public PageInfo(String url, String title, String faviconUrl) {
            this.url = url;
            this.title = title;
            this.faviconUrl = faviconUrl;
        }
    }

    /** What the scrapbook's page tells the app through the "scrapbook" bridge. */
    public interface JavascriptApiListener {
        /**
         * Every method keeps its empty default, so calls from the page are accepted and dropped.
         */
        JavascriptApiListener EMPTY = new JavascriptApiListener() {};

        default void onBackButtonClick() {}

        default void onCategoryListClosed() {}

        default void onCategoryListOpened() {}

        default void onAddItem(String json) {}

        default void onDeleteItem(String json) {}

        default void onUpdateItem(String json) {}

        default void onDownloadClicked(String json) {}

        default void openUrl(String url, boolean isHelpPage) {}

        default void onSelectItem(String json) {}

        default void showSnackbar(MessageItem message) {}
    }

    public ScrapbookWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Splits a header-style cookie string on "; " and stores each piece for the domain, so "a=1;
     * b=2" becomes two setCookie calls, one for "a=1" and one for "b=2".
     */
    public static void setCookies(String webviewCookies, String cookieDomain) {
        String[] split = webviewCookies.split("; ");
        CookieManager instance = CookieManager.getInstance();
        CookieManager.getInstance().setAcceptCookie(true);
        for (String cookie : split) {
            instance.setCookie(cookieDomain, cookie);
        }
    }

    public static void log(String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("[ScrapbookWeb] ");
        sb.append(message);
    }

    public final void attachWebView(WebViewViewModel webViewState) {
        // -1 is MATCH_PARENT, so the WebView fills this layout; the holder takes it from its
        // previous container first (addView throws if the child still has a parent).
        this.webView = webViewState.attachWebView(this, new FrameLayout.LayoutParams(-1, -1));
        this.webView.setWebChromeClient(new ScrapbookChromeClient(this));
        this.webView.setWebViewClient(new ScrapbookWebClient(this));
        // A custom user agent replaces the WebView's default entirely; with none, the default is
        // kept and a fixed suffix is appended to it.
        if (!TextUtils.isEmpty(this.customUserAgent)) {
            this.webView.getSettings().setUserAgentString(this.customUserAgent);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(this.webView.getSettings().getUserAgentString());
            sb.append(" Whale/4.1.1.22");
            this.webView.getSettings().setUserAgentString(sb.toString());
        }
        // The page scrolls by itself: the panel around it does not take its touches.
        this.webView.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event to the WebView, so its own scrolling and taps still
            // work.
            return false;
        });
    }

    /**
     * Account type 1 or 2 loads the SCRAPBOOK_WEB address and 7 loads SCRAPBOOK_WEB_SPACE; any
     * other type returns without loading, as does a missing fragment.
     */
    public final void loadHomeUrl(boolean evaluateJs) {
        if (this.fragmentHolder == null) {
            return;
        }
        int accountType = this.fragmentHolder.accountType;
        String url;
        if (accountType != 1) {
            if (accountType != 2) {
                if (accountType != 7) {
                    return;
                }
                url = ServerUrl.getServerUrl(ServerUrl.Server.SCRAPBOOK_WEB_SPACE);
            } else {
                url = ServerUrl.getServerUrl(ServerUrl.Server.SCRAPBOOK_WEB);
            }
        } else {
            url = ServerUrl.getServerUrl(ServerUrl.Server.SCRAPBOOK_WEB);
        }
        // True goes through loadUrl, which rebuilds the WebView, bridge and cookies; false only
        // reloads the address into the WebView already attached, so that path needs webView set
        // beforehand.
        if (evaluateJs) {
            loadUrl(url);
        } else {
            this.webView.loadUrl(url);
        }
    }

    public final void loadUrl(String url) {
        // Any of the four missing makes the call a silent no-op, because reset needs the provider
        // and listener for the bridge and the cookies come from the fragment.
        if (this.webViewState == null || this.fragmentHolder == null || this.pageDataOwner == null || this.apiListenerOwner == null) {
            return;
        }
        // The old state is released before its holder is replaced, so the previous WebView is not
        // left running; the new holder's bridge is added before loadUrl below (WebView exposes
        // injected objects only to pages loaded after the call, under the name "scrapbook").
        this.webViewState.reset(getContext(), this.pageDataOwner, this.apiListenerOwner);
        attachWebView(this.webViewState);
        ScrapbookWebFragment fragment = this.fragmentHolder;
        // Cookies are stored before loading so the first request to the server already carries
        // them.
        setCookies(fragment.cookies, fragment.cookieDomain);
        this.webView.loadUrl(url);
        StringBuilder sb = new StringBuilder();
        sb.append("loadUrl: ");
        sb.append(url);
        log(sb.toString());
    }

    /**
     * Offline, it only marks needsReload; a later call made while online sees the mark, clears it
     * and reloads once. Online with no mark, nothing happens, so repeated network events do not
     * cause repeated reloads.
     */
    public final void retryOnConnection() {
        if (this.webView != null && this.webViewState != null) {
            if (NetworkChangeNotifier.isOnline()) {
                if (this.webViewState.needsReload) {
                    this.webViewState.needsReload = false;
                    this.webView.reload();
                }
            } else if (this.webViewState != null) {
                this.webViewState.needsReload = true;
            }
        }
    }

    /**
     * Called by ScrapbookWebClient when the renderer is gone, with the reason text that client
     * passes.
     */
    public final void recoverBlankPage(String reason) {
        StringBuilder sb = new StringBuilder();
        sb.append("Scrapbook blank recovery: reason=");
        sb.append(reason);
        sb.append(", url=");
        sb.append(this.webView != null ? this.webView.getUrl() : null);
        Log.w("ScrapbookBlankRecovery", sb.toString());
        if (this.webViewState != null) {
            // Marks the state so the rest of the app can tell this WebView went through a
            // recovery.
            this.webViewState.blankRecovered = true;
        }
        if (this.blankRecoveryOwner != null) {
            ScrapbookWebFragment target = this.blankRecoveryOwner;
            if (target.dialogHelper != null) {
                // The reload is posted rather than run here, and only when the fragment has its
                // dialogHelper set; without it only the flag and the log entry remain.
                PostTask.postTask(7, target::reloadAfterBlankPage);
            }
        }
    }

    public final void updateErrorState(boolean hasError) {
        if (this.errorStateOwner != null) {
            ScrapbookWebFragment target = this.errorStateOwner;
            if (target.errorPlaceHolder != null) {
                View view = target.errorPlaceHolder;
                int visibility;
                // The placeholder shows only when there is an error,
                // the fragment has a WebView, and that WebView's state does not already mark an
                // error as visible.
                if (!hasError) {
                    visibility = View.GONE;
                } else if (target.webView == null || (target.webView.webViewState != null && target.webView.webViewState.errorVisible)) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);
                // Read back after setting: when an error did not get the placeholder, because the
                // fragment has no WebView or the state already shows its own error, the error is
                // reported through showLoadError instead.
                if (!(target.errorPlaceHolder.getVisibility() == View.VISIBLE)) {
                    if (hasError) {
                        if (target.dialogHelper != null) {
                            PostTask.postTask(7, target::showLoadError);
                        }
                    }
                }
                // Runs on every call that reaches the placeholder, both for errors and for
                // clearing them.
                target.updateErrorPageVisibility();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Error state changed to: ");
        sb.append(hasError);
        log(sb.toString());
    }

    /**
     * Tries a pending reload first, then tells the user the new state: the back online text with 1
     * as the third MessageItem argument, or the offline text with 3.
     */
    public final void onConnectionTypeChanged(int connectionType) {
        retryOnConnection();
        boolean isOnline = NetworkChangeNotifier.isOnline();
        if (this.apiListenerOwner != null) {
            this.apiListenerOwner.showSnackbar(new MessageItem(getContext().getString(isOnline ? ContextMenuStrings.offline_indicator_back_online_snackbar_noti : ContextMenuStrings.offline_indicator_offline_snackbar_noti), null, isOnline ? 1 : 3, null));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.webViewState != null) {
            // Releases the holder before the view's own detach work, so the WebView held in the
            // state can be attached to another container later.
            this.webViewState.detachHolder();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Keep stops code shrinking from removing or renaming this class, whose annotated methods are
     * looked up by name from the page's JavaScript.
     */
    @Keep
    public static class BridgeJavaScript {
        public static final String BRIDGE_NAME = "scrapbook";
        private static final String CANCEL_CONTENT_DELETE = "if ('whale' in window) whale.nativeCallback.cancelContentDelete()";
        private static final String GO_TO_EDIT_VIEW = "if ('whale' in window) whale.nativeCallback.goToEditView(\"%s\")";
        private static final String SB_NAMESPACE = "if ('whale' in window) whale.nativeCallback";
        private static final String SET_CURRENT_PAGE_INFO = "if ('whale' in window) whale.nativeCallback.setCurrentPageInfo(%s, %s, %s)";
        private static final String TRIGGER_BACK_PRESS = "window.history.back();";
        private final WebView mWebView;
        private JavascriptApiListener mJavascriptApiListener;
        private PageDataProvider mPageDataProvider;

        public BridgeJavaScript(WebView webView, PageDataProvider pageDataProvider, JavascriptApiListener apiListener) {
            this.mWebView = webView;
            this.mPageDataProvider = pageDataProvider;
            this.mJavascriptApiListener = apiListener;
        }

        // Entry points used by the posted tasks and callbacks.
        public static void invokeGetCurrentPageInfo(BridgeJavaScript script, PageInfo pageInfo) {
            script.runGetCurrentPageInfo(pageInfo);
        }

        public static void invokeCancelContentDelete(BridgeJavaScript script) {
            script.runCancelContentDelete();
        }

        public static void invokeGoToEditView(BridgeJavaScript script, String param) {
            script.runGoToEditView(param);
        }

        public static void invokeShowNotifyMessage(BridgeJavaScript script, String call) {
            script.runShowNotifyMessage(call);
        }

        public static void invokeTriggerBackPress(BridgeJavaScript script) {
            script.runTriggerBackPress();
        }

        public static void invokeShowNotifyMessageOnUi(BridgeJavaScript script, String call) {
            script.runShowNotifyMessageOnUi(call);
        }

        public static void invokeSetCurrentPageInfo(BridgeJavaScript script, String javascript) {
            script.runSetCurrentPageInfo(javascript);
        }

        private void runCancelContentDelete() {
            // evaluateJavascript has to run on the WebView's thread; every run method is reached
            // through mWebView.post or from a task already on that thread.
            this.mWebView.evaluateJavascript(CANCEL_CONTENT_DELETE, null);
        }

        private void runGetCurrentPageInfo(PageInfo pageInfo) {
            if (pageInfo == null) {
                return;
            }
            String url = pageInfo.url;
            String title = pageInfo.title;
            String faviconUrl = pageInfo.faviconUrl;
            StringBuilder sb = new StringBuilder();
            sb.append("getCurrentPageInfo url: ");
            sb.append(url);
            sb.append(", title: ");
            sb.append(title);
            sb.append(", faviconUrl: ");
            sb.append(faviconUrl);
            ScrapbookWebView.log(sb.toString());
            // A page with no address or no title sends nothing back, so the page's
            // setCurrentPageInfo callback is simply not called.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                setCurrentPageInfo(url, title, faviconUrl);
            }
        }

        private void runGoToEditView(String param) {
            WebView webView = this.mWebView;
            Locale.getDefault();
            StringBuilder sb = new StringBuilder();
            sb.append("if ('whale' in window) whale.nativeCallback.goToEditView(");
            // quote wraps the value in double quotes and escapes it, so a value such as ab"c
            // becomes "ab\"c" and cannot end the script's string literal early.
            sb.append(JSONObject.quote(param));
            sb.append(")");
            webView.evaluateJavascript(sb.toString(), null);
        }

        private void runSetCurrentPageInfo(String javascript) {
            this.mWebView.evaluateJavascript(javascript, null);
        }

        private void runShowNotifyMessage(String call) {
            WebView webView = this.mWebView;
            StringBuilder sb = new StringBuilder();
            sb.append(SB_NAMESPACE);
            sb.append(call);
            webView.evaluateJavascript(sb.toString(), null);
        }

        private void runShowNotifyMessageOnUi(String call) {
            // Used as a snackbar action, so the tap that triggers it may come from any thread;
            // posting moves the script to the WebView's thread.
            this.mWebView.post(() -> invokeShowNotifyMessage(this, call));
        }

        private void runTriggerBackPress() {
            this.mWebView.evaluateJavascript(TRIGGER_BACK_PRESS, null);
        }

        private static ParsedMessage parseMessage(String json) {
            String[] callbackParameters;
            String label;
            String callbackName;
            // Any JSONException, including a missing "message" or an "action" lacking label,
            // callbackName or callbackParameters, drops the whole message by returning null; a
            // message without "action" yields null action fields.
            try {
                JSONObject messageObject = new JSONObject(json);
                String message = messageObject.getString("message");
                if (messageObject.has("action")) {
                    JSONObject actionObject = messageObject.getJSONObject("action");
                    String actionLabel = actionObject.getString("label");
                    String actionCallbackName = actionObject.getString("callbackName");
                    JSONArray parameterArray = actionObject.getJSONArray("callbackParameters");
                    int length = parameterArray.length();
                    String[] parameters = new String[length];
                    for (int i = 0; i < length; i++) {
                        // Each element goes through toString, so numbers and booleans reach the
                        // page's callback as strings: [3, true] becomes "3" and "true".
                        parameters[i] = parameterArray.get(i).toString();
                    }
                    callbackParameters = parameters;
                    label = actionLabel;
                    callbackName = actionCallbackName;
                } else {
                    callbackParameters = null;
                    label = null;
                    callbackName = null;
                }
                ParsedMessage parsedMessage = new ParsedMessage();
                parsedMessage.message = message;
                parsedMessage.label = label;
                parsedMessage.callbackName = callbackName;
                parsedMessage.callbackParameters = callbackParameters;
                return parsedMessage;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        private void triggerBackPress() {
            // Only used after opening the help address, posting the history step back onto the
            // WebView's thread.
            this.mWebView.post(() -> invokeTriggerBackPress(this));
        }

        @JavascriptInterface
        public void backButtonClick() {
            ScrapbookWebView.log("backButtonClick()");
            // Annotated methods run on WebView's background bridge thread, and listener calls like
            // this one are made directly from it rather than posted.
            this.mJavascriptApiListener.onBackButtonClick();
        }

        /**
         * Not annotated, so the page cannot call it; the app calls it to tell the page to cancel a
         * content delete.
         */
        public void cancelContentDelete() {
            this.mWebView.post(() -> invokeCancelContentDelete(this));
        }

        @JavascriptInterface
        public void categoryListClosed() {
            ScrapbookWebView.log("categoryListClosed()");
            this.mJavascriptApiListener.onCategoryListClosed();
        }

        @JavascriptInterface
        public void categoryListOpened() {
            ScrapbookWebView.log("categoryListOpened()");
            this.mJavascriptApiListener.onCategoryListOpened();
        }

        @JavascriptInterface
        public void didAddItem(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("didAddItem(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            this.mJavascriptApiListener.onAddItem(json);
        }

        @JavascriptInterface
        public void didDeleteItem(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("didDeleteItem(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            this.mJavascriptApiListener.onDeleteItem(json);
        }

        @JavascriptInterface
        public void didUpdateItem(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("didUpdateItem(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            this.mJavascriptApiListener.onUpdateItem(json);
        }

        @JavascriptInterface
        public void getCurrentPageInfo() {
            // Nothing is returned to the page synchronously: the provider answers later, and the
            // reply goes back as a script call through setCurrentPageInfo.
            this.mPageDataProvider.requestPageInfo(pageInfo -> invokeGetCurrentPageInfo(this, pageInfo));
        }

        public void goToEditView(String param) {
            this.mWebView.post(() -> invokeGoToEditView(this, param));
        }

        @JavascriptInterface
        public void onDownloadClickedInThreeDot(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("onDownloadClickedInThreeDot(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            this.mJavascriptApiListener.onDownloadClicked(json);
        }

        @JavascriptInterface
        public void openURLWithNewTab(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("openURLWithNewTab(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            try {
                String url = new JSONObject(json).getString("url");
                // Only an exact match with the fixed help address counts; the listener opens the
                // address either way, and for the help page the scrapbook page is also stepped
                // back in its history.
                boolean isHelpPage = url.equals("https://help.example/alias/contents2/browser/scrapbook");
                this.mJavascriptApiListener.openUrl(url, isHelpPage);
                if (isHelpPage) {
                    triggerBackPress();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void selectItem(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("selectItem(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            this.mJavascriptApiListener.onSelectItem(json);
        }

        public void setCurrentPageInfo(String url, String title, String faviconUrl) {
            Locale.getDefault();
            // With url "u" and title "t", this builds the namespace's setCurrentPageInfo("u", "t",
            // ...) call; the three values are quoted so they stay string literals.
            StringBuilder sb = new StringBuilder();
            sb.append("if ('whale' in window) whale.nativeCallback.setCurrentPageInfo(");
            sb.append(JSONObject.quote(url));
            sb.append(", ");
            sb.append(JSONObject.quote(title));
            sb.append(", ");
            sb.append(JSONObject.quote(faviconUrl));
            sb.append(")");
            String script = sb.toString();
            // Built on the calling thread and run on the WebView's thread, since the provider
            // callback may arrive on another thread.
            this.mWebView.post(() -> invokeSetCurrentPageInfo(this, script));
        }

        public void setJavascriptApiListener(JavascriptApiListener apiListener) {
            // Null is replaced by EMPTY so the annotated methods can call the listener without a
            // null check.
            if (apiListener == null) {
                apiListener = JavascriptApiListener.EMPTY;
            }
            this.mJavascriptApiListener = apiListener;
        }

        public void setPageDataProvider(PageDataProvider pageDataProvider) {
            // Same as the listener: null becomes EMPTY, whose requests never answer.
            if (pageDataProvider == null) {
                pageDataProvider = PageDataProvider.EMPTY;
            }
            this.mPageDataProvider = pageDataProvider;
        }

        @JavascriptInterface
        public void showNotifyMessage(String json) {
            StringBuilder sb = new StringBuilder();
            sb.append("showNotifyMessage(json) ");
            sb.append(json);
            ScrapbookWebView.log(sb.toString());
            // A message that fails to parse is logged and then ignored, without a snackbar.
            ParsedMessage parsedMessage = parseMessage(json);
            if (parsedMessage != null) {
                String[] callbackParameters = parsedMessage.callbackParameters;
                String callbackName = parsedMessage.callbackName;
                String callbackCall = null;
                // With callbackName "undo" and parameters ["3"], this builds ["undo"]("3"), which
                // is appended to the namespace prefix in runShowNotifyMessage to call the page's
                // callback of that name by bracket lookup.
                if (!(callbackName == null || callbackParameters == null)) {
                    StringBuilder callBuilder = new StringBuilder("[");
                    callBuilder.append(JSONObject.quote(callbackName));
                    callBuilder.append("](");
                    for (int i = 0; i < callbackParameters.length; i++) {
                        callBuilder.append(JSONObject.quote(callbackParameters[i]));
                        if (i < callbackParameters.length - 1) {
                            callBuilder.append(", ");
                        }
                    }
                    callBuilder.append(")");
                    callbackCall = callBuilder.toString();
                }
                String call = callbackCall;
                // The snackbar gets an action only when the message carried one; its 0 differs
                // from the 1 and 3 used for the network snackbars.
                this.mJavascriptApiListener.showSnackbar(new MessageItem(parsedMessage.message, parsedMessage.label, 0, call != null ? () -> invokeShowNotifyMessageOnUi(this, call) : null));
            }
        }

        /** A message the page asks to show, with its optional action: a page callback and its arguments. */
        private static class ParsedMessage {
            String message;
            String label;
            String callbackName;
            String[] callbackParameters;
        }

        @Override
        @JavascriptInterface
        public String toString() {
            // Also exposed to the page, where it returns the bridge name.
            return BRIDGE_NAME;
        }
    }

    /** The page's loads: a failed main page shows the error view, a lost renderer recovers the page. */
    static class ScrapbookWebClient extends WebViewClient {
        private final ScrapbookWebView mView;
        /**
         * Set when the main page fails, so onPageFinished, which still fires after a failed load,
         * does not clear the error just shown.
         */
        private boolean mFailed;

        ScrapbookWebClient(ScrapbookWebView view) {
            mView = view;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load starts clean, so an earlier failure does not block clearing the error
            // for this page.
            mFailed = false;
            if (mView.webViewState != null) mView.webViewState.loading = true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for images, scripts and other subresources are ignored; only a failed main
            // document shows the error state.
            if (request.isForMainFrame()) {
                mFailed = true;
                mView.updateErrorState(true);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mView.webViewState != null) mView.webViewState.loading = false;
            if (!mFailed) mView.updateErrorState(false);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            mView.recoverBlankPage(detail.didCrash() ? "renderer crashed" : "renderer killed");
            // Returning true tells WebView the app has handled the loss; returning false would
            // make the system end the whole app process.
            return true;
        }
    }

    /** The page's file inputs open the system's file chooser through the fragment. */
    static class ScrapbookChromeClient extends WebChromeClient {
        private final ScrapbookWebView mView;

        ScrapbookChromeClient(ScrapbookWebView view) {
            mView = view;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                FileChooserParams params) {
            ScrapbookWebFragment fragment = mView.fragmentHolder;
            // False lets WebView treat the chooser as not shown, so the page's file input gets no
            // result.
            if (fragment == null) return false;
            // A callback still waiting from an earlier chooser is answered with null first, since
            // WebView expects each callback to be answered once, and the new one replaces it.
            if (fragment.fileChooserCallback != null) fragment.fileChooserCallback.onReceiveValue(null);
            fragment.fileChooserCallback = callback;
            // The stored callback stays on the fragment, which answers it once the launched
            // activity returns.
            fragment.activityResultLauncher.launch(params.createIntent());
            return true;
        }
    }
}
