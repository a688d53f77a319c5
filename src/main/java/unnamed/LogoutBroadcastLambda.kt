/*
 * Performs a logout in three ordered steps. It first broadcasts a logout-started intent carrying
 * the effective id, the full id without the email suffix, and the cookie. It then clears the
 * session on the IO dispatcher and finally broadcasts logout-finished. Both broadcasts are limited
 * to the app's own package. An Exception thrown by either broadcast is logged instead of stopping
 * the logout.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.callback.LogoutEventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutBroadcastLambda(callback: LogoutEventCallback?, context: Context, fullId: String) {
    // The callback is optional. When it is null there is no start notice, no toast and no result
    // report.
    callback?.onLogoutStart()
    try {
        val intent = Intent("com.nhn.android.nid.logout.started")
        intent.putExtra("id", NaverAccount.getEffectiveIdFromFullId(fullId))
        intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(fullId))
        // The cookie is read before the session is cleared below, so listeners receive the value
        // that existed before logout.
        intent.putExtra("cookie", NidLoginManager.getCookie())
        intent.setPackage(context.packageName)
        XX1.a(context).b(intent)
    } catch (e: Exception) {
        NidLog.w("NidLoginManager", e)
    }
    withContext(Dispatchers.IO) { clearSession(context, fullId) }
    try {
        val intent = Intent("com.nhn.android.nid.logout.finished")
        intent.setPackage(context.packageName)
        XX1.a(context).b(intent)
    } catch (e: Exception) {
        NidLog.w("NidLoginManager", e)
    }

    // The toast and the success result are given only to a caller that passed a callback. Both
    // follow the finished broadcast.
    if (callback != null) {
        NidAppContext.toast(StringResourceIds.nid_logout_message)
        callback.onLogoutResult(true)
    }
}
