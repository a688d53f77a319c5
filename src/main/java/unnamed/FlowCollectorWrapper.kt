/*
 * Turns a suspend block into a Flow. Each collection wraps the collector with the caller's
 * coroutine context, runs the block, and calls releaseIntercepted even when the block throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class FlowCollectorWrapper(val block: suspend (FlowCollector<*>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safe = SafeFlowCollector(collector, coroutineContext)
        try {
            block(safe)
        } finally {
            safe.releaseIntercepted()
        }
    }
}
