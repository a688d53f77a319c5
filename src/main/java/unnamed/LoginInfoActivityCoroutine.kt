/*
 * Shows a token-deleting progress indicator, gets two loginInfoStep results (indices 0 and 1) that
 * share one LogoutConnectionCallback, then passes both to loginInfoBlock on the IO dispatcher.
 */
package unnamed

import com.navercorp.nid.login.info.NidLoginInfoActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginInfoActivityCoroutine(
    scope: CoroutineScope,
    activity: NidLoginInfoActivity,
    simpleLogin: Boolean,
    id: String,
) {
    activity.showProgress(ResourceIds.nloginglobal_deleting_token)

    val callback = LogoutConnectionCallback(activity)

    val job1 = loginInfoStep(scope, activity, simpleLogin, id, callback, 0)

    val job2 = loginInfoStep(scope, activity, simpleLogin, id, callback, 1)

    withContext(Dispatchers.IO) {
        loginInfoBlock(activity, id, job1, job2)
    }
}
