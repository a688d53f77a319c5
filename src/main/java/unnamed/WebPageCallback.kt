package unnamed

import android.app.Activity
import android.content.Intent
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionDefaultCallBack
import com.navercorp.nid.login.api.model.LoginResult

/**
 * A login that a page of the in-app browser starts (NidWebViewClient): progress while it runs;
 * a successful one ends the browser with IS_LOGIN_SUCCESS, as its callers read it.
 */
class WebPageCallback(private val browser: NidWebBrowserActivity) : NaverLoginConnectionDefaultCallBack(browser) {
    override fun onRequestStart(loginType: LoginType?, id: String?) {
        browser.showProgress(StringResourceIds.nloginglobal_signin_signing_in)
    }

    override fun onResult(loginType: LoginType?, id: String?, loginResult: LoginResult?) {
        browser.hideProgress()
        if (loginResult != null && loginResult.isLoginSuccess) {
            browser.setResult(Activity.RESULT_OK, Intent().putExtra("IS_LOGIN_SUCCESS", true))
            browser.finish()
        }
    }

    override fun onExceptionOccured(e: Exception?) {
        browser.hideProgress()
    }
}
