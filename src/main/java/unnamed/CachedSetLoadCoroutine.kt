/*
 * Loads a set inside an immediate transaction, and returns an empty set instead when a transaction
 * is already open or SQL fails.
 */
package unnamed

import android.database.SQLException

internal suspend fun CacheScope.loadCachedSet(database: Flow2): Set<*> {
    if (inTransaction()) return emptySet<Any>()
    return try {
        withTransaction(TransactionType.IMMEDIATE, PipelineRunner(database, null)) as Set<*>
    } catch (e: SQLException) {
        emptySet<Any>()
    }
}
