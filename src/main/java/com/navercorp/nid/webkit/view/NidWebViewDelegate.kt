package com.navercorp.nid.webkit.view

import android.view.View
import com.navercorp.nid.webkit.UrlFilter
import com.navercorp.nid.webkit.WebLoadingState
import com.navercorp.nid.webkit.listeners.OnFilteredUrlListener
import com.navercorp.nid.webkit.listeners.OnWebLoadingStateListener
import com.navercorp.nid.webkit.listeners.UrlPredicate

/** What NidWebView asks of the web view it wraps (AndroidWebView). */
interface NidWebViewDelegate {
    fun setAllowedHosts(scheme: String, vararg hosts: String?)
    fun setLoadingStateListener(listener: OnWebLoadingStateListener)
    fun addJsInterface(jsObject: Any)
    fun setExtraHeaders(headers: Map<String, Any>)
    fun registerUrlListener(pathRegex: String, listener: OnFilteredUrlListener)
    fun setCookie(key: String, value: String)
    fun getCookie(key: String): String
    fun destroy()
    fun loadUrl(url: String)
    fun addUrlFilter(filter: UrlFilter, listener: OnFilteredUrlListener)
    fun addStateFilter(state: WebLoadingState, filter: UrlFilter, listener: OnFilteredUrlListener)
    fun addPredicateListener(predicate: UrlPredicate, listener: OnFilteredUrlListener)
    fun addPredicateForState(state: WebLoadingState, predicate: UrlPredicate, listener: OnFilteredUrlListener)
    fun getView(): View
    fun goBackIfPossible(): Boolean
}
