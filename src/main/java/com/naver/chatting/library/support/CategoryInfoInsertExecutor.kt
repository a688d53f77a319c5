/*
 * Writes one category's JSON, as text, into category_info under its category number, replacing any
 * row it conflicts with. The write happens inside query, which hands back no cursor, so mapCursor
 * has nothing to map.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.CategoryInfo

internal class CategoryInfoInsertExecutor(
        val info: CategoryInfo?,
        returnClass: Class<Void>,
        dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(returnClass, dbWrapper, "insertCategoryInfo", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        val values = ContentValues()
        // If info or its JSON is null, nothing is written and the call still returns null.
        if (info?.jsonObject != null) {
            values.put("category_no", info.categoryNo)
            values.put("extra_data", info.jsonObject.toString())
            wrapper.insertWithOnConflict("category_info", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }

}
