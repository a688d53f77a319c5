/*
 * Hosts a web view for a sign-in, sign-up and account flow, and ends the activity or hands work
 * off when the web view reaches URLs that the login plugin recognises. onCreate sets the layout
 * and registers the back handler. It then creates the plugin and the web view, registers the URL
 * filters and the loading-state listener, and finally stores the starting URL from the intent;
 * this class stores that URL but does not load it. The handlers share the inLogin flag, which
 * decides how later login URLs are treated, and the url field, which every page start overwrites.
 * Results go back to the caller through setResult, either as RESULT_OK with extras parsed from an
 * intent URL or as the resultCode field when the back handler exits.
 */
package com.navercorp.nid.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.browser.plugin.NidLoginPlugin
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidActivityManager
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.webkit.NidWebView
import com.navercorp.nid.webkit.UrlFilter
import com.navercorp.nid.webkit.WebLoadingState
import com.navercorp.nid.webkit.listeners.OnFilteredUrlListener
import com.navercorp.nid.webkit.listeners.OnWebLoadingStateListener
import com.navercorp.nid.webkit.listeners.UrlPredicate
import gen.base_module.R
import java.util.StringTokenizer

open class XwhaleWebViewBase: NidActivityBase() {

    // layout
    private val container: ViewGroup by lazy {
        // Looked up lazily, so the first read must come after setContentView in onCreate; before
        // that the layout has no container view to find.
        findViewById<ViewGroup>(R.id.container)
    }
    /**
     * Assigned in initComponent through setWebView, so calling loadUrl, postJavaScript or
     * getWebView before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: NidWebView
    /**
     * Kept only so that onDestroy can detach the web view from its parent layout.
     */
    private lateinit var wholeView: LinearLayout

    // 로그인 플러그인
    private lateinit var loginPlugin: NidLoginPlugin

    // 로그인 여부 체크
    private var inLogin: Boolean = false

    // url
    private var url: String? = null

    // result code
    private var resultCode: Int = 0

    // 백버튼 연속 클릭 시 종료용
    private var lastBackPressTime: Long = 0

    /**
     * Runs after initComponent, so the intent extra replaces any URL that an early page-start
     * event may already have stored; a missing extra leaves url null.
     */
    private fun initDefaultData() {
        NidLog.d(TAG, "called initDefaultData()")

            // url 정보
            // 초기 url 로드시 xwhaleWebViewBase에 url 저장
        url = intent.getStringExtra("LINK_URL_STRING")
        NidLog.d(TAG, "initDefaultData() | url : $url")
    }

    fun setWebView(webView: NidWebView) {
        this.webView = webView
    }

    /**
     * A null or empty URL is dropped silently; otherwise the load is posted to the UI thread, so
     * this may be called from any thread.
     */
    fun loadUrl(url: String?) {
        NidLog.d(TAG, "called loadUrl(url) : $url")

        if (url.isNullOrEmpty()) {
            return
        }

        runOnUiThread {
            NidLog.d(TAG, "loadUrl(url) : $url")
            webView.loadUrl(url)
        }
    }

    /**
     * Both arguments are required: with null headers nothing loads, with no fallback to a plain
     * load as in the postData overload.
     */
    fun loadUrl(url: String?, headers: Map<String, String>?) {
        NidLog.d(TAG, "called loadUrl(url, header)")
        NidLog.d(TAG, "loadUrl(url, header) | url : $url")
        NidLog.d(TAG, "loadUrl(url, header) | header : $headers")

        if (url.isNullOrEmpty() || headers == null) {
            return
        }

        runOnUiThread {
            webView.loadUrl(url, headers)
        }
    }

