/*
 * After a one-second delay, creates a new one-time number on the activity when none is stored or
 * the stored one fails its check. Any failure comes back inside a Result instead of being thrown.
 */
package unnamed

import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.otn.ui.NidOneTimeNumberActivity
import kotlinx.coroutines.delay

suspend fun refreshOneTimeNumber(activity: NidOneTimeNumberActivity): Result<Unit> {
    delay(1000L)
    return runCatching {
        val loginNumber = activity.v
        // 번호가 없거나 더 이상 유효하지 않을 때만 새로 만든다.
        if (loginNumber == null || !loginNumber.a()) {
            val manager = activity.w
            NidCookieManager.getInstance().getAllNidCookie()
            val naverFullId = NidLoginManager.getNaverFullId()
            val effectiveId = NidLoginManager.getEffectiveId()
            activity.v = manager.create(activity, naverFullId, effectiveId)
        }
    }.onFailure {
        // A failed attempt leaves nothing stored, so the next call tries to create a number again.
        activity.v = null
    }
}
