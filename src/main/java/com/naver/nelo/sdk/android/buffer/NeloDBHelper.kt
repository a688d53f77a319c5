/*
 * Opens the SQLite database nelologdata at schema version 1, which holds one events table of
 * stored log rows. onCreate builds the table and its created_at index on a fresh database.
 * onUpgrade drops the events table and rebuilds it, so stored rows are lost on any version change.
 */
package com.naver.nelo.sdk.android.buffer

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.naver.nelo.sdk.android.logger.Logger
import com.naver.nelo.sdk.android.utils.RuntimeUtils

internal class NeloDBHelper(context: Context?): SQLiteOpenHelper(context, "nelologdata",null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        RuntimeUtils.logger.info("Creating a new Nelo DB")
        db.execSQL(CREATE_TABLE_SQL)
        db.execSQL(CREATE_INDEX_SQL)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        RuntimeUtils.logger.info("Upgrading")

        db.execSQL("DROP TABLE IF EXISTS events")
        db.execSQL(CREATE_TABLE_SQL)
        db.execSQL(CREATE_INDEX_SQL)
    }

    companion object {
        /**
         * AUTOINCREMENT keeps _id from reusing ids of deleted rows; every other column is NOT
         * NULL.
         */
        const val CREATE_TABLE_SQL =
                "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, url TEXT NOT NULL, log_type INTEGER NOT NULL, upload_mark INTEGER NOT NULL, created_at INTEGER NOT NULL);"
        const val CREATE_INDEX_SQL =
                "CREATE INDEX IF NOT EXISTS time_idx ON events (created_at);"
    }
}
