/*
 * Shows a web page in an in-app WebView with back, forward, open-outside and close keys, and
 * steers navigation through the login flow. onCreate reads the start URL, the user agent and the
 * login-mode flag from intent extras, then wires InAppWebViewClient, InAppWebChromeClient and the
 * download listener to the WebView. The client tests each URL against the market and login
 * plug-ins, which can end the activity, return a result, start a login request or reload the page.
 * Three fields are shared across callbacks: linkUrl follows each started page, needReload is set
 * by login URLs and consumed in onActivityResult, and registrationDone is set on page finish and
 * read by the end key. File uploads keep a pending callback that onActivityResult answers once and
 * then clears.
 */
package com.nhn.android.login.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nhn.android.login.NLoginManager;
import com.nhn.android.login.callback.LogoutEventCallBack;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginConstants;
import com.nhn.android.login.proguard.LoginRequester;
import com.nhn.android.login.proguard.LoginHelper;
import com.nhn.android.login.ui.NLoginGlobalDefaultActivity;
import com.nhn.android.login.util.CookieUtil;
import com.nhn.android.login.util.DeviceAppInfo;

import java.util.StringTokenizer;

import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringRes;
import unnamed.LoginHelperImpl;
import unnamed.KeyboardLayoutListener;

/**
 * <pre>
 * InApp Browser Activity
 * NLoginGlobalDefaultActivity 클래스를 상속한다.
 * </pre>
 * 
 */
public class NLoginInAppBrowserActivity extends NLoginGlobalDefaultActivity implements View.OnClickListener {
    /**
     * Log tag for the debug logs and for the layer-type log in onResume.
     */
    private static final String TAG = "NLoginInApp";

    /**
     * Whole-view layout: a KeyboardLayoutListener watches its global layout changes, and onDestroy
     * removes the WebView from it.
     */
    public LinearLayout rootLayout;
    public LinearLayout naviBar;
    public ImageView backKey;
    public ImageView forwardKey;
    public ImageView gotoKey;
    public ImageView endKey;
    /**
     * Assigned in onCreate; most callbacks use it without a null check, so they rely on onCreate
     * having run first.
     */
    public WebView webView;
    public ProgressBar progressBar;

    // check need to reload url.
    // if needReload == true, reload it only when logged in
    public boolean needReload = false;
    /**
     * Set true in onPageFinished when the login plug-in reports a registering-success URL, and
     * never reset; the end key then finishes the whole login flow instead of only this screen.
     */
    public boolean registrationDone = false;

    /**
     * Pending callback from the older openFileChooser path; onActivityResult answers it for
     * FILE_CHOOSE and then nulls it.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser; answered for FILE_CHOOSE_LOLLOPOP, and cancelled
     * with null if a new chooser opens first.
     */
    public ValueCallback<Uri[]> uploadCallbackLollipop;

    /**
     * Starts as the intent's URL and is overwritten in onPageStarted by each page that passes the
     * plug-in checks, so the goto key opens the current page.
     */
    public String linkUrl;
    public String userAgent;

    /**
     * loginId and loginType are read only when this is true; otherwise they stay null.
     */
    public boolean isForLogin;
    public String loginId;
    public LoginType loginType;

    /**
     * Passed to LoginRequester.requestLogin when an auth-final URL is met in login mode.
     */
    public LoginHelper loginHelper;

    public class InAppBrowserOutIntentData {
        public static final String RESULT_CODE = "RESULT_CODE";
        public static final String RESULT_TITLE = "RESULT_TITLE";
        public static final String RESULT_TEXT = "RESULT_TEXT";
    }

    /**
     * Extra keys read in onCreate; a missing IS_FOR_LOGIN means false, and an empty USER_AGENT
     * means the default agent is extended.
     */
    public class InAppBrowserInIntentData {
        public static final String INAPP_URL = "LINK_URL_STRING";
        public static final String USER_AGENT = "USER_AGENT";
        public static final String IS_FOR_LOGIN = "IS_FOR_LOGIN";

