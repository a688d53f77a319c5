/*
 * Hosts an in-app web browser. onCreate binds the views and configures the embedded WebView's
 * clients, download handling, JavaScript bridge, navigation bar and keyboard layout listener. It
 * then reads the launching Intent and loads the checked address. initDefaultData stores the extras
 * written by newIntent in the public fields, which helpers built with this activity can read or
 * change. A page's login ends in loginWithToken, and the view model's result is observed to set
 * the activity result and finish. Activity results either deliver a file chooser pick or reload
 * the page, and onDetachedFromWindow and onDestroy tear the WebView down.
 */
package com.navercorp.nid.browser

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.Window
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.ui.widget.NidWebBrowserNavigationView
import com.navercorp.nid.utils.NidSystemInfo
import com.navercorp.nid.webkit.NidWebView

import com.navercorp.nid.webkit.UrlFilter
import unnamed.WebBrowserKeyboardLayoutListener
import unnamed.DownloadHandler
import unnamed.NidWebApiBridge
import unnamed.NavigationListener
import unnamed.ActivityBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds
import com.navercorp.nid.browser.ui.viewmodel.NidWebBrowserViewModel
import unnamed.ChromeClient
import unnamed.NidWebViewClient
import unnamed.LayoutResources
import unnamed.WebPageCallback

class NidWebBrowserActivity : NidActivityBase() {

    /**
     * Assigned in onCreate before any other use; as a lateinit property it throws if read earlier.
     */
    public lateinit var binding: ActivityBinding
    private val viewModel by viewModels<NidWebBrowserViewModel>()

    public var loginType: LoginType = LoginType.NONE
    public var loginId: String? = null
    public var pendingFlag: Boolean = false
    public var url: String? = null
    public var isLoginWebView: Boolean = false
    public var userAgent: String? = null
    /**
     * Checked and cleared in onActivityResult. When true, the page is reloaded only if a login
     * session exists at that point.
     */
    public var reloadPending: Boolean = false
    /**
     * Held from opening a file chooser until its result arrives under request code 1101. It is
     * then cleared so the same callback is not answered twice.
     */
    public var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * webApiBridge and webPageCallback go to NidWebViewClient, and downloadListener goes to the
     * WebView, in setAndroidWebView.
     */
    public val webApiBridge = NidWebApiBridge(this)
    public val webPageCallback = WebPageCallback(this)
    public val downloadListener = DownloadHandler(this)

    /** A page's join hands over its login token: the view model logs in with it. */
    fun loginWithToken(loginToken: String) = viewModel.getLoginResult(loginToken)

    /**
     * Loads at once when the inner WebView is present; otherwise the load is posted to the UI
     * thread.
     */
    fun loadUrl(url: String) {
        NidLog.d("NidWebBrowserActivity", "called loadUrl(url) : $url")
        val nidWebView = binding.webView
        val androidWebView = nidWebView.webView
        if (androidWebView != null) {
            NidLog.d("NidWebBrowserActivity", "loadUrl(url) in AndroidWebView")
            androidWebView.loadUrl(url)
            return
        }
        runOnUiThread { nidWebView.webView.loadUrl(url) }
    }

