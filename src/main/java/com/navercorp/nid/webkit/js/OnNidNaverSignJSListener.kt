/*
 * Declares the NaverSign bridge methods, each tagged through NidAbsJSInterface with a
 * JavaScript-side name equal to its Kotlin name. None returns a value. All of them except auth,
 * reg and cancel take one JSON string.
 */
package com.navercorp.nid.webkit.js

import androidx.annotation.Keep

import com.navercorp.nid.webkit.annotation.NidAbsJSInterface

/**
 * NaverSign JavaScript 인터페이스 (JS Interface)
 * @property INTERFACE_NAME JS 인터페이스 이름
 */
@Keep
interface OnNidNaverSignJSListener: OnNidJavaScriptInterface {
    /**
     * Despite the is prefix, this returns nothing, like every method here.
     */
    @NidAbsJSInterface("isGrantedPhoneNo")
    fun isGrantedPhoneNo(json: String)

    @NidAbsJSInterface("getPhoneNumber")
    fun getPhoneNumber(json: String)

    @NidAbsJSInterface("regAndAuth")
    fun regAndAuth(json: String)

    @NidAbsJSInterface("singleSignAuth")
    fun singleSignAuth(json: String)

    @NidAbsJSInterface("auth")
    fun auth()

    @NidAbsJSInterface("invoke")
    fun invoke(json: String)

    @NidAbsJSInterface("reg")
    fun reg()

    @NidAbsJSInterface("initReg")
    fun initReg(json: String)

    @NidAbsJSInterface("initAuth")
    fun initAuth(json: String)

    @NidAbsJSInterface("certificateVerify")
    fun certificateVerify(json: String)

    @NidAbsJSInterface("isExistCertificates")
    fun isExistCertificates(json: String)

    @NidAbsJSInterface("renewalAndAuth")
    fun renewalAndAuth(json: String)

    @NidAbsJSInterface("cancel")
    fun cancel()

    companion object {
        const val INTERFACE_NAME = "NaverSign"
    }
}
