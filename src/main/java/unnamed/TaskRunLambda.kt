/*
 * Suspending coroutine block that calls collect on the stored service, passing TaskType.DEFAULT.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TaskRunLambda(val service: TransformedFlow<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.collect(TaskType.DEFAULT)
    }
}
