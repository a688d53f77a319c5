/*
 * Runs a suspending block in the given scope and reports its outcome through a deferred, so any
 * coroutine awaiting that deferred gets either the result or the thrown error.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ChannelSendContinuation(deferred: CompletableDeferred<Any?>, block: suspend (CoroutineScope) -> Any?) {
  private val deferred: CompletableDeferred<Any?> = deferred
  private val block: suspend (CoroutineScope) -> Any? = block

  suspend operator fun invoke(scope: CoroutineScope) {
    // runCatching catches every Throwable, including cancellation, so each outcome ends up in the
    // deferred.
    val runCatching = runCatching { this.block(scope) }
    val internal = runCatching.exceptionOrNull()
    if (internal == null) {
      this.deferred.complete(runCatching.getOrNull())
      return
    }
    this.deferred.completeExceptionally(internal)
  }
}
