/*
 * Runs the block only when the given scope's context holds a TransactionKey element, and throws
 * IllegalStateException otherwise. This is the stored scope's context, not necessarily the calling
 * coroutine's.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionScopeCall(
    private val scope: CoroutineScope,
    private val block: suspend () -> Any?
) {
    suspend fun run(): Any? {
        if (scope.coroutineContext[TransactionKey] == null) {
            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
        return block()
    }
}
