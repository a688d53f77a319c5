/*
 * Runs the block in blockHolder.u either directly or, when inTransaction is set, inside an
 * IMMEDIATE transaction on the connection, bracketed by calls on database.i().b while
 * connection.c() returns false.
 */
package unnamed

import androidx.work.impl.WorkDatabase

suspend fun transactionCoroutine(
    database: WorkDatabase,
    inTransaction: Boolean,
    connection: i33,
    blockHolder: sG3
): Any? {
    if (!inTransaction) {
        (connection as ju3).b()
        return (blockHolder.u as ge1).invoke()
    }
    val transactionType = YR4.IMMEDIATE
    // 연결이 트랜잭션 중이 아닐 때만 실행
    if (!connection.c()) {
        database.i().b.f()
    }
    val result = connection.e(transactionType) {
        (blockHolder.u as ge1).invoke()
    }
    // 연결이 트랜잭션 중이 아닐 때만 실행
    if (!connection.c()) {
        val tracker = database.i()
        tracker.b.e(tracker.e, tracker.f)
    }
    return result
}
