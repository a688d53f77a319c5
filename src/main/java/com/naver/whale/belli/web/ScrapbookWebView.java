package com.naver.whale.belli.web;

import android.content.Context;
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

import org.chromium.base.task.PostTask;
import org.chromium.net.NetworkChangeNotifier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiListener;
import unnamed.ContextMenuStrings;
import unnamed.ChromeClient;
import unnamed.CrashLogger;
import unnamed.EvaluateScriptTask;
import unnamed.FragmentHolder;
import unnamed.FragmentTask;
import unnamed.LogKeys;
import unnamed.NetworkStateListener;
import unnamed.PageDataProvider;
import unnamed.PageInfo;
import unnamed.PageInfoCallback;
import unnamed.ResourceUtil;
import unnamed.SnackbarMessage;
import unnamed.TouchListener;
import unnamed.TriggerRunnable;
import unnamed.ViewOwner;
import unnamed.WebClient;
import unnamed.WebViewState;

public class ScrapbookWebView extends FrameLayout implements NetworkStateListener {
    public static final int INITIAL_STATE = 0;
    public ViewOwner apiListenerOwner;
    public FragmentHolder blankRecoveryOwner;
    public String customUserAgent;
    public FragmentHolder errorStateOwner;
    public ViewOwner fragmentHolder;
    public FragmentHolder pageDataOwner;
    public FragmentHolder pendingOwner;
    public final Runnable retryRunnable = new TriggerRunnable(this, 2);
    public int retryCount;
    public WebView webView;
    public WebViewState webViewState;

    public ScrapbookWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static void setCookies(String webviewCookies, String cookieDomain) {
        // Splits a header-style string. For example, "a=1; b=2" becomes "a=1" and "b=2", each set
        // separately because setCookie takes one cookie per call. A null string throws.
        String[] split = webviewCookies.split("; ");
        CookieManager instance = CookieManager.getInstance();
        // Cookie acceptance is switched on before any cookie is set.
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

    public final void attachWebView(WebViewState webViewState) {
        // -1 is MATCH_PARENT, so the WebView fills this layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        View view = webViewState.bridge.webView;
        ViewParent parent = view.getParent();
        ViewGroup parentGroup = null;
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        }
        // addView throws if the child still has a parent, so the WebView is detached from its
        // previous container first.
        if (parentGroup != null) {
            parentGroup.removeView(view);
        }
        addView(view, layoutParams);
        this.webView = webViewState.bridge.webView;
        this.webView.setWebChromeClient(new ChromeClient(this));
        this.webView.setWebViewClient(new WebClient(this));
        // A custom agent replaces the default outright. Otherwise the Whale token is appended to
        // the WebView's own agent string.
        if (!TextUtils.isEmpty(this.customUserAgent)) {
            this.webView.getSettings().setUserAgentString(this.customUserAgent);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(this.webView.getSettings().getUserAgentString());
            sb.append(" Whale/4.1.1.22");
            this.webView.getSettings().setUserAgentString(sb.toString());
        }
        this.webView.setOnTouchListener(new TouchListener());
    }

    public final void loadHomeUrl(boolean evaluateJs) {
        if (this.fragmentHolder == null) {
            return;
        }
        int accountType = ((ScrapbookWebFragment) this.fragmentHolder.target).accountType;
        String url;
        // Types 1 and 2 share one resource and type 7 uses another. Any other account type loads
        // nothing.
        if (accountType != 1) {
            if (accountType != 2) {
                if (accountType != 7) {
                    return;
                }
                url = ResourceUtil.getString(17);
            } else {
                url = ResourceUtil.getString(16);
            }
        } else {
            url = ResourceUtil.getString(16);
        }
        // true rebuilds the bridge and WebView through loadUrl. false reuses the current WebView,
        // which must already be attached.
        if (evaluateJs) {
            loadUrl(url);
        } else {
            this.webView.loadUrl(url);
        }
    }

    public final void loadUrl(String url) {
        // Does nothing until all four owners are set. The bridge needs both listeners and the
        // fragment supplies the cookies.
        if (this.webViewState == null || this.fragmentHolder == null || this.pageDataOwner == null || this.apiListenerOwner == null) {
            return;
        }
        Context context = getContext();
        FragmentHolder fragmentHolder = this.pageDataOwner;
        ViewOwner apiListenerOwner = this.apiListenerOwner;
        // The old state is released before its bridge is replaced, so the previous WebView is not
        // left running.
        this.webViewState.release();
        this.webViewState.bridge = new WebViewBridge(context);
        WebViewBridge webViewBridge = this.webViewState.bridge;
        if (webViewBridge.bridge == null) {
            webViewBridge.bridge = new BridgeJavaScript(webViewBridge.webView, fragmentHolder, apiListenerOwner);
            // The object is added before loadUrl below. WebView exposes injected objects only to
            // pages loaded after the call, under the name "scrapbook", which equals BRIDGE_NAME.
            webViewBridge.webView.addJavascriptInterface(webViewBridge.bridge, "scrapbook");
        } else {
            webViewBridge.bridge.setPageDataProvider(fragmentHolder);
            webViewBridge.bridge.setJavascriptApiListener(apiListenerOwner);
        }
        // Must run before the cookie and load steps, since it sets this.webView to the new
        // bridge's WebView.
        attachWebView(this.webViewState);
        ScrapbookWebFragment fragment = (ScrapbookWebFragment) this.fragmentHolder.target;
        // Cookies go in before loading, so the first request already carries them.
        setCookies(fragment.cookies, fragment.cookieDomain);
        this.webView.loadUrl(url);
        StringBuilder sb = new StringBuilder();
        sb.append("loadUrl: ");
        sb.append(url);
        log(sb.toString());
    }

