/*
 * Looks up the user_data_value stored in user_metadata under a given user_data_key and returns it
 * as a String.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper

class SelectMetaDataExecutor(
    val userDataKey: String, returnType: Class<String>, dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<String>(returnType, dbWrapper, "selectMetaData", false) {
    /**
     * The key is bound as a selection argument rather than placed in the SQL text.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.queryWithLimit(
        "user_metadata", arrayOf("user_data_value"), "user_data_key=?", arrayOf(userDataKey), null, null, null, null
    )
    override fun mapCursor(cursor: Cursor) = cursor.getString(0)
}
