/*
 * Runs work through v(false); needsTransaction is false only when n() and o() are both true.
 */
package unnamed

import androidx.work.impl.WorkDatabase

internal suspend fun WorkDatabase.runInDatabase(work: TransactionWork): Any? {
    val needsTransaction = !n() || !o()
    return v(false) {
        performTransaction(needsTransaction, work)
    }
}
