/*
 * Callback interface for JavaScript, published to pages under the name in INTERFACE_NAME. Each
 * method carries a NidAbsJSInterface tag holding its JavaScript name, and that tag, not the Kotlin
 * name, is what scripts call. Most methods take a single string from the page, such as a package
 * name, a URL or a callback, and two take no argument.
 */
package com.navercorp.nid.browser.webkit.js

import androidx.annotation.Keep
import com.navercorp.nid.webkit.annotation.NidAbsJSInterface
import com.navercorp.nid.webkit.js.OnNidJavaScriptInterface

@Keep
internal interface OnNidApiJSListener : OnNidJavaScriptInterface {
    @NidAbsJSInterface("checkPackage")
    fun checkPackage(data: String?)

    @NidAbsJSInterface("checkAllPackages")
    fun checkAllPackages(data: String?)

    @NidAbsJSInterface("checkFile")
    fun checkFile(filename: String?)

    @NidAbsJSInterface("checkFiles")
    fun checkFiles(filenames: String?)

    @NidAbsJSInterface("checkUrl")
    fun checkUrl(url: String?)

    @NidAbsJSInterface("updateAgreementStatus")
    fun updateAgreementStatus(callback: String?)

    @NidAbsJSInterface("cancelAgreementFlow")
    fun cancelAgreementFlow()

    @NidAbsJSInterface("uninstallPackage")
    fun uninstallPackage(packageName: String?)

    @NidAbsJSInterface("getPhoneNumber")
    fun getPhoneNumber(callback: String?)

    /**
     * The JavaScript name here is "onPrivateAuthCompleted", unlike the Kotlin method name, so
     * callers in script must use the tagged spelling.
     */
    @NidAbsJSInterface("onPrivateAuthCompleted")
    fun onPrivacyAuthCompleted(url: String?)

    @NidAbsJSInterface("joinCompleted")
    fun joinCompleted(encCode: String)

    @NidAbsJSInterface("joinCanceled")
    fun joinCanceled()

    @NidAbsJSInterface("joinAndChangePassword")
    fun joinAndChangePassword(url: String)

    @NidAbsJSInterface("registerPasskeyCredential")
    fun registerPasskeyCredential(code: String)

    @NidAbsJSInterface("requestPasskeyCredential")
    fun requestPasskeyCredential(json: String)

    @Keep
    companion object {
        // Scripts reach every method above through this object name, for example
        // nidapi.checkUrl(...).
        const val INTERFACE_NAME = "nidapi"
    }
}
