package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryingFlow<T>(
    private val source: FlowScope,
    private val shouldRetry: UnfinishedWorkCheckCoroutine
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var attempt = 0L

        // Each pass collects the source once; a null cause means it completed normally.
        while (true) {
            // A null cause means the source completed normally. The first failure is checked with
            // attempt 0, and a refused retry rethrows the source's own exception.
            val cause = collectOrThrow(source, collector) ?: break

            if (!shouldRetry(cause, attempt)) {
                throw cause
            }
            attempt++
        }
    }
}