    /**
     * A non-null body is sent as a POST with the string encoded by toByteArray, which is UTF-8 by
     * default in Kotlin; a null body turns this into a plain load.
     */
    fun loadUrl(url: String?, postData: String?) {
        NidLog.d(TAG, "called loadUrl(url, postData)")
        NidLog.d(TAG, "loadUrl(url, postData) | url : $url")
        NidLog.d(TAG, "loadUrl(url, postData) | postData : $postData")

        if (url.isNullOrEmpty()) {
            return
        }

        runOnUiThread {
            if (postData != null) {
                webView.postUrl(url, postData.toByteArray())
            } else {
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Hands the function to webView.post unchanged; the function is neither evaluated as script
     * nor moved to runOnUiThread as the load methods are.
     */
    fun postJavaScript(function: () -> Unit) {
        webView.post { function() }
    }

    fun addJsInterface(clazz: Any) {
        webView.registerJsInterface(clazz)
    }

    fun getWebView(): NidWebView {
        return webView
    }

    fun getContainer(): ViewGroup {
        return container
    }

    fun setResultCode(resultCode: Int) {
        this.resultCode = resultCode
    }

    fun isInLogin(): Boolean {
        return inLogin
    }

    fun setInLogin(inLogin: Boolean) {
        this.inLogin = inLogin
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    /**
     * Same effect as setUrl; either value lasts only until the next PageStarted event, when
     * initWebStateListener overwrites it.
     */
    fun updateUrl(url: String?) {
        this.url = url
    }

    fun getUrl(): String? {
        return url
    }

    /**
     * Moves back through the web view history first and exits only when no history is left and
     * back is pressed twice within 2000 ms. Because lastBackPressTime starts at 0, the first press
     * only starts the window. Example: a press at 10000 ms is stored; one at 11500 ms is within
     * 12000 and finishes with resultCode, which is 0 (RESULT_CANCELED) unless setResultCode
     * changed it; one at 12500 ms would instead start a new window.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                val backPressTime = System.currentTimeMillis()
                if (backPressTime > lastBackPressTime + 2000L) {
                    // 처음 백버튼이 클릭 되었을 때
                    lastBackPressTime = backPressTime
                } else if (backPressTime <= lastBackPressTime + 2000L) {
                    // 백버튼이 두번 클릭 되었을 때 - 로그인 중단
                    setResult(resultCode)
                    finish()
                }
            }
        }
    }

    /**
     * Used only for login URLs of type 3: it shows progress while the logout runs, then hides it
     * and reloads the page whether or not the logout succeeded.
     */
    private val logoutEventCallback = object : LogoutEventCallback {
        override fun onLogoutStart() {
            showProgress(R.string.nloginglobal_signin_logging_out, null)
        }

        override fun onLogoutResult(success: Boolean) {
            hideProgress()
            webView.reload()
        }
    }

    /**
     * requestWindowFeature has to run before setContentView, because Android rejects window
     * features once content has been added. initComponent must also run before anything touches
     * webView or loginPlugin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // title bar 사용 x
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // content
        setContentView(R.layout.xwhale_webivew_base)

        // 시스템 백버튼 listener 추가
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // 웹뷰 및 플러그인 초기화
        initComponent()

        // 초기 데이터 세팅
        initDefaultData()
    }

    /**
     * loginPlugin is created before the filters are registered because every predicate calls it,
     * and webView is assigned before any filter is added to it.
     */
    private fun initComponent() {
        NidLog.d(TAG, "called init()")

        // 로그인 플러그인 초기화
        loginPlugin = NidLoginPlugin(this@XwhaleWebViewBase)

        // ui 초기화
        wholeView = findViewById(R.id.wholeView)
        setWebView(findViewById(R.id.webView))
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // url 필터 주입
        initUrlFilters()

        // 웹뷰로 부터 수신되는 web loading state 캐치
        initWebStateListener()

    }

    /**
     * Handlers registered with addUrlFilter and addUrlPredicate react to URLs in general, while
     * those registered with addLoadingStateUrlPredicate react only at the given page-start or
     * page-finish state. The login-finish and login-URL tests appear in both groups, so one
     * navigation can reach both versions.
     */
    private fun initUrlFilters() {
        NidLog.d(TAG, "called initUrlFilter()")

        // intent 처리
        webView.addUrlFilter(UrlFilter("intent"),
            object : OnFilteredUrlListener {
                // Builds the result extras from the URL, returns RESULT_OK and closes the
                // activity.
                override fun onFilteredUrl(url: String): Boolean {
                    val resultIntent: Intent = createResultIntent(url)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                    return true
                }
            })

        // 로그인 정지 처리
        webView.addUrlPredicate(
            object: UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isLoginFinishUrl(url)
                }
            },
            object: OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // Finishes without calling setResult, so the caller gets RESULT_CANCELED
                    // unless an earlier step set a result.
                    finish()
                    return true
                }
            })

        // 개인정보 수정 성공 시 처리
        webView.addUrlPredicate(
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isUserUpdateSuccessUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // NidActivityManager decides how the activity ends after a successful update.
                    NidActivityManager.finishActivityIDPUpdateSuccess(this@XwhaleWebViewBase)
                    return true
                }
            })

        // 가입 성공 시 처리
        webView.addUrlPredicate(
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isJoinSuccessUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    NidActivityManager.finishActivityIDPJoinSuccess(this@XwhaleWebViewBase)
                    return true
                }
            }
        )

        // idp 가입요청 수정 page url 진입일 경우 처리 (ssl, idp .. )
        webView.addUrlPredicate(
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isJoinRequestUpdateUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // The join-request update page ends the activity the same way as a successful
                    // join.
                    NidActivityManager.finishActivityIDPJoinSuccess(this@XwhaleWebViewBase)
                    return true
                }
            }
        )

        // 음성 캡차 웹소리 출력 url dispatcher
        webView.addUrlPredicate(
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isSoundCaptchaWavUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    val mediaIntent = Intent(Intent.ACTION_VIEW)
                    mediaIntent.setDataAndType(Uri.parse(url), "audio/*")
                    try {
                        startActivity(mediaIntent)
                    } catch (e: ActivityNotFoundException) {
                        NidLog.w(TAG, e)
                    }
                    return true
                }
            }
        )

        // login confirm page 이동 시 처리
        webView.addUrlPredicate(
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isLoginConfirmUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // Returns RESULT_OK with no extras, unlike the intent filter, which attaches
                    // parsed extras.
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }
            }
        )

        // 로그인 url 진입시 처리
        webView.addUrlPredicate(
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.getLoginUrlType(url) > 0
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // Type 1 or 2 marks the flow as in login, and type 3 passes the logout
                    // callback. While already in login, type 2 shows a toast and is handled, and
                    // any other type returns false. When not in login, processUrl2 decides the
                    // result, and it receives the inLogin value that was just set.
                    val loginType: Int = loginPlugin.getLoginUrlType(url)
                    if (isInLogin()) {
                        if (loginType == 2) {
                            NidAppContext.toast(R.string.nloginglobal_signin_not_support_otn)
                            return true
                        }
                    } else {
                        setInLogin(loginType == 1 || loginType == 2)

                        val logoutCallback: LogoutEventCallback? = if (loginType == 3) {
                            logoutEventCallback
                        } else {
                            null
                        }

                        if (loginPlugin.processUrl2(isInLogin(), url, logoutCallback)) {
                            return true
                        }
                    }
                    return false
                }
            }
        )

        // 회원가입 완료 시 history clear
        webView.addLoadingStateUrlPredicate(
            WebLoadingState.PageFinished,
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isRegistrationViewUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // Clears the history once the registration page finishes, so canGoBack turns
                    // false and the back handler falls through to its double-press exit.
                    webView.clearHistory()
                    return true
                }
            }
        )

        // idp 회원가입 요청 완료 이후 처리
        webView.addLoadingStateUrlPredicate(
            WebLoadingState.PageFinished,
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isIdpJoinCompleteUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    return false
                }
            }
        )

        // 로그인 정지 처리
        webView.addLoadingStateUrlPredicate(
            WebLoadingState.PageStarted,
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.isLoginFinishUrl(url)
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // Page-start version of the login-finish check: it also closes the activity
                    // without setting a result.
                    finish()
                    return true
                }
            }
        )

        // 로그인 url 진입시 처리
        webView.addLoadingStateUrlPredicate(
            WebLoadingState.PageStarted,
            object : UrlPredicate {
                override fun test(url: String): Boolean {
                    return loginPlugin.getLoginUrlType(url) > 0
                }
            },
            object : OnFilteredUrlListener {
                override fun onFilteredUrl(url: String): Boolean {
                    // Unlike the other login-URL handler, this one does nothing while already in
                    // login, so no toast is shown for type 2 here.
                    if (isInLogin()) {
                        return false
                    }

                    val loginType: Int = loginPlugin.getLoginUrlType(url)

                    setInLogin(loginType == 1 || loginType == 2)

                    val logoutCallback: LogoutEventCallback? = if (loginType == 3) {
                        logoutEventCallback
                    } else {
                        null
                    }

                    if (loginPlugin.processUrl2(isInLogin(), url, logoutCallback)) {
                        return true
                    }

                    return false
                }
            }
        )
    }

    private fun initWebStateListener() {
        NidLog.d(TAG, "called initWebStateListener()")

        // 웹뷰 로딩 state 캐치
        webView.setOnWebLoadingStateListener(object : OnWebLoadingStateListener {
            // Only PageStarted updates url; all other states are ignored.
            override fun onWebLoadingStateChanged(url: String, state: WebLoadingState, progress: Int) {
                when (state) {
                    WebLoadingState.PageStarted -> {
                        // url 업데이트
                        setUrl(url)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The web view is stopped, detached, emptied, cleared and destroyed before super.onDestroy.
     */
    public override fun onDestroy() {
        webView.apply {
            stopLoading()
            wholeView.removeView(this.view)
            removeAllViews()
            clearWebData(true)
            destroy()
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Progress is hidden on both pause and stop, so a logout dialog does not stay on screen
        // after the activity leaves the foreground.
        webView.onPause()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    private fun createResultIntent(url: String): Intent {
        // Keeps only the text after the case-sensitive seven-character marker "#Intent". Example:
        // "x#Intent;S.a=1;S.b=k=v;end" leaves ";S.a=1;S.b=k=v;end". The token S.a=1 gives extra
        // a="1", and S.b=k=v gives b="k=v" because the split is at the first '='. The token end
        // has no "S." prefix, so it is skipped.
        val encodedIntent: String = url.substring(url.indexOf("#Intent", ignoreCase = false) + 7, url.length)

        val intent = Intent()

        val tokenizer = StringTokenizer(encodedIntent, ";")
        while (tokenizer.hasMoreElements()) {
            val token: String = tokenizer.nextToken()
            val tokenDelimiterPosition: Int = token.indexOf('=')
            if (token.startsWith("S.") && -1 != tokenDelimiterPosition) {
                val key: String = token.substring(2, tokenDelimiterPosition)
                val value: String = token.substring(tokenDelimiterPosition + 1)
                NidLog.d("NidWebViewClient", "key: $key, value : $value")
                intent.putExtra(key, value)
            }
        }

        return intent
    }

    /**
     * Posted to the UI thread; the null callback means the script result is discarded.
     */
    fun evaluateJavascript(script: String) {
        runOnUiThread {
            webView.evaluateJavascript(script, null)
        }
    }

    companion object {
        const val TAG: String = "XwhaleWebViewBase"
    }
}