    /**
     * Request 1100 is consumed without action and without calling super. Request 1101 passes the
     * picked URIs, parsed by FileChooserParams.parseResult, to the waiting callback. Every other
     * code calls super and then applies the reload rule below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1100) {
            return
        }

        if (requestCode == 1101) {
            val callback = fileChooserCallback ?: return
            callback.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            )
            fileChooserCallback = null
            return
        }

        super.onActivityResult(requestCode, resultCode, data)

        NidLog.d("NidWebBrowserActivity", "no reload? $reloadPending, isLoggedIn? : ${NidLoginManager.isLoggedIn()}")

        // Examples: pending and logged out clears the flag with no reload; pending and logged in
        // clears the flag and reloads; not pending reloads whatever the login state.
        if (reloadPending) {
            if (!NidLoginManager.isLoggedIn()) {
                reloadPending = false
                return
            }
            reloadPending = false
        }
        binding.webView.webView.reload()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        NidLog.d("NidWebBrowserActivity", "called onConfigurationChanged()")
        NidLog.d("NidWebBrowserActivity", "onConfigurationChanged() | newConfig : $newConfig")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NidLog.d("NidWebBrowserActivity", "onCreate()")
        // 타이틀바 제거
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 레이아웃을 기본 레이아웃에서 적용
        val rootView = layoutInflater.inflate(LayoutResources.nid_web_browser_activity, null, false)

        // Returns Nothing, so each ?: below either yields the view or throws with the resource
        // name of the missing ID.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        // ActivityBinding 초기화
        val container = ViewBindings.findChildViewById<LinearLayout>(rootView, ViewIds.container)
            ?: missingView(ViewIds.container)
        val loadingBar = ViewBindings.findChildViewById<ProgressBar>(rootView, ViewIds.loadingBar)
            ?: missingView(ViewIds.loadingBar)
        // Only required to exist; its reference is not kept in the binding.
        ViewBindings.findChildViewById<FrameLayout>(rootView, ViewIds.loadingBarContainer)
            ?: missingView(ViewIds.loadingBarContainer)
        val navigation = ViewBindings.findChildViewById<NidWebBrowserNavigationView>(rootView, ViewIds.navigation)
            ?: missingView(ViewIds.navigation)
        val webView = ViewBindings.findChildViewById<NidWebView>(rootView, ViewIds.webView)
            ?: missingView(ViewIds.webView)
        // Assumes the layout root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        val root = rootView as RelativeLayout
        binding = ActivityBinding(root, container, loadingBar, navigation, webView)
        applyEdgeToEdge(root)
        setContentView(binding.root)

        // 로딩바 초기 상태 설정
        binding.loadingBar.visibility = View.GONE

        // WebView 설정
        NidLog.d("NidWebBrowserActivity", "called setWebView()")
        // Picks the setup path by whether the inner WebView exists.
        if (binding.webView.webView != null) {
            setAndroidWebView()
        } else {
            setXwhaleWebView()
        }

        // Navigator 설정
        NidLog.d("NidWebBrowserActivity", "called setNavigator()")
        binding.navigation.listener = NavigationListener(binding.webView, this)

        // Keyboard listener 설정
        NidLog.d("NidWebBrowserActivity", "called setResizeListener()")
        // Runs on every global layout pass of the container and is given both the container and
        // the navigation bar.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(
            WebBrowserKeyboardLayoutListener(binding.container, binding.navigation)
        )

        // Exposes a new NidWebApiBridge to page JavaScript under the name "nidapi"; this is a
        // separate instance from webApiBridge.
        binding.webView.webView.addJavascriptInterface(
            NidWebApiBridge(
                this@NidWebBrowserActivity
            ), "nidapi")

        // ViewModel 관찰
        // A finished login (its token handed over by the page) ends the browser with its result.
        viewModel.isLoginCompleted.observe(this) { completed ->
            if (completed) {
                // Returns IS_LOGIN_SUCCESS from the view model to the caller. The observer acts
                // only when completed is true.
                setResult(RESULT_OK, Intent().putExtra("IS_LOGIN_SUCCESS", viewModel.isLoginSuccess))
                finish()
            }
        }

        val settings = binding.webView.webView?.settings
        if (settings != null) {
            // If the dark mode check throws, it counts as light mode. Each dark setting is applied
            // only where the WebView reports support for that feature.
            if (runCatching { NidSystemInfo.isDarkMode(this@NidWebBrowserActivity) }.getOrDefault(false)) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                }

                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        settings,
                        WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                    )
                }
            }
        }

        // 초기 데이터 설정
        initDefaultData(intent)

        // validateUrl returns a non-null string, so after initDefaultData this branch runs on
        // every creation.
        url?.let {
            NidLog.d("NidWebBrowserActivity", "loadUrl : $it")
            loadUrl(it)
        }
    }

    private fun setAndroidWebView() {
        NidLog.d("NidWebBrowserActivity", "called setAndroidWebView()")
        val androidWebView = binding.webView.webView
        // A custom user agent replaces the default only when it is non-empty.
        if (!TextUtils.isEmpty(userAgent)) {
            androidWebView?.settings?.userAgentString = userAgent
        }
        // Uses cached resources whenever they exist, even if expired, and goes to the network only
        // when nothing is cached.
        androidWebView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        val webViewClient = NidWebViewClient(this, binding.webView, webApiBridge, webPageCallback)
        androidWebView?.setWebViewClient(webViewClient)
        val chromeClient = ChromeClient(this)
        androidWebView?.setWebChromeClient(chromeClient)
        androidWebView?.setDownloadListener(downloadListener)
    }

    private fun setXwhaleWebView() {
        NidLog.d("NidWebBrowserActivity", "called setXwhaleWebView()")
        NidLog.d("NidWebBrowserActivity", "called setUrlFilter()")
        val nidWebView = binding.webView
        val urlFilter = UrlFilter("intent")
        // wildcard trimming of the "intent" pattern; the trimmed value is not used
        val pattern = "intent"
        if (pattern != "*") {
            var end = pattern.length
            val start = if (pattern.startsWith("*")) 1 else 0
            if (pattern.endsWith("*")) {
                end--
            }
            if (start != 0 || end != pattern.length) {
                pattern.substring(start, end)
            }
        }
        // The listeners this path registered (decompiled lambdas of the first commit, their
        // bodies lost) are not rebuilt: NidWebView always holds an AndroidWebView, so only
        // setAndroidWebView runs.
        NidLog.d("NidWebBrowserActivity", "called setWebStateListener()")
    }

    /**
     * Reads extras under the keys newIntent writes. USER_AGENT and isCalledModalView are not
     * written by newIntent, so launches through it read null and false.
     */
    private fun initDefaultData(intent: Intent) {
        NidLog.d("NidWebBrowserActivity", "initDefaultData()")
        // 1. URL 설정 (가장 우선적으로 처리)
        val rawUrl = intent.getStringExtra("LINK_URL_STRING")
        url = validateUrl(rawUrl)
        userAgent = intent.getStringExtra("USER_AGENT")

        // 2. 로그인 관련 설정
        isLoginWebView = intent.getBooleanExtra("IS_FOR_LOGIN", false)
        val isCalledModalView = intent.getBooleanExtra("isCalledModalView", false)

        // 3. 로깅
        NidLog.d(
            "NidWebBrowserActivity", """
        initDefaultData()
        url : $url
        mCustomUserAgent : $userAgent
        isLoginWebView : $isLoginWebView
        isCalledModalView : $isCalledModalView
    """.trimIndent()
        )

        // 4. 로그인 관련 추가 처리
        if (isLoginWebView) {
            // If LoginType.fromString throws for the given extra, loginType stays NONE.
            loginType = try {
                LoginType.fromString(intent.getStringExtra("LOGIN_TYPE"))
            } catch (e: Exception) {
                LoginType.NONE
            }

            // Read only for login launches; otherwise loginId keeps its earlier value.
            loginId = intent.getStringExtra("LOGIN_ID")
            NidLog.d("NidWebBrowserActivity", "id : $loginId")
            NidLog.d("NidWebBrowserActivity", "loginType : $loginType")

            NidLog.d("NidWebBrowserActivity", """
            initDefaultData()
            isLoginWebView : $isLoginWebView
            tryingLoginType : $loginType
            tryingNaverId : $loginId
        """.trimIndent())

        }
    }

