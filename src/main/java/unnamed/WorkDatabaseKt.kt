/*
 * Runs WorkDatabase transactions and queries from coroutines. transactionCoroutineContext adds any
 * element found under PR4.u in the caller's context to the database's k() context.
 * performTransaction switches to that context unless n, p and o all return true; in that case it
 * hands the work to v with the readOnly flag. query calls a and b before running the statement
 * and, when asked, copies a cursor whose rows exceed its window into a MatrixCursor.
 */
package unnamed

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

suspend fun transactionCoroutineContext(workDatabase: WorkDatabase): CoroutineContext {
    val coroutineContext = coroutineContext
    val element = coroutineContext[PR4.u]
    val transactionDispatcher = element?.k
    // Both branches give the same result: k() plus the caller's element when one exists, else k()
    // alone, since adding EmptyCoroutineContext changes nothing.
    return if (workDatabase.n()) {
        transactionDispatcher?.let {
            workDatabase.k().plus(it)
        } ?: workDatabase.k()
    } else {
        workDatabase.k().plus(transactionDispatcher ?: EmptyCoroutineContext)
    }
}

suspend fun performTransaction(
    workDatabase: WorkDatabase_Impl,
    readOnly: Boolean,
    transactionBlock: Tj0
): Any? {
    return if (workDatabase.n() && workDatabase.p() && workDatabase.o()) {
        workDatabase.v(readOnly) {
            WorkDatabaseTransaction(workDatabase, transactionBlock, readOnly)
        }
    } else {
        withContext(transactionCoroutineContext(workDatabase)) {
            TransactionBodyLambda(workDatabase, transactionBlock, readOnly)
        }
    }
}

fun query(workDatabase: WorkDatabase, supportSQLiteQuery: SupportSQLiteQuery, copyIfNeeded: Boolean): Cursor {
    workDatabase.a()
    workDatabase.b()
    val query = workDatabase.j().w2().n(supportSQLiteQuery)
    return if (!copyIfNeeded || query !is AbstractWindowedCursor) {
        query
    } else {
        val count = query.count
        val windowSize = if (query.hasWindow()) {
            query.window.numRows
        } else {
            count
        }

        // For example, a count of 500 with a 200-row window is copied, while a window of 500 or
        // more returns the original cursor.
        if (windowSize >= count) {
            query // 모든 행이 단일 윈도우에 있으므로 원본 커서 반환
        } else {
            // 복사가 끝나면 원본 커서 닫기
            query.use {
                val matrixCursor = MatrixCursor(query.columnNames, query.count)
                while (query.moveToNext()) {
                    val values = arrayOfNulls<Any>(query.columnCount)
                    for (i in values.indices) {
                        val type = query.getType(i)
                        // The codes 0 to 4 match Cursor's FIELD_TYPE_NULL, INTEGER, FLOAT, STRING
                        // and BLOB constants.
                        values[i] = when (type) {
                            0 -> null
                            1 -> query.getLong(i)
                            2 -> query.getDouble(i)
                            3 -> query.getString(i)
                            4 -> query.getBlob(i)
                            else -> throw IllegalStateException()
                        }
                    }
                    matrixCursor.addRow(values)
                }
                matrixCursor // 모든 데이터가 복사된 새로운 커서 반환
            }
        }
    }
}
