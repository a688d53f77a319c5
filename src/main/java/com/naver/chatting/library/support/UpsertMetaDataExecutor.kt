/*
 * Stores one key and value pair in user_metadata. The row is inserted if the key is new and then
 * overwritten by key, so after the job the key holds exactly this value, whether it existed before
 * or not.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper

internal class UpsertMetaDataExecutor(
    private val metaDataKey: String,
    private val metaDataValue: String,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(resultType, dbWrapper, "upsertMetaData", true) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val contentValues = ContentValues()
        contentValues.put(
            "user_data_key",
            metaDataKey
        )
        contentValues.put(
            "user_data_value",
            metaDataValue
        )
        // The insert adds the key only when it is absent. The update that follows then sets the
        // value in both cases, so running the job twice with different values keeps the second
        // value.
        dbWrapper.insertWithOnConflict(
            "user_metadata", null,
            contentValues, SQLiteDatabase.CONFLICT_IGNORE
        )
        dbWrapper.updateRows(
            "user_metadata",
            contentValues, "user_data_key=?",
            arrayOf(metaDataKey)
        )
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }
}
