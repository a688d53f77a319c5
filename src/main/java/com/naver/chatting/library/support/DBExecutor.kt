/*
 * Provides the base for single database jobs: a subclass supplies query to run its statements and
 * mapCursor to turn the first row of the returned cursor into a result. execute checks that the
 * wrapper is open, runs query, maps the cursor, and always closes the cursor. For write jobs it
 * wraps the work in a transaction that is marked successful only when query returns without
 * throwing. Any exception is logged and swallowed, so callers get null both on failure and when
 * there is no row.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import java.io.IOException
import org.json.JSONException

abstract class DBExecutor<T>(
    resultType: Class<*>?,
    private val dbWrapper: SQLiteDatabaseWrapper?,
    private val name: String,
    isWriteAction: Boolean
) {
    private val transactional = isWriteAction
    private var enabled: Boolean = true
    private var executed = false
    val isExecuted: Boolean
        get() = executed

    init {
        // A Void result type marks a write job, so a mismatch between the result type and the
        // transactional flag is logged as a warning here; the job is still built and runs as
        // configured.
        if (resultType === Void::class.java && !this.transactional) {
            logger.warn("$name, WARNING :: write jobs are open transaction recommended")
        } else if (resultType !== Void::class.java && this.transactional) {
            logger.warn("$name, WARNING :: read jobs are open transaction not recommended")
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Returns null when the wrapper is null or closed, when query throws, when the cursor is null
     * or empty, or when mapCursor returns null.
     */
    fun execute(): T? {
        val wrapper = dbWrapper
        if (wrapper == null || !wrapper.isOpen) {
            logger.error("$name, db not opened!!")
            return null
        }

        logger.debug("DBManager execute :: $name")
        var returnValue: T? = null
        var cursor: Cursor? = null
        try {
            if (transactional) {
                wrapper.beginTransaction()
            }
            cursor = query(wrapper)
            // Set only after query returns, so isExecuted stays false if query throws.
            executed = true
            if (transactional) {
                // Marked before mapCursor runs, so a mapping failure is logged but does not stop
                // the writes from being marked successful.
                wrapper.setTransactionSuccessful()
            }
            if (cursor != null && cursor.moveToFirst()) {
                returnValue = mapCursor(cursor)
            }
        } catch (e: Exception) {
            logger.error(name, e)
        } finally {
            // Runs on every path out of the try, including a failed query, so each
            // beginTransaction is paired with exactly one endTransaction.
            if (transactional) {
                wrapper.endTransaction()
            }
            cursor?.close()
        }
        logger.debug("DBManager complete :: $name")
        return returnValue
    }

    @Throws(IOException::class, JSONException::class)
    abstract fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor?

    abstract fun mapCursor(cursor: Cursor): T?

    companion object {

        private val logger = Logger.getLogger(TransactionManager::class.java)
    }
}