    public final void retryOnConnection() {
        if (this.webView != null && this.webViewState != null) {
            // When this check passes, a reload flagged earlier runs once and the flag is cleared.
            // Otherwise the flag is set so the next passing check reloads.
            if (NetworkChangeNotifier.c()) {
                if (this.webViewState.needsReload) {
                    this.webViewState.needsReload = false;
                    this.webView.reload();
                }
            } else if (this.webViewState != null) {
                this.webViewState.needsReload = true;
            }
        }
    }

    public final void recoverBlankPage(String reason) {
        if (CrashLogger.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Scrapbook blank recovery: reason=");
            sb.append(reason);
            sb.append(", url=");
            sb.append(this.webView != null ? this.webView.getUrl() : null);
            // Written only when the named logger is registered.
            if (CrashLogger.hasLogger("NELO_Default")) {
                CrashLogger.getLogger("NELO_Default").log(LogKeys.WARN, "ScrapbookBlankRecovery", sb.toString());
            }
        }
        if (this.webViewState != null) {
            // The state is marked as recovered even when no owner is attached.
            this.webViewState.blankRecovered = true;
        }
        if (this.blankRecoveryOwner != null) {
            ScrapbookWebFragment target = this.blankRecoveryOwner.target;
            if (target.dialogHelper != null) {
                PostTask.c(7, new FragmentTask(target, 2));
            }
        }
    }

