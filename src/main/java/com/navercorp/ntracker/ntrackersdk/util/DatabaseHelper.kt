/*
 * Stores log entries as base64-encoded text in a SQLite database file per table, and reads,
 * counts, deletes and trims them. The init block creates an OpenHelper. If that fails, openHelper
 * stays null and every operation becomes a no-op that returns an empty or default value. Callers
 * insert with insertEntry, read up to maxRows rows through entries, delete rows by ID with
 * deleteEntries and call truncate to keep the row count near maxRows. Reading entries also purges
 * rows that Entry.create rejects.
 */
package com.navercorp.ntracker.ntrackersdk.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import android.util.Base64
import com.navercorp.ntracker.ntrackersdk.model.Entry

internal class DatabaseHelper(context: Context, private val tableName: String) {
    private var openHelper: OpenHelper? = null

    // database에 row가 이것보다 많으면 truncate() 호출 시 일부를 지운다.
    var maxRows = 2048

    // truncate() 호출 시 초과분에 더해 해당 갯수만큼 row를 삭제한다.
    var trimBatchSize = 100

    /**
     * The schema comes from buildCreateTableSql, and the table inside the file is named with the
     * outer tableName.
     */
    private inner class OpenHelper(context: Context?, name: String?):
        SQLiteOpenHelper(context, name, null, DATABASE_VERSION) {

        override fun onCreate(database: SQLiteDatabase) {
            try {
                GLog.debug(logTag, "onCreate : $tableName")
                database.execSQL(buildCreateTableSql(tableName))
            } catch (e: Exception) { }
        }

        /**
         * An upgrade drops the table and recreates it empty, so stored entries do not survive a
         * DATABASE_VERSION bump.
         */
        override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            try {
                GLog.debug(logTag, "onUpgrade : $tableName")
                database.execSQL("DROP TABLE IF EXISTS $tableName")
                onCreate(database)
            } catch (e: Exception) { }
        }
    }

    fun deleteAllEntries() {
        if (isUnavailable) {
            return
        }

        try {
            val database = openHelper!!.writableDatabase
            database.delete(tableName, null, null)
            GLog.debug(logTag, "deleteAllEntries ($tableName)")
        } catch (e: Exception) {
            GLog.debug(logTag, "exception : ${e.message}")
        }
    }

    fun deleteEntries(ids: List<Long?>) {
        if (isUnavailable) {
            return
        }

        try {
            // Builds a clause such as "ID IN (3, 7, 9)" by joining the IDs into the SQL text, so
            // no selection arguments are used.
            val whereClause = "$COLUMN_ID IN" + " (" + TextUtils.join(", ", ids) + ")"
            GLog.debug(logTag, "deleteEntries ($tableName) : ${ids.size}")

            val database = openHelper!!.writableDatabase
            database.delete(tableName, whereClause, null)
        } catch (e: Exception) {
            GLog.debug(logTag, "exception : ${e.message}")
        }
    }

    /**
     * True when opening failed in init; each public member checks this before dereferencing
     * openHelper with !!.
     */
    private val isUnavailable: Boolean
        get() = null == openHelper

    val entryCount: Int
        get() {
            if (isUnavailable) {
                return 0
            }

            return try {
                val database = openHelper!!.readableDatabase
                // queryNumEntries returns a Long that is narrowed to Int. On error the count reads
                // as 0, which makes truncate return early.
                val numRows = DatabaseUtils.queryNumEntries(database, tableName)
                numRows.toInt()
            } catch (e: Exception) {
                GLog.debug(logTag, "exception : ${e.message}")
                0
            }
        }

    /**
     * Synchronized on this helper, so inserts from different threads run one at a time. Returns
     * the new row ID, or -1 when the helper is unavailable or the insert fails.
     */
    @Synchronized
    fun insertEntry(entry: Entry): Long {
        if (isUnavailable) {
            return -1
        }

        return try {
            val database = openHelper!!.writableDatabase
            val contentValues = ContentValues()
            contentValues.put(COLUMN_TIMESTAMP, entry.createdAt)
            // Stored as base64 with NO_WRAP so the TEXT column holds a single line; entries
            // reverses this with base64Decode.
            contentValues.put(COLUMN_JSON_DATA, base64Encode(entry.data))
            database.insert(tableName, null, contentValues)
        } catch (e: Exception) {
            GLog.debug(logTag, "exception : ${e.message}")
            -1
        }
    }

    val entries: MutableList<Entry>
        get() {
            val entries: MutableList<Entry> = ArrayList<Entry>()
            val invalidEntries: MutableList<Long?> = ArrayList<Long?>()

            if (isUnavailable) {
                return entries
            }

            var cursor: Cursor? = null

            try {
                val sqLiteDatabase = openHelper!!.readableDatabase
                // Reads at most maxRows rows with no ORDER BY, so row order is whatever SQLite
                // returns.
                val selectQuery = "SELECT * FROM $tableName LIMIT $maxRows"
                cursor = sqLiteDatabase.rawQuery(selectQuery, null)

                if (cursor.moveToFirst()) {
                    do {
                        // Indexes 0, 1 and 2 follow the create order ID, TIMESTAMP, JSONDATA;
                        // reordering the schema would break these reads.
                        val id = cursor.getLong(0)
                        val createdAt = cursor.getLong(1)

                        val data = cursor.getString(2)
                        val entry = Entry.create(createdAt, base64Decode(data), id, true)

                        if (entry != null) {
                            entries.add(entry)
                        } else {
                            invalidEntries.add(id)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                GLog.debug(logTag, "exception : ${e.message}")
            } finally {
                cursor?.close()

                // Rows that Entry.create rejected are deleted after the cursor closes, so they are
                // not returned again. Entries read before an exception are still returned.
                if (!invalidEntries.isEmpty()) {
                    deleteEntries(invalidEntries)
                }
            }

            GLog.debug(logTag, "getEntries ($tableName) : ${entries.size}")
            return entries
        }

    fun truncate() {
        if (isUnavailable) {
            return
        }

        // A count equal to maxRows passes this guard, so trimming starts at the limit, not above
        // it.
        val count = entryCount
        if (count < maxRows) {
            return
        }

        try {
            val database = openHelper!!.writableDatabase
            val numberOfRowsToBeDeleted = count - maxRows

            // With maxRows 2048 and trimBatchSize 100, 2100 rows give 52 + 100 = 152 deletions,
            // and exactly 2048 rows give 100.
            val removeCount: Int = Math.max(0, numberOfRowsToBeDeleted) + trimBatchSize
            // The subquery has no ORDER BY, so SQLite decides which IDs fall inside the LIMIT.
            val removeClause = "$COLUMN_ID IN (SELECT $COLUMN_ID FROM $tableName LIMIT $removeCount )"
            database.delete(tableName, removeClause, null)

            GLog.debug(logTag, "truncate ($tableName) : $removeCount")
        } catch (e: Exception) {
            GLog.debug(logTag, "exception : ${e.message}")
        }
    }

    private fun base64Encode(data: String): String {
        val bytes = data.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun base64Decode(data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        private val logTag = DatabaseHelper::class.java.simpleName

        private const val DATABASE_VERSION = 1

        private const val LOG_TABLE = "ntracker_log_v2"
        private const val EXT_LOG_TABLE = "ntracker_ext_log_v2"

        private const val COLUMN_ID = "ID"
        private const val COLUMN_TIMESTAMP = "TIMESTAMP"
        private const val COLUMN_JSON_DATA = "JSONDATA"

        /**
         * ID autoincrements, so IDs are not reused after deletes; TIMESTAMP holds entry.createdAt.
         */
        fun buildCreateTableSql(tableName: String): String {
            return (
                "CREATE TABLE IF NOT EXISTS $tableName" + "(" + COLUMN_ID
                        + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_TIMESTAMP + " LONG NOT NULL," + COLUMN_JSON_DATA
                        + " TEXT NOT NULL" + ")"
                )
        }
    }

    init {
        // An empty tableName throws IllegalArgumentException. A failure after this check is
        // swallowed and leaves the helper unavailable.
        require(!TextUtils.isEmpty(tableName)) { "tableName" }
        try {
            val prefix = if ("ntracker".contentEquals("ntrackerExt")) EXT_LOG_TABLE else LOG_TABLE
            // The file name joins a prefix with the lowercased tableName, so "Event" gives
            // "<prefix>_event.db" and each tableName gets its own file.
            val tName = "${prefix}_${tableName.lowercase()}.db"
            GLog.debug(logTag, "database file : $tName")
            openHelper = OpenHelper(context, tName)
        } catch (e: Exception) {
        }
    }
}
