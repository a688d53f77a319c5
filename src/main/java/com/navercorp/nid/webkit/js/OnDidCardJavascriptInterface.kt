/*
 * Declares the calls a web page can make on the did-card bridge, each tagged with its
 * JavaScript-side name.
 */
package com.navercorp.nid.webkit.js

import androidx.annotation.Keep

import com.navercorp.nid.webkit.annotation.NidAbsJSInterface

/**
 * NidDidCard Web Authentication JS Interface
 * @property INTERFACE_NAME JS 인터페이스 이름
 */
@Keep
interface OnDidCardJavascriptInterface: OnNidJavaScriptInterface {
    @NidAbsJSInterface("isDidCardInstalled")
    fun isDidCardInstalled(): Boolean

    @NidAbsJSInterface("requestVp")
    fun requestVp()

    /**
     * Shares the requestVp name with the no-argument overload and adds a JSON string argument.
     */
    @NidAbsJSInterface("requestVp")
    fun requestVp(json: String)

    companion object {
        const val INTERFACE_NAME = "nidapi"
    }
}