    public final void updateErrorState(boolean hasError) {
        if (this.errorStateOwner != null) {
            ScrapbookWebFragment target = this.errorStateOwner.target;
            if (target.errorPlaceHolder != null) {
                View view = target.errorPlaceHolder;
                int visibility;
                // 8 is GONE and 0 is VISIBLE. The placeholder shows only when there is an error,
                // the fragment has a WebView, and that WebView's state does not already mark an
                // error as visible.
                if (!hasError) {
                    visibility = 8;
                } else if (target.webView == null || (target.webView.webViewState != null && target.webView.webViewState.errorVisible)) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                view.setVisibility(visibility);
                // An error whose placeholder stayed hidden still posts the fragment task, provided
                // a dialog helper exists.
                if (!(target.errorPlaceHolder.getVisibility() == 0)) {
                    if (hasError) {
                        if (target.dialogHelper != null) {
                            PostTask.c(7, new FragmentTask(target, 1));
                        }
                    }
                }
                // Runs on every change, including when the placeholder was already in the right
                // state.
                target.updateErrorPageVisibility();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Error state changed to: ");
        sb.append(hasError);
        log(sb.toString());
    }

    public final void onConnectionTypeChanged(int connectionType) {
        // Runs first, so a pending reload starts before the snackbar is shown.
        retryOnConnection();
        boolean isOnline = NetworkChangeNotifier.c();
        if (this.apiListenerOwner != null) {
            this.apiListenerOwner.showSnackbar(new SnackbarMessage(getContext().getString(isOnline ? ContextMenuStrings.offline_indicator_back_online_snackbar_noti : ContextMenuStrings.offline_indicator_offline_snackbar_noti), null, isOnline ? 1 : 3, null));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The bridge is released before the view finishes detaching.
        if (!(this.webViewState == null || this.webViewState.bridge == null)) {
            this.webViewState.bridge.release();
        }
        super.onDetachedFromWindow();
    }

    @Keep
    public static class BridgeJavaScript {
        public static final String BRIDGE_NAME = "scrapbook";
        /**
         * Each script checks for 'whale' first, so it does nothing on a page that lacks that
         * object.
         */
        private static final String CANCEL_CONTENT_DELETE = "if ('whale' in window) whale.nativeCallback.cancelContentDelete()";
        private static final String GO_TO_EDIT_VIEW = "if ('whale' in window) whale.nativeCallback.goToEditView(\"%s\")";
        private static final String SB_NAMESPACE = "if ('whale' in window) whale.nativeCallback";
        private static final String SET_CURRENT_PAGE_INFO = "if ('whale' in window) whale.nativeCallback.setCurrentPageInfo(%s, %s, %s)";
        private static final String TRIGGER_BACK_PRESS = "window.history.back();";
        private final WebView mWebView;
        private ApiListener mJavascriptApiListener;
        private PageDataProvider mPageDataProvider;

        public BridgeJavaScript(WebView webView, PageDataProvider pageDataProvider, ApiListener apiListener) {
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
            // The page is told only when both url and title are non-empty. An empty faviconUrl is
            // still sent.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                setCurrentPageInfo(url, title, faviconUrl);
            }
        }

        private void runGoToEditView(String param) {
            WebView webView = this.mWebView;
            Locale.getDefault();
            StringBuilder sb = new StringBuilder();
            sb.append("if ('whale' in window) whale.nativeCallback.goToEditView(");
            // JSONObject.quote escapes quotes and backslashes, so param cannot end the script's
            // string literal early.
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
            this.mWebView.post(new EvaluateScriptTask(this, call, 3));
        }

        private void runTriggerBackPress() {
            this.mWebView.evaluateJavascript(TRIGGER_BACK_PRESS, null);
        }

        /**
         * Returns null on any JSON error. The only caller treats null as "show nothing".
         */
        private static ParsedMessage parseMessage(String json) {
            String[] callbackParameters;
            String label;
            String callbackName;
            try {
                JSONObject messageObject = new JSONObject(json);
                // A payload without "message" fails the same way and is dropped.
                String message = messageObject.getString("message");
                // The action is optional, but once present, its label, callbackName and
                // callbackParameters are all required. Any missing key throws, the method returns
                // null and no snackbar is shown.
                if (messageObject.has("action")) {
                    JSONObject actionObject = messageObject.getJSONObject("action");
                    String actionLabel = actionObject.getString("label");
                    String actionCallbackName = actionObject.getString("callbackName");
                    JSONArray parameterArray = actionObject.getJSONArray("callbackParameters");
                    int length = parameterArray.length();
                    String[] parameters = new String[length];
                    for (int i = 0; i < length; i++) {
                        // Every parameter is turned into text, so a number 3 reaches the page
                        // callback as the string "3", and a nested object arrives as its JSON
                        // text.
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
            this.mWebView.post(new TriggerRunnable(this, 1));
        }

        @JavascriptInterface
        public void backButtonClick() {
            ScrapbookWebView.log("backButtonClick()");
            // Runs on the JavaBridge thread. Listener callbacks must not touch views directly.
            this.mJavascriptApiListener.onBackButtonClick();
        }

        /**
         * Called from native code, not exposed to the page. It is posted to the WebView's thread
         * like the other script calls.
         */
        public void cancelContentDelete() {
            this.mWebView.post(new TriggerRunnable(this, 0));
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
            // The answer reaches the page later through the callback, not as a return value.
            this.mPageDataProvider.requestPageInfo(new PageInfoCallback(this));
        }

        public void goToEditView(String param) {
            this.mWebView.post(new EvaluateScriptTask(this, param, 1));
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
                // For the help page, the URL is opened through the listener and the page is also
                // sent back one history step.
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
            StringBuilder sb = new StringBuilder();
            sb.append("if ('whale' in window) whale.nativeCallback.setCurrentPageInfo(");
            // Each value is quoted the same way, so a title containing " or \ still gives a valid
            // script.
            sb.append(JSONObject.quote(url));
            sb.append(", ");
            sb.append(JSONObject.quote(title));
            sb.append(", ");
            sb.append(JSONObject.quote(faviconUrl));
            sb.append(")");
            // Posted to the WebView's thread because evaluateJavascript must run on the UI thread,
            // while this can be reached from a page-info callback or a JavaBridge thread.
            this.mWebView.post(new EvaluateScriptTask(this, sb.toString(), 2));
        }

        public void setJavascriptApiListener(ApiListener apiListener) {
            // Null is replaced with the EMPTY listener, so later bridge calls always have a
            // receiver.
            if (apiListener == null) {
                apiListener = ApiListener.EMPTY;
            }
            this.mJavascriptApiListener = apiListener;
        }

        public void setPageDataProvider(PageDataProvider pageDataProvider) {
            // Null is replaced with EMPTY for the same reason.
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
            ParsedMessage parsedMessage = parseMessage(json);
            if (parsedMessage != null) {
                String[] callbackParameters = parsedMessage.callbackParameters;
                String callbackName = parsedMessage.callbackName;
                String callbackCall = null;
                // A call is built only when the message had an action object. Without one, the
                // snackbar gets no action task.
                if (!(callbackName == null || callbackParameters == null)) {
                    // Builds a bracket call such as ["undo"]("3", "a"), which runShowNotifyMessage
                    // appends to whale.nativeCallback. The quoted bracket form works for any
                    // callback name, including ones that are not valid identifiers.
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
                this.mJavascriptApiListener.showSnackbar(new SnackbarMessage(parsedMessage.message, parsedMessage.label, 0, callbackCall != null ? new EvaluateScriptTask(this, callbackCall, 0) : null));
            }
        }

        /**
         * Exposed to the page as well, returning the bridge name.
         */
        @Override
        @JavascriptInterface
        public String toString() {
            return BRIDGE_NAME;
        }
    }
}
