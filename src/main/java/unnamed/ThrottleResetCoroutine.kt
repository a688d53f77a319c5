/*
 * Waits interval milliseconds, then sets throttleFlag to true again.
 */
package unnamed

import com.navercorp.nid.utils.ThrottleUtil

import kotlinx.coroutines.delay

internal suspend fun ThrottleUtil.resetThrottle() {
    delay(interval.toLong())
    throttleFlag = true
}
