/*
 * Wraps a collector so that each value passes through transform first and is then emitted
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        transform(value)
        downstream.emit(value)
    }
}
