/*
 * Switches to the given coroutine context and runs the work through runInDatabase, returning its
 * result.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend inline fun WorkDatabase.transactionCoroutine2(context: CoroutineContext, work: TransactionWork): Any? {
    return withContext(context) {
        runInDatabase(work)
    }
}
