/*
 * Copies rows from a table in one SQLite database into a table in another, and rebuilds a table in
 * place without some of its columns. copyRows queries db1, turns each row into ContentValues with
 * toContentValues, and inserts them into db2 in one transaction, ignoring conflicting rows.
 * toContentValues uses getColumnType to choose a typed getter for each value. The source table is
 * dropped from db1 afterwards only if the copy succeeded and dropping was requested. migrateTable
 * renames the old table, creates the new one, copies the kept columns and drops the old table.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import java.sql.SQLException

/**
 * db1 is always the source and db2 the target, and dropTable only acts on db1.
 */
internal class Db2DbMigrator {
    val db1: SQLiteDatabase
    val db2: SQLiteDatabase

    constructor(source: SQLiteDatabase, target: SQLiteDatabase) {
        db1 = source
        db2 = target
    }

    @Throws(SQLException::class)
    private fun migrateTable(db: SQLiteDatabase, createSql: String, table: String, excludeColumns: Array<String>) {
        val time = System.currentTimeMillis()
        val columnsList = getColumnNames(table, db)
        columnsList.removeAll(excludeColumns.toList())
        val columnsString = TextUtils.join(",", columnsList)
        // The rename must come first so that createSql can create a table under the original name;
        // createSql must create a table named exactly table.
        db.execSQL("ALTER TABLE $table RENAME TO ${table}_old;")
        db.execSQL(createSql)
        // Column names come from the old table, so every kept name must also exist in the new
        // table or the INSERT fails.
        db.execSQL("INSERT INTO $table($columnsString) SELECT $columnsString FROM ${table}_old;")
        db.execSQL("DROP TABLE ${table}_old;")
    }

    fun dropTable(table: String?) {
        db1.execSQL("DROP TABLE IF EXISTS $table")
    }

    /**
     * Looks each name up in the cursor, which holds source column names, so a target column only
     * gets a value when a source column has the same name; names the cursor lacks are skipped.
     */
    private fun toContentValues(columns: Array<String>, cursor: Cursor): ContentValues {
        val values = ContentValues()
        val len = columns.size
        for (i in 0 until len) {
            val columnIndex = cursor.getColumnIndex(columns[i])
            if (columnIndex == -1) {
                continue
            }
            // NULL and BLOB values, and a -1 type, add no entry, so the insert gives that column
            // its default.
            when (getColumnType(cursor, columnIndex)) {
                TYPE_STRING -> values.put(columns[i], cursor.getString(columnIndex))
                TYPE_LONG -> values.put(columns[i], cursor.getLong(columnIndex))
                TYPE_FLOAT -> values.put(columns[i], cursor.getFloat(columnIndex))
            }
        }
        return values
    }

    private fun getColumnNames(table: String, database: SQLiteDatabase): MutableList<String> {
        val columnNames = mutableListOf<String>()
        val cursor = database.rawQuery("pragma table_info($table);", null)
        while (cursor.moveToNext()) {
            val index = cursor.getColumnIndex("name")
            columnNames.add(cursor.getString(index))
        }
        cursor.close()
        return columnNames
    }

    fun copyRows(
        dropSourceTable: Boolean,
        sourceTableName: String,
        targetTableName: String,
        sourceColumns: Array<String>,
        targetColumns: Array<String>,
        clause: String,
        args: Array<String>
    ) {
        // The cursor is opened before db2's transaction begins; clause and args act as the WHERE
        // selection.
        val cursor = db1.query(sourceTableName, sourceColumns, clause, args, null, null, null)
        try {
            db2.beginTransaction()
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val values = toContentValues(targetColumns, cursor)
                    // With CONFLICT_IGNORE, a row that breaks a constraint is skipped without
                    // raising an error.
                    db2.insertWithOnConflict(targetTableName, null, values, SQLiteDatabase.CONFLICT_IGNORE)
                } while (cursor.moveToNext())
            }
            db2.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } finally {
            db2.endTransaction()
            cursor?.close()
        }
        if (dropSourceTable) {
            dropTable(sourceTableName)
        }
    }

    companion object {
        const val TYPE_NULL = 0
        const val TYPE_LONG = 1
        const val TYPE_FLOAT = 2
        const val TYPE_STRING = 3
        const val TYPE_BLOB = 4

        /**
         * Reads the type from the cursor window at the current row; a cursor that is not an
         * SQLiteCursor throws ClassCastException. NULL is checked first, and -1 is returned when
         * no type matches.
         */
        fun getColumnType(cursor: Cursor, columnIndex: Int): Int {
            // cursor must already move to row before call
            val window = (cursor as SQLiteCursor).window
            val pos = cursor.position
            if (window.isNull(pos, columnIndex)) {
                return TYPE_NULL
            } else if (window.isLong(pos, columnIndex)) {
                return TYPE_LONG
            } else if (window.isFloat(pos, columnIndex)) {
                return TYPE_FLOAT
            } else if (window.isString(pos, columnIndex)) {
                return TYPE_STRING
            } else if (window.isBlob(pos, columnIndex)) {
                return TYPE_BLOB
            }

            return -1
        }
    }
}