        public static final String LOGIN_ID = "LOGIN_ID";
        public static final String LOGIN_TYPE = "LOGIN_TYPE";
    }

    /**
     * Request codes that route results in onActivityResult; any other code falls through to the
     * superclass and the reload logic.
     */
    public class InAppBrowserRequestCode {
        public static final int FILE_CHOOSE = 1100;
        public static final int FILE_CHOOSE_LOLLOPOP = 1101;
    }

    /**
     * Its closeWebView method is annotated so that page JavaScript can call it once the object is
     * attached to a WebView; it finishes this activity.
     */
    public class InAppBrowserJavascriptInterface {

        @JavascriptInterface
        public void closeWebView() {
            NLoginInAppBrowserActivity.this.finish();
        }

    }

    /**
     * Dispatches by view identity. Back and forward act only when history allows, goto hands
     * linkUrl to another app with ACTION_VIEW, and end closes this screen or the login flow.
     */
    @Override
    public void onClick(View v) {
        if (v == backKey) {
            if (webView.canGoBack())
                webView.goBack();
        } else if (v == forwardKey) {
            if (webView.canGoForward())
                webView.goForward();
        } else if (v == gotoKey) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkUrl));
            startActivity(intent);
        } else if (v == endKey) {
            // After a registration succeeds, closing ends the whole login flow instead of
            // returning to the previous screen.
            if (registrationDone) {
                LoginConstants.finishLoginFlow((Activity) mContext);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before LoginHelperImpl and InAppWebViewClient are built, because both take
        // mContext.
        mContext = this;

        mPassActivityResultCode = false;

        linkUrl = getIntent().getStringExtra(InAppBrowserInIntentData.INAPP_URL);
        userAgent = getIntent().getStringExtra(InAppBrowserInIntentData.USER_AGENT);
        isForLogin = getIntent().getBooleanExtra(InAppBrowserInIntentData.IS_FOR_LOGIN, false);
        if (DebugConfig.debug) {
            Logger.d(TAG, "login webview ? " + isForLogin);
        }
        if(isForLogin){
            String loginTypeStr = getIntent().getStringExtra(InAppBrowserInIntentData.LOGIN_TYPE);
            // Any exception from parsing, for example an unknown or missing type string, falls
            // back to LoginType.NONE.
            try {
                loginType = LoginType.fromString(loginTypeStr);
            } catch (Exception e) {
                loginType = LoginType.NONE;
            }
            loginId = getIntent().getStringExtra(InAppBrowserInIntentData.LOGIN_ID);
            if (DebugConfig.debug) {
                Logger.d(TAG, "id        = " + loginId);
                Logger.d(TAG, "loginType = " + loginType);
            }
        }
        loginHelper = new LoginHelperImpl(this, mContext);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutRes.nloginglobal_browser_view);

        backKey = (ImageView) findViewById(IdRes.webviewBackKey);
        backKey.setOnClickListener(this);
        forwardKey = (ImageView) findViewById(IdRes.webviewForwardKey);
        forwardKey.setOnClickListener(this);
        gotoKey = (ImageView) findViewById(IdRes.webviewGotoKey);
        gotoKey.setOnClickListener(this);
        endKey = (ImageView) findViewById(IdRes.webviewEndKey);
        endKey.setOnClickListener(this);

        webView = (WebView) findViewById(IdRes.webView);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With no agent extra, DeviceAppInfo's agent is appended after a space to the WebView
        // default, so "Mozilla/5.0 ..." becomes "Mozilla/5.0 ... <app agent>"; a given agent
        // replaces the default entirely.
        if(TextUtils.isEmpty(userAgent)) {
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " " + DeviceAppInfo.getUserAgent(mContext));
        }else{
            webView.getSettings().setUserAgentString(userAgent);
        }
        if (DebugConfig.debug) {
            Logger.d(TAG, "WEBVIEW UA : " + webView.getSettings().getUserAgentString());
        }

        // Scrollbar overlay is set only on versions before M.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Set whether the WebView's scroll bars overlay the view's content
            // or sit directly above the content
            webView.setVerticalScrollbarOverlay(true);
            webView.setHorizontalScrollbarOverlay(true);
        }

        // The clients are set before loadUrl so that onPageStarted's plug-in checks also apply to
        // the first page.
        webView.setWebViewClient(new InAppWebViewClient());
        webView.setWebChromeClient(new InAppWebChromeClient());
        webView.setDownloadListener(downloadListener);
        webView.loadUrl(linkUrl);

        progressBar = (ProgressBar) findViewById(IdRes.progressBar);
        progressBar.setVisibility(View.GONE);

        backKey.setEnabled(true);
        forwardKey.setEnabled(true);
        gotoKey.setEnabled(true);

        // 소프트키보드에 의한 화면 변경 처리
        naviBar = (LinearLayout) findViewById(IdRes.webviewNaviBar);
        rootLayout = (LinearLayout) findViewById(IdRes.wholeView);
        // The listener is attached to rootLayout's global layout events, which fire when the soft
        // keyboard resizes the window.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, rootLayout));
    }

    /**
     * Only swaps on/off drawables to show the history state; the keys stay enabled, and onClick
     * checks canGoBack and canGoForward itself. Called after each page finish and in onResume.
     */
    public final void updateNavigationIcons() {
        if (webView != null) {
            // back button status
            if (webView.canGoBack())
                backKey.setImageResource(DrawableRes.nloginglobal_ico_on_1);
            else
                backKey.setImageResource(DrawableRes.nloginglobal_ico_off_1);

            // forward button status
            if (webView.canGoForward())
                forwardKey.setImageResource(DrawableRes.nloginglobal_ico_on_2);
            else
                forwardKey.setImageResource(DrawableRes.nloginglobal_ico_off_2);
        }

    }

    // 로그아웃 콜백
    public LogoutEventCallBack logoutCallback = new LogoutEventCallBack() {

        @Override
        public void onLogoutStart() {
            // Shows a progress dialog while logout runs; onLogoutResult hides it.
            showProgressDlg(mContext, StringRes.nloginglobal_signin_logging_out, null);
            return;
        }

        @Override
        public void onLogoutResult(boolean isSuccess) {
            // The page is reloaded whether or not logout succeeded, so it reflects the new session
            // state.
            hideProgressDlg();

            // 로그아웃 한 다음에는 웹뷰 페이지를 reload 해준다.
            webView.reload();
            return;
        }
    };

    /**
     * 캡차용 사운드를 위한 handler.<br>
     * 기본 다운로드 받는 기능은 제외하고, WebView에서 요청하는 url을 ACTION_VIEW로 다시 열도록 처리함.
     */
    public final DownloadListener downloadListener = new DownloadListener() {

        // Downloads are not saved. For normal browsing the URL is handed to another app with
        // ACTION_VIEW, and in login mode the download is ignored.
        @Override
        public void onDownloadStart(final String url, final String userAgent,
                final String contentDisposition, final String mimetype,
                final long contentLength) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse(url), mimetype);

            if (DebugConfig.debug) {
                Logger.d(TAG, "CAPTCHA maybe!!! url:" + url + ", mimetype:" + mimetype);
            }
            // 로그인용 웹뷰인 경우에는 다른 처리를 하지 않음.
            if (!isForLogin) {
                try {
                    startActivity(i);
                } catch (Throwable t) {
                    // Intent.setData clears the MIME type, so the retry matches any app that
                    // handles the bare URL; if this second attempt fails too, the exception is
                    // swallowed.
                    Logger2.INSTANCE.w(t);
                    try {
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e2) {
                    }
                }
            }
        }
    };

    /**
     * In-App Browser을 위한 WebViewClient 확장
     * 
     */
    public class InAppWebViewClient extends WebViewClient {
        
        /**
         * Both plug-ins are built in the constructor with the activity context and are used by
         * shouldOverrideUrlLoading, onPageStarted and onPageFinished.
         */
        public SimpleAndroidMarketPlugIn marketPlugIn = null;
        public NLoginGlobalWebViewPlugIn loginPlugIn = null;
        
        public InAppWebViewClient() {
            super();
            this.marketPlugIn = new SimpleAndroidMarketPlugIn(mContext);
            this.loginPlugIn = new NLoginGlobalWebViewPlugIn(NLoginInAppBrowserActivity.this.mContext);
        }
        
        /**
         * Checks run in a fixed order: intent scheme, market, SNS results, sound captcha,
         * login-mode or browse-mode login URLs, extensions. Every path returns true, so the
         * WebView never navigates on its own; a URL that no check handles is loaded explicitly at
         * the end.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (DebugConfig.debug) {
                Logger.d("InAppWebViewClient", "shouldOverrideUrlLoading() url:" + url);
            }
            
            // intent:// url인 경우, "S."로 시작하는 값을 결과 intent의 extra로 넘기고 종료한다.
            if (url.startsWith("intent://")) {
                Logger.d("InAppWebViewClient", "open intent url");
                webView.stopLoading();
                Intent callback = null;
                if (!TextUtils.isEmpty(url)) {
                    if (DebugConfig.debug) {
                        Logger.d("InAppWebViewClient", "parse url : " + url);
                    }
                    String params = url.substring(url.indexOf("#Intent") + 7, url.length());
                    callback = new Intent();
                    StringTokenizer st = new StringTokenizer(params, ";");
                    while (st.hasMoreElements()) {
                        String token = st.nextToken();

                        int tIdx = token.indexOf('=');
                        // Only "S." tokens that contain "=" become extras. The key lies between
                        // "S." and the first "=", and the value is everything after it, so
                        // "S.a=b=c" gives key "a" and value "b=c".
                        if (token.startsWith("S.") && tIdx != -1) {
                            String key = token.substring(2, tIdx);
                            String value = token.substring(tIdx + 1);
                            if (DebugConfig.debug) {
                                Logger.d("InAppWebViewClient", "key: " + key + " value " + value);
                            }
                            callback.putExtra(key, value);
                        }
                    }
                }
                
                // The collected extras go back to the caller as RESULT_OK, and this screen closes
                // without loading the URL.
                setResult(RESULT_OK, callback);
                finish();
                
                return true;
            }
            
            /* 안드로이드 마켓 관련 처리 */
            if (this.marketPlugIn != null && this.marketPlugIn.isMatchedURL(url)) {
                // A market URL is handled by the plug-in, and its return value decides whether the
                // WebView is overridden.
                return this.marketPlugIn.processURL(view, url, null);
            }
            
            if (this.loginPlugIn != null) {
                
                // SNS 회원정보 수정 완료 UrlScheme 처리 부분
                if (loginPlugIn.isSnsUserUpdateSuccessUrl(url)) {
                    // Loading stops before the SNS handlers leave or close this screen, so the
                    // matched URL is never rendered.
                    webView.stopLoading();
                    LoginConstants.openSnsUserUpdateSuccess((Activity) mContext);
                    return true;
                } else if (loginPlugIn.isSnsUserUpdateFailUrl(url)) {
                    webView.stopLoading();
                    finish();
                    return true;
                } else if (loginPlugIn.isSnsJoinSuccessUrl(url)) {
                    webView.stopLoading();
                    LoginConstants.finishLoginFlow((Activity) mContext);
                    return true;
                } else if (loginPlugIn.isSnsJoinRequestUpdateUrl(url)) {
                    webView.stopLoading();
                    LoginConstants.openSnsJoinRequestUpdate((Activity) mContext);
                    return true;
                }
                
                // 캡차용 사운드 출력 위해서 추가 처리.
                if (loginPlugIn.isSoundCaptchaUrl(url)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(Uri.parse(url), "audio/*");
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Logger2.INSTANCE.w(e);
                    }
                    return true;
                }

                // In login mode, a final URL closes the screen, login type 2 shows a not-supported
                // toast, and an auth-final URL is handed to LoginRequester with the id and type
                // from the intent. Other URLs fall through to the extension check and loadUrl.
                if(isForLogin){
                    if(loginPlugIn.isFinalUrl(url)){
                        Logger.d("InAppWebViewClient", "shouldOverrideUrlLoading() FINISH url:" + url);
                        webView.stopLoading();
                        finish();
                        return true;
                    }else if (loginPlugIn.isLoginURL(url) == 2) {
                        Toast.makeText(mContext, StringRes.nloginglobal_signin_not_support_otn, Toast.LENGTH_LONG).show();
                        return true;
                    }else if(loginPlugIn.isAuthFinalForXML(url)){
                        if (DebugConfig.debug) {
                            Logger.d("InAppWebViewClient", "id        = " + loginId);
                            Logger.d("InAppWebViewClient", "loginType = " + loginType);
                        }
                        LoginRequester.requestLogin(NLoginInAppBrowserActivity.this, url, loginId, loginType, false, loginHelper);
                        return true;
                    }
                }else {
                    // In browse mode, codes 1 and 2 set needReload so that onActivityResult
                    // reloads only if the user is logged in; other positive codes clear it.
                    // logoutCallback is passed only for code 3, and its result reloads the page.
                    int loginURLEnum = loginPlugIn.isLoginURL(url);
                    if (loginURLEnum > 0) {
                        // 1, 2인 경우 로그인 상태일 때만 reload 함
                        if (loginURLEnum == 1 || loginURLEnum == 2) {
                            needReload = true;
                        } else {
                            needReload = false;
                        }
                        // 로그인 처리 플러그인인 경우
                        if (this.loginPlugIn.processURL(isForLogin, view, url,
                                (loginURLEnum == 3) ? logoutCallback : null
                        )) {
                            return true;
                        }
                    }
                }

                // 그 외 플러그인 처리
                if (this.loginPlugIn.processExtensionUrl(NLoginInAppBrowserActivity.this, url)) {
                    // Handled by the extension plug-in; otherwise the URL falls through to
                    // loadUrl.
                    return true;
                }
            }

            // Anything left is loaded in this same WebView, keeping navigation inside the app.
            view.loadUrl(url);
            return true;
        }

        /**
         * Legacy error overload: it only hides the progress bar so the bar does not stay visible
         * after a failed load.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (DebugConfig.debug) {
                Logger.d("InAppWebViewClient", "onReceivedError() errorCode:" + errorCode + " , desc:" + description + ", url:" + failingUrl);
            }
            if(progressBar != null) progressBar.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Newer overload; it logs only on M and above because WebResourceError.getErrorCode needs
         * that API level. Like the legacy overload, it hides the bar.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (DebugConfig.debug) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.d("InAppWebViewClient", "onReceivedError() errorCode:" + error.getErrorCode() + " , desc:" + error.toString() + ", url:" + request.getUrl());
                }
            }
            if(progressBar != null) progressBar.setVisibility(View.GONE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            super.onFormResubmission(view, dontResend, resend);
        }

        /**
         * Repeats the final-URL and login-URL checks because loads that skip
         * shouldOverrideUrlLoading, such as loadUrl calls, reach only this callback. The final-URL
         * check runs in both modes.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (DebugConfig.debug) {
                Logger.d("InAppWebViewClient", "onPageStart() url:" + url);
            }

            if (this.loginPlugIn != null) {
                if (this.loginPlugIn.isFinalUrl(url)) {
                    Logger.d("InAppWebViewClient", "onPageStart() FINISH url:" + url);
                    webView.stopLoading();
                    finish();
                    return;
                }
            }


            if (!isForLogin && this.loginPlugIn != null) {
                int loginURLEnum = loginPlugIn.isLoginURL(url);
                if (loginURLEnum > 0) {
                    // 1, 2인 경우 로그인 상태일 때만 reload 함
                    if (loginURLEnum == 1 || loginURLEnum == 2) {
                        needReload = true;
                    } else {
                        needReload = false;
                    }
                    // 로그인 처리 플러그인인 경우
                    if (this.loginPlugIn.processURL(isForLogin, view, url,
                            (loginURLEnum == 3) ? logoutCallback : null
                    )) {
                        // The plug-in handled the URL, so this load stops, and the progress bar
                        // and linkUrl stay unchanged.
                        webView.stopLoading();
                        return;
                    }
                }
            }

            super.onPageStarted(view, url, favicon);

            if(progressBar != null) progressBar.setVisibility(View.VISIBLE);

            // linkUrl is updated only for pages that pass the checks. resumeTimers resumes the
            // timers that all WebViews in the process share.
            linkUrl = url;
            webView.resumeTimers();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (DebugConfig.debug) {
                Logger.d("InAppWebViewClient", "onPageFinished() url:" + url);
            }

            // registrationDone only moves from false to true, so a later page cannot undo it.
            if (this.loginPlugIn.isRegisteringSuccess(url)) {
                registrationDone = true;
            }

            if(progressBar != null) progressBar.setVisibility(View.GONE);

            // History is final once a page finishes, so the icons are refreshed here.
            updateNavigationIcons();
        }

    }


    /**
     * In-App Browser을 위한 WebChromeClient 확장
     * 
     */
    public class InAppWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and maps straight onto the bar.
            if(progressBar != null) progressBar.setProgress(newProgress);
        }

        /**
         * Any earlier pending callback is cancelled with null before the new one is stored.
         * Returning true promises that onActivityResult will later deliver the picked image URIs.
         */
        @Override
        public boolean onShowFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Callback 초기화 (기존 callback 존재시 취소)
            if (uploadCallbackLollipop != null) {
                uploadCallbackLollipop.onReceiveValue(null);
                uploadCallbackLollipop = null;
            }

            uploadCallbackLollipop = filePathCallback;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), InAppBrowserRequestCode.FILE_CHOOSE_LOLLOPOP);

            return true;
        }

        /**
         * Overloads for older WebView versions; they are not overrides, and acceptType and capture
         * are ignored, so the picker always asks for images.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, null, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg, null, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                String capture) {
            uploadCallback = uploadMsg;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), InAppBrowserRequestCode.FILE_CHOOSE);
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // 파일 업로드 처리
        if (InAppBrowserRequestCode.FILE_CHOOSE == requestCode) {
            if (uploadCallback == null)
                return;

            // Yields null when the picker was cancelled or returned no intent; otherwise it yields
            // the picked content URI.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
            return;
        }

        if (InAppBrowserRequestCode.FILE_CHOOSE_LOLLOPOP == requestCode) {
            if (uploadCallbackLollipop == null)
                return;

            // parseResult gives null on cancel; the result is delivered either way, and the field
            // is cleared so that a later result cannot reuse the callback.
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);

            uploadCallbackLollipop.onReceiveValue(result);
            uploadCallbackLollipop = null;
            return;
        }

        // 별도로 처리하지 않는 나머지 ActivityResult callback 처리
        super.onActivityResult(requestCode, resultCode, intent);
        if (DebugConfig.debug) {
            Logger.d(TAG, "no reload?" + needReload + ", isLoggedIn?" + NLoginManager.isLoggedIn());
        }
        // With needReload set, the flag is always cleared, and the page reloads only if the user
        // is now logged in. For example, after a code-1 login page the user may come back still
        // logged out, and then nothing reloads. Without the flag, the page always reloads.
        if (needReload) {
            // 로그인 상태인 경우에만 reload 함
            if (!NLoginManager.isLoggedIn()) {
                needReload = false;
                return;
            }
            needReload = false;
            webView.reload();
        } else {
            webView.reload();
        }

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the screen only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Stops loading, detaches the WebView from rootLayout and destroys it before the activity
     * itself is torn down.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            if(rootLayout != null){
                rootLayout.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also destroys the WebView when the window detaches.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses only this WebView; the shared timers are not paused here, and onResume and
        // onPageStarted call resumeTimers.
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the device-app check passes, CookieUtil copies cookies into the native store before
        // the WebView resumes, so pages loaded after resume send them.
        if(DeviceAppInfo.isNaverApp(mContext)) {
            CookieUtil.copyNidCookiesFromXwalkToNative();
        }
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
            Log.i(TAG, "webview layer type : " + webView.getLayerType());
        }
        // History may have changed while the screen was paused, so the icons are refreshed here.
        updateNavigationIcons();
    }

}
