package com.navercorp.nid.login

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.login.normal.NidLoginActivity
import com.navercorp.nid.login.otn.ui.NidOneTimeNumberActivity
import com.navercorp.nid.login.simple.NidSimpleLoginActivity
import com.navercorp.nid.login.ui.popup.NidLogoutPopup

/**
 * The login screens' entry helpers (the nid form of the older SDK's NLoginGlobalUIManager): web
 * pages, the one-time number, the simple-login logout dialog.
 */
object NLoginGlobalUIManager {
    private const val TAG = "NLoginGlobalUIManager"

    @JvmStatic
    fun isAlreadyRunLoginActivity(context: Context): Boolean {
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.appTasks.any {
                val top = it.taskInfo?.topActivity?.className
                top == NidLoginActivity::class.java.name || top == NidSimpleLoginActivity::class.java.name
            }
        } catch (e: Exception) {
            NidLog.w(TAG, e)
            false
        }
    }

    /** Simple login is offered when an account is stored. */
    @JvmStatic
    fun isShowSimpleLogin(context: Context): Boolean = NidAccountManager.getAccountCount() > 0

    /**
     * Shows the logout popup for a simple-login account; false when it isn't shown (finishing
     * activity, not a simple login, no stored account), and the caller logs out itself.
     */
    @JvmStatic
    fun startLogoutDialog(context: Context?, naverId: String?, encId: String?, type: LoginType, callback: LogoutEventCallback?): Boolean {
        if (context == null || (context is Activity && context.isFinishing)) {
            return false
        }
        if (!type.isSimpleLogin || NidAccountManager.getAccountCount() == 0) {
            return false
        }
        val popupCallback = object : NidLogoutPopup.Callback {
            override fun onClickLogout() {
                NidLoginManager.logout(context, callback)
            }

            override fun onClickDeleteCurrentId() {
                NidLoginManager.logout(context, callback)
                if (context is Activity && naverId != null) {
                    NidAccountManager.removeAccount(context, naverId, true)
                }
            }

            override fun onClickDeleteAllIds() {
                NidLoginManager.logout(context, callback)
                if (context is Activity) {
                    NidAccountManager.getAccountList()?.forEach { NidAccountManager.removeAccount(context, it, true) }
                }
            }

            override fun onClickCancel() {}
        }
        if (context is Activity) {
            context.runOnUiThread { NidLogoutPopup(context, popupCallback).show() }
        } else {
            NidLogoutPopup(context, popupCallback).show()
        }
        return true
    }

    /** The one-time number screen when logged in, else the login screen. */
    @JvmStatic
    fun startOtnViewActivity(context: Context?) {
        if (context == null) {
            return
        }
        if (NidLoginManager.isLoggedIn()) {
            context.startActivity(android.content.Intent(context, NidOneTimeNumberActivity::class.java))
        } else {
            context.startActivity(NidLoginActivity.getIntent(context, false))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun startWebviewActivity(context: Context, url: String, addParams: Boolean, isForLogin: Boolean = false,
                             encId: String? = null, type: LoginType? = null) {
        var pageUrl = url
        if (addParams) {
            pageUrl += (if (url.contains("?")) "&" else "?") + "locale=" + com.navercorp.nid.legacy.util.DeviceUtil.getLocale(context)
        }
        context.startActivity(NidWebBrowserActivity.newIntent(context, pageUrl, false, isForLogin, encId, type))
    }
}
