/*
 * A WebView that limits navigation to an optional allowlist of scheme and host pairs, exposes one
 * JavaScript bridge, and routes URLs to registered filters. Navigation requests go first to the
 * global filter set, then to the allowlist. Page start and finish events update loadingState,
 * notify the listener and then run the filter set for that event. The allowlist, filter sets and
 * listener are instance state shared by the client callbacks and the public methods, and loadUrl
 * checks the same allowlist before loading.
 */
package com.navercorp.nid.webkit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.navercorp.nid.browser.webkit.js.OnNidApiJSListener
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.cookie.WebkitCookieManager
import com.navercorp.nid.utils.ApplicationUtil
import com.navercorp.nid.webkit.NidFilterSet
import com.navercorp.nid.webkit.UrlFilter
import com.navercorp.nid.webkit.WebLoadingState
import com.navercorp.nid.webkit.listeners.OnFilteredUrlListener
import com.navercorp.nid.webkit.listeners.OnWebLoadingStateListener
import com.navercorp.nid.webkit.listeners.UrlPredicate

class AndroidWebView(context: Context): WebView(context), NidWebViewDelegate {

    private val cookieManager = WebkitCookieManager()
    private val globalFilters = NidFilterSet()
    private val pageStartFilters = NidFilterSet()
    private val pageFinishFilters = NidFilterSet()
    private var loadingState = WebLoadingState.Initial
    private var loadingStateListener: OnWebLoadingStateListener? = null
    private val allowedHosts = mutableSetOf<String>()

    init {
        NidLog.d(TAG, "called init block")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // JavaScript and DOM storage are on for the loaded pages while file access is off, and the
        // app's agent string is appended after the default one.
        settings.allowFileAccess = false
        settings.userAgentString = settings.userAgentString + " " + ApplicationUtil.getUserAgent(context)
        // The filters see every navigation; the state filters and the listener see page start and finish.
        webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation. The filters run first and short-circuit, so a
            // URL that a global filter handles is stopped without consulting the allowlist;
            // otherwise a disallowed host is stopped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                globalFilters.handle(url) || !isAllowedUrl(url)

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                onLoadingState(url, WebLoadingState.PageStarted, pageStartFilters)
            }

            override fun onPageFinished(view: WebView, url: String) {
                onLoadingState(url, WebLoadingState.PageFinished, pageFinishFilters)
            }
        }
    }

    /**
     * The listener gets WebView's current load progress, then the state's filters run; their
     * result is ignored because a page event cannot be cancelled.
     */
    private fun onLoadingState(url: String, state: WebLoadingState, filters: NidFilterSet) {
        loadingState = state
        loadingStateListener?.onWebLoadingStateChanged(url, state, progress)
        filters.handle(url)
    }
    override fun setAllowedHosts(scheme: String, vararg hosts: String?) {
        hosts.forEach {
            if (it != null) allowedHosts.add(scheme.lowercase() + "://" + it.lowercase())
        }
    }

    private fun isAllowedUrl(url: String): Boolean {
        // An empty allowlist allows everything. Once any host is set, URLs without a scheme or
        // host are rejected, and only scheme and host are compared, so port and path do not
        // matter.
        if (allowedHosts.isEmpty()) return true
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host?.lowercase() ?: return false
        return allowedHosts.contains("$scheme://$host")
    }

    override fun setLoadingStateListener(listener: OnWebLoadingStateListener) {
        loadingStateListener = listener
    }

    @SuppressLint("JavascriptInterface")
    override fun addJsInterface(jsObject: Any) {
        // Only OnNidApiJSListener objects are exposed, under the JavaScript name nidapi; any other
        // object is ignored without error.
        if (jsObject is OnNidApiJSListener) {
            this.addJavascriptInterface(jsObject, "nidapi")
        }
    }

    override fun setExtraHeaders(headers: Map<String, Any>) {
    }

    override fun registerUrlListener(
        pathRegex: String,
        listener: OnFilteredUrlListener
    ) {

    }

    override fun setCookie(key: String, value: String) {
        cookieManager.setCookie(key, value)
    }

    override fun getCookie(key: String): String {
        return cookieManager.getCookie(key)
    }

    override fun destroy() {
        super.destroy()
        // After super.destroy the listener is told Destroyed with an empty URL and progress 0.
        loadingState = WebLoadingState.Destroyed
        getUrl()
        loadingStateListener?.onWebLoadingStateChanged("", loadingState, 0)
    }

    override fun loadUrl(url: String) {
        NidLog.d(TAG, "called loadUrl() | url : $url")
        // A blocked URL is only logged; no loading state is reported for it.
        if (!isAllowedUrl(url)) {
            NidLog.d(TAG, "loadUrl() skipped, host not allowed | url : $url")
            return
        }
        super.loadUrl(url)
    }

    override fun addUrlFilter(filter: UrlFilter, listener: OnFilteredUrlListener) {
        globalFilters.addFilter(filter, listener)
    }

    override fun addStateFilter(
        state: WebLoadingState,
        filter: UrlFilter,
        listener: OnFilteredUrlListener
    ) {
        // Only the two page events have filter sets; a filter for any other state is dropped
        // silently.
        when (state) {
            WebLoadingState.PageStarted -> pageStartFilters.addFilter(filter, listener)
            WebLoadingState.PageFinished -> pageFinishFilters.addFilter(filter, listener)
            else -> {}
        }
    }

    override fun addPredicateListener(predicate: UrlPredicate, listener: OnFilteredUrlListener) {
        globalFilters.addPredicate(predicate, listener)
    }

    override fun addPredicateForState(
        state: WebLoadingState,
        predicate: UrlPredicate,
        listener: OnFilteredUrlListener
    ) {
        // Same routing as addStateFilter, so predicates for other states are also dropped.
        when (state) {
            WebLoadingState.PageStarted -> pageStartFilters.addPredicate(predicate, listener)
            WebLoadingState.PageFinished -> pageFinishFilters.addPredicate(predicate, listener)
            else -> {}
        }
    }

    override fun getView(): View {
        return this
    }

    override fun goBackIfPossible(): Boolean {
        // False means there is no back history and nothing happened.
        if (canGoBack()) {
            goBack()
            return true
        }
        return false
    }

    companion object {
        const val TAG = "AndroidWebView"
    }
}