    /**
     * Examples: null and javascript: addresses get the fixed fallback. A valid http address passes
     * the first check but fails isHttpsUrl and also gets the fallback. Only a valid https address
     * is returned unchanged.
     */
    private fun validateUrl(url: String?): String {
        NidLog.d("NidWebBrowserActivity", "validateUrl(url) | url : $url")
        if (url == null || !URLUtil.isValidUrl(url) || URLUtil.isJavaScriptUrl(url)) {
            return "https://login.example"
        }
        if (!URLUtil.isHttpsUrl(url)) {
            return "https://login.example"
        }
        return url
    }

    /**
     * Steps back through the page history first, and leaves the activity only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        val androidWebView = binding.webView.webView
        if (androidWebView.canGoBack()) {
            androidWebView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        val androidWebView = binding.webView.webView
        // resumeTimers resumes timers for every WebView in the process, not just this one.
        androidWebView?.resumeTimers()
        androidWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.webView.onPause()
    }

    /**
     * Removes the WebView's child views, clears its cache including disk files, then destroys it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val nidWebView = binding.webView
        val androidWebView = nidWebView.webView
        nidWebView.removeAllViews()
        androidWebView?.clearCache(true)
        androidWebView.destroy()
    }

    /**
     * Stops loading and detaches the view from its container before clearing and destroying it.
     * super.onDestroy runs last, after teardown.
     */
    override fun onDestroy() {
        val nidWebView = binding.webView
        val androidWebView = nidWebView.webView
        nidWebView.stopWebLoading()
        binding.container.removeView(nidWebView)
        nidWebView.removeAllViews()
        androidWebView?.clearCache(true)
        androidWebView.destroy()
        super.onDestroy()
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * Builds the Intent that initDefaultData reads. A null loginType stores a null LOGIN_TYPE,
         * and the login extras are used only when hasAuthTokenToWebView is true.
         */
        fun newIntent(context: Context, url: String, hasPageToErrorUrlFilter: Boolean, hasAuthTokenToWebView: Boolean = false,
                      id: String? = null, loginType: LoginType? = null): Intent =
            Intent(context, NidWebBrowserActivity::class.java).putExtra("LINK_URL_STRING", url)
                .putExtra("IS_FOR_LOGIN", hasAuthTokenToWebView).putExtra("LOGIN_ID", id)
                .putExtra("LOGIN_TYPE", loginType?.value)
    }
}
