/*
 * Finishes the passkey bridge activity 1.5 seconds after the call, unless the coroutine is
 * cancelled first.
 */
package unnamed

import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity
import kotlinx.coroutines.delay

internal suspend fun PasskeyBridgeActivity.finishAfterDelay() {
    delay(1500)
    finish()
}
