/*
 * Runs a suspending function in the given scope and records its outcome in a DeferredResultHolder:
 * the value through set, a failure through setException.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

suspend fun deferredResultRunner(
    function: suspend (CoroutineScope) -> Any?,
    resultHolder: DeferredResultHolder,
    scope: CoroutineScope
) {
    try {
        val result = function(scope)

        resultHolder.set(result)
    } catch (e: CancellationException) {
        // CancellationException is caught ahead of Throwable, so a cancellation never reaches
        // setException.
        resultHolder.attemptedSetting = true
        // Cancel the pending future and release the holder's references on success
        if (resultHolder.future?.delegate?.cancel(
                true
            ) == true
        ) {
            resultHolder.tag = null
            resultHolder.future = null
            resultHolder.cancellationFuture = null
        }
    } catch (e: Throwable) {
        resultHolder.setException(e)
    }
}
