/*
 * Reacts to the cookie-check request. The host activity shows a progress indicator when the
 * request starts and hides it on both a result and an exception. On a result, the response is
 * parsed into a LoginResult, and its in-app view URL, when present, is launched through the
 * fragment's after-login launcher. The progress calls are skipped silently when the fragment's
 * activity is not a NidActivityBase.
 */
package com.navercorp.nid.login.normal

import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData

/**
 * Opens the in-app view URL returned by the cookie check, if any.
 */
internal class CheckCookieCallback(
    private val fragment: NidNormalLoginFragment,
) : CommonConnectionCallBack() {
    override fun onExceptionOccured(e: Exception?) {
        super.onExceptionOccured(e)
        (fragment.activity as? NidActivityBase)?.hideProgress()
    }

    override fun onRequestStart() {
        super.onRequestStart()
        (fragment.activity as? NidActivityBase)?.showProgress("")
    }

    override fun onResult(responseData: ResponseData?) {
        super.onResult(responseData)
        (fragment.activity as? NidActivityBase)?.hideProgress()

        val loginResult = LoginResult().apply {
            setResponseData(responseData)
        }
        // When mLoginResultInfo is null, the URL is null and nothing is launched.
        val cookieCheckUrl = loginResult.mLoginResultInfo?.mInAppViewUrl

        if (!cookieCheckUrl.isNullOrEmpty()) {
            NidWebBrowserActivity.newIntent(
                fragment.requireActivity(),
                cookieCheckUrl,
                false,
            ).let(fragment.afterLoginLauncher::launch)
            // The forward transition animation is applied right after the launch, and only while
            // the global webview transition flag is set.
            if (LoginDefine.IS_TRANSITION_WEBVIEW) {
                fragment.requireActivity().overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID,
                )
            }
        }
    }
}
