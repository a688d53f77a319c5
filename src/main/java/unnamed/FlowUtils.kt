/*
 * Runs flow blocks behind wrapping collectors and decides which failure escapes. collectOrThrow
 * tells upstream errors apart from downstream or cancellation ones by matching exceptions.
 * safeFlow avoids wrapping a flow twice. collectUntilAbort runs an action until its own collector
 * aborts.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Returns the upstream failure, or null on normal completion; failures raised downstream or by cancellation are rethrown.
suspend fun collectOrThrow(scope: FlowScope, collector: FlowCollector<Any?>): Throwable? {
    val abortHolder = AbortHolder()
    val wrappedCollector = SafeCollector(collector, abortHolder)
    val intercepted: Throwable = try {
        scope.block(wrappedCollector)
        return null
    } catch (e: Throwable) {
        e
    }
    val collectorFailure = abortHolder.error
    if (collectorFailure != null) {
        // The same exception the collector recorded came back out of the block, so it is a
        // downstream failure and propagates.
        if (collectorFailure.pick() == intercepted.pick()) {
            throw intercepted
        }
    }
    val job = coroutineContext[Job]
    if (job != null && job.isCancelled) {
        val cancellationException = job.getCancellationException()
        if (cancellationException.pick() == intercepted.pick()) {
            throw intercepted
        }
    }
    if (collectorFailure == null) {
        return intercepted
    }
    // When both sides failed, a cancellation gives way to the collector's error; otherwise the
    // upstream error wins and carries the other as suppressed.
    if (intercepted is CancellationException) {
        collectorFailure.addSuppressed(intercepted)
        throw collectorFailure
    }
    intercepted.addSuppressed(collectorFailure)
    throw intercepted
}

/**
 * With the debug flag on and "_COROUTINE" frames in the trace, a cause of the same class is used
 * instead, so a rethrown copy matches the original it wraps.
 */
private fun Throwable.pick(): Throwable =
    if (DebugFlag.VALUE && stackTrace.any { it.className.startsWith("_COROUTINE") })
        cause?.takeIf { it.javaClass == javaClass } ?: this else this

fun Flow<Any?>.safeFlow(): Flow<Any?> {
    if (this is SafeFlow) return this
    if (this is SafeCollectorFlow<*>) return this as Flow<Any?>
    return SafeCollectorFlow<Any?>(this)
}

suspend fun collectUntilAbort(action: FlowAction): Any? {
    val abortHolder = AbortHolder()
    val collector = AbortCollector(abortHolder)
    try {
        action.perform(collector)
    } catch (e: AbortFlowException) {
        // Only an abort raised by this collector ends collection quietly
        if (e.owner !== collector) {
            throw e
        }
    }
    return abortHolder.error
}
