/*
 * Runs a suspending block on the receiver inside a fresh coroutine scope and waits for it to
 * complete.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun <T, R> invokeWithReceiver(block: suspend (T) -> R, receiver: T): R =
    coroutineScope { block(receiver) }
