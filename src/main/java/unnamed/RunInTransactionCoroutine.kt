/*
 * Runs a block with a transaction key bound to the current dispatcher, then resumes the given
 * continuation with the block's result.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.runInTransaction(
  database: WorkDatabase,
  continuation: Continuation<Any?>,
  block: TransactionScopeCall
) {
  // The caller's interceptor must be a CoroutineDispatcher, or this cast throws a
  // ClassCastException.
  val currentDispatcher =
    coroutineContext[ContinuationInterceptor] as CoroutineDispatcher

  val currentContinuationKey = TransactionKey(currentDispatcher)
  val currentContext = currentDispatcher + currentContinuationKey
  val result = withContext(
    currentContext + TransactionThreadLocalElement(currentContext, database.suspendingTransactionId),
    block
  )
  // hands the block's result back to the waiting caller
  continuation.resume(result)
}
