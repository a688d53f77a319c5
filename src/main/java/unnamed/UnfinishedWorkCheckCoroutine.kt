package unnamed

import kotlinx.coroutines.delay

// Waits with a linear, capped back-off before asking for another attempt.
internal suspend fun checkUnfinishedWork(e: Throwable, runAttemptCount: Long): Boolean {
    DebugInfo.get().error(TAG, "Cannot check for unfinished work", e)
    // 30 s per attempt, capped at MAX_BACK_OFF_TIME. For example, attempt 3 waits 90000 ms and
    // attempt 0 none.
    val time = (runAttemptCount * 30000).coerceAtMost(MAX_BACK_OFF_TIME)
    delay(timeMillis = time)
    return true
}
