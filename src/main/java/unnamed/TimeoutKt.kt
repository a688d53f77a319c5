/*
 * Implements withTimeoutOrNull. A TimeoutCoroutine k wraps the caller's continuation, arms a
 * timeout on the context's Delay, and starts the block with k as both receiver and completion. A
 * result available at once is completed into k. A timeout belonging to k yields null, and any
 * other failure propagates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal fun runTimeoutBlock(k: TimeoutCoroutine, function: suspend CoroutineScope.() -> Any?): Any? {
    val coroutine = k.uCont
    // The timeout handle is disposed when k completes, so a finished block does not fire a late
    // timeout.
    val disposable = DelayKt.getDelay(coroutine.context).invokeOnTimeout(k.time, k, k.context)
    CoroutineContextHelper.invokeOnCompletion(k, false, DisposableHandleWrapper(disposable))
    val result = try {
        function.startCoroutineUninterceptedOrReturn(k, k)
    } catch (e: Throwable) {
        ClosedValue(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val closedValue = k.makeCompletingOnce(result)
    // Completion is still waiting for children
    if (closedValue === ChannelResults.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (closedValue is ClosedValue) {
        val exception = closedValue.cause
        // If the timeout came from k itself, the block's own value is returned or its own
        // exception rethrown in place of the timeout.
        if (exception is TimeoutCancellationException && exception.coroutine === k) {
            if (result is ClosedValue) {
                val cause = result.cause
                throw (if (DebugFlag.RECOVER_STACK_TRACES && coroutine is CoroutineStackFrame) ExceptionCopier.recoverStackTrace(cause, coroutine) else cause)
            }
            return result
        }
        val e = if (DebugFlag.RECOVER_STACK_TRACES && coroutine is CoroutineStackFrame) ExceptionCopier.recoverStackTrace(exception, coroutine) else exception
        throw e
    }
    return ChannelResults.unboxState(closedValue)
}

internal suspend fun withTimeoutOrNull(timeoutMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    if (timeoutMillis <= 0L) return null
    val holder = AbortHolder()
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val k = TimeoutCoroutine(timeoutMillis, continuation)
            holder.result = k
            runTimeoutBlock(k, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only k's own timeout becomes null, while a timeout from a nested withTimeout is
        // rethrown.
        if (e.coroutine === holder.result) return null
        throw e
    }
}
