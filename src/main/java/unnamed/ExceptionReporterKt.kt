/*
 * Suspends the caller and dispatches an ExceptionReportTask on rH0.a with the continuation and
 * exception, so the caller resumes only when that task resumes it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun reportException(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        rH0.a.dispatch(continuation.context, ExceptionReportTask(continuation, e))
        COROUTINE_SUSPENDED
    }
}
