/*
 * Wraps a single AndroidWebView in a LinearLayout and forwards URL filter, predicate,
 * loading-state and stop calls to it. The init block creates the web view, using the base context
 * of a non-Activity wrapper when there is one. It then adds the view through the overridden
 * addView, so the view fills the layout.
 */
package com.navercorp.nid.webkit

import com.navercorp.nid.webkit.listeners.OnFilteredUrlListener
import com.navercorp.nid.webkit.listeners.OnWebLoadingStateListener
import com.navercorp.nid.webkit.listeners.UrlPredicate
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.log.SafetyStackTracer

import com.navercorp.nid.webkit.view.AndroidWebView

/**
 * Native (Java) -> Javascript 호출, Javascript -> Native (Java) 호출이 가능하도록 설계된 WebView
 *
 */
class NidWebView constructor(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    val webView: AndroidWebView
    init {
        // If building the web view with the chosen context throws, the error is printed and a
        // second attempt uses the context as given.
        webView = try {
            var webViewContext: Context = context

            // Only one level of wrapping is removed; an Activity context is kept as is.
            if (webViewContext !is Activity && webViewContext is ContextWrapper) {
                webViewContext = webViewContext.baseContext
            }

            AndroidWebView(webViewContext)

        } catch (ex: Exception) {
            SafetyStackTracer.print("NidWebView", ex)
            AndroidWebView(context)
        }

        NidLog.d("NidWebView", "called init {}")

        addView(webView)
    }

    /**
     * 레이아웃 params 변경을 위한 메소드
     */
    override fun addView(child: View) {
        NidLog.d("NidWebView", "called addView()")
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Any child added through this single-argument overload is sized to fill the layout,
        // replacing the params it had.
        child.layoutParams = params
        super.addView(child)
    }

    /**
     * These helpers only forward to webView and return whatever it returns.
     */
    fun addUrlFilter(filter: UrlFilter, listener: OnFilteredUrlListener) = webView.addUrlFilter(filter, listener)

    fun addUrlPredicate(predicate: UrlPredicate, listener: OnFilteredUrlListener) = webView.addPredicateListener(predicate, listener)

    fun addLoadingStateUrlPredicate(state: WebLoadingState, predicate: UrlPredicate, listener: OnFilteredUrlListener) =
        webView.addPredicateForState(state, predicate, listener)

    fun setOnWebLoadingStateListener(listener: OnWebLoadingStateListener) = webView.setLoadingStateListener(listener)

    /**
     * 로딩 중지
     */
    fun stopWebLoading() {
        webView.stopLoading()
    }
}
