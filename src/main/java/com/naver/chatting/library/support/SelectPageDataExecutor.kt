/*
 * Loads a channel's channel_id and page_member_id from chat_channel and hands the row to
 * CursorParser.parsePageData to build a PageData.
 */
package com.naver.chatting.library.support

import android.database.Cursor
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.PageData

class SelectPageDataExecutor(
    val channelKey: ChannelKey, returnType: Class<PageData>, dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<PageData>(returnType, dbWrapper, "selectPageData", false) {
    /**
     * Requests exactly the two columns the parser is given; the key's value is cast to String to
     * serve as the channel_id argument.
     */
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.queryWithLimit(
        "chat_channel", arrayOf("channel_id", "page_member_id"),
        "channel_id=?", arrayOf(channelKey.get() as String), null, null, null, null
    )
    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parsePageData()
}
