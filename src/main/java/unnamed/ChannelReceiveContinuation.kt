/*
 * Suspends the caller until the shared deferred completes, then returns its value or rethrows its
 * failure.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ChannelReceiveContinuation(deferred: CompletableDeferred<Any?>) {
  private val deferred: CompletableDeferred<Any?> = deferred

  suspend operator fun invoke(scope: CoroutineScope): Any? {
    return this.deferred.await()
  }
}
