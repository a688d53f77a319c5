package com.naver.chatting.library.support

import android.database.Cursor
import android.util.Pair
import com.naver.chatting.library.helper.CursorParser
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.CategoryInfo
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.UserKey
import org.json.JSONObject
import java.util.Date

/*
 * The read jobs of ChatMessageDBManager that have no executor of their own. Every value goes in
 * as a query parameter.
 */

private const val MESSAGE_WITH_SENDER = "SELECT cm.*, cr.*, cu.* FROM chat_message cm" +
        " LEFT OUTER JOIN message_reaction cr USING(channel_id, message_no)" +
        " LEFT OUTER JOIN channel_user cu USING(channel_id, user_id)"

private fun parseMessage(cursor: Cursor): ChatMessage? {
    val parser = CursorParser(cursor)
    return parser.parseChatMessage()?.also {
        it.reaction = parser.parseReaction()
        it.sender = parser.parseChatUser()
    }
}

internal class SelectCategoryInfoExecutor(private val categoryNo: Int, c: Class<CategoryInfo>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<CategoryInfo>(c, wrapper, "selectCategoryInfo", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) =
        dbWrapper.rawQuery("SELECT * FROM category_info WHERE category_no=?", arrayOf(categoryNo.toString()))

    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseCategoryInfo()
}

internal class SelectChannelInfoExecutor(private val channelKey: ChannelKey, c: Class<ChannelInfo>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<ChannelInfo>(c, wrapper, "selectChannelInfo", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) =
        dbWrapper.rawQuery("SELECT * FROM chat_channel WHERE channel_id=?", arrayOf(channelKey.get().toString()))

    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseChannelInfo()
}

internal class SelectChatChannelExecutor(private val channelKey: ChannelKey, c: Class<ChatChannel>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<ChatChannel>(c, wrapper, "selectChatChannel", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) =
        dbWrapper.rawQuery("SELECT * FROM chat_channel WHERE channel_id=?", arrayOf(channelKey.get().toString()))

    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseChatChannel()
}

/** The visible channels of a category, the latest message first. */
internal class SelectChatChannelListExecutor(private val categoryNo: Int, c: Class<List<*>>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<List<ChatChannel>>(c, wrapper, "selectChatChannelList", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.rawQuery(
        "SELECT * FROM chat_channel WHERE category_no=? AND visible=1 ORDER BY lastest_message_no DESC", arrayOf(categoryNo.toString())
    )

    override fun mapCursor(cursor: Cursor): List<ChatChannel> {
        val list = ArrayList<ChatChannel>()
        do {
            CursorParser(cursor).parseChatChannel()?.let { list.add(it) }
        } while (cursor.moveToNext())
        return list
    }
}

internal class SelectChannelUnreadCountExecutor(private val categoryNo: Int, c: Class<Int>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<Int>(c, wrapper, "selectChannelUnreadCount", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.rawQuery(
        "SELECT TOTAL(unread_count) FROM chat_channel WHERE category_no=? AND visible=1", arrayOf(categoryNo.toString())
    )

    override fun mapCursor(cursor: Cursor) = cursor.getInt(0)
}

internal class SelectChannelExtraDataExecutor(private val channelKey: ChannelKey, c: Class<JSONObject>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<JSONObject>(c, wrapper, "selectChannelExtraData", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) =
        dbWrapper.rawQuery("SELECT extra_data FROM chat_channel WHERE channel_id=?", arrayOf(channelKey.get().toString()))

    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseExtraData()
}

internal class SelectBlindMessageSyncTimeExecutor(private val channelKey: ChannelKey, c: Class<Long>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<Long>(c, wrapper, "selectBlindMessageSyncTime", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) =
        dbWrapper.rawQuery("SELECT blind_sync_time FROM chat_channel WHERE channel_id=?", arrayOf(channelKey.get().toString()))

    override fun mapCursor(cursor: Cursor) = cursor.getLong(0)
}

/** One message of the channel by its number, with its reaction and sender. */
internal class SelectChatMessageExecutor(private val channelKey: ChannelKey, private val messageNo: Int, c: Class<ChatMessage>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<ChatMessage>(c, wrapper, "selectChatMessage", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.rawQuery(
        "$MESSAGE_WITH_SENDER WHERE cm.channel_id=? AND cm.message_no=?", arrayOf(channelKey.get().toString(), messageNo.toString())
    )

    override fun mapCursor(cursor: Cursor) = parseMessage(cursor)
}

/**
 * The first (ascending) or last (descending) message of the channel. With skipDeleted, deleted
 * messages are passed over.
 */
internal class SelectChannelEdgeMessageExecutor(
    private val channelKey: ChannelKey,
    private val last: Boolean,
    private val skipDeleted: Boolean,
    c: Class<ChatMessage>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<ChatMessage>(c, wrapper, "selectChannelEdgeMessage", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        val args = arrayListOf(channelKey.get().toString())
        var where = "cm.channel_id=?"
        if (skipDeleted) {
            where += " AND cm.status!=?"
            args += ChatMessage.SendStatus.DELETED.name
        }
        return dbWrapper.rawQuery(
            "$MESSAGE_WITH_SENDER WHERE $where ORDER BY cm.message_no " + (if (last) "DESC" else "ASC") + " LIMIT 1",
            args.toTypedArray()
        )
    }

    override fun mapCursor(cursor: Cursor) = parseMessage(cursor)
}

internal class SelectChannelUserExecutor(private val channelKey: ChannelKey, private val userKey: UserKey, c: Class<ChatUser>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<ChatUser>(c, wrapper, "selectChannelUser", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.rawQuery(
        "SELECT * FROM channel_user WHERE channel_id=? AND user_id=? ORDER BY update_ymdt DESC LIMIT 1",
        arrayOf(channelKey.get().toString(), userKey.toString())
    )

    override fun mapCursor(cursor: Cursor) = CursorParser(cursor).parseChatUser()
}

/** Counts the sent messages of the channel, of the given types only when some are given. */
internal class SelectChatMessageCountExecutor(private val types: IntArray, private val channelKey: ChannelKey, c: Class<Int>, wrapper: SQLiteDatabaseWrapper) :
    DBExecutor<Int>(c, wrapper, "selectChatMessageCount", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        var sql = "SELECT COUNT(*) FROM chat_message WHERE channel_id=? AND status=?"
        if (types.isNotEmpty()) {
            sql += " AND type IN (" + types.joinToString(",") { "?" } + ")"
        }
        val args = arrayOf(channelKey.get().toString(), ChatMessage.SendStatus.SEND_SUCCESS.name) + types.map { it.toString() }
        return dbWrapper.rawQuery(sql, args)
    }

    override fun mapCursor(cursor: Cursor) = cursor.getInt(0)
}

/**
 * For each local day between fromYmdt and toYmdt that has messages, the day's first message time
 * and number. Messages below minMessageNo are left out.
 */
internal class SearchDistinctDateMessageExecutor(
    private val channelKey: ChannelKey,
    private val minMessageNo: Int,
    private val fromYmdt: Long,
    private val toYmdt: Long,
    c: Class<List<*>>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<List<Pair<Date, Int>>>(c, wrapper, "searchDistinctDateMessage", false) {
    override fun query(dbWrapper: SQLiteDatabaseWrapper) = dbWrapper.rawQuery(
        "SELECT MIN(create_ymdt), MIN(message_no) FROM chat_message WHERE channel_id=? AND message_no>=? AND create_ymdt>=? AND create_ymdt<=? AND status!=?" +
                " GROUP BY date(create_ymdt / 1000, 'unixepoch', 'localtime') ORDER BY 2",
        arrayOf(channelKey.get().toString(), minMessageNo.toString(), fromYmdt.toString(), toYmdt.toString(), ChatMessage.SendStatus.DELETED.name)
    )

    override fun mapCursor(cursor: Cursor): List<Pair<Date, Int>> {
        val list = ArrayList<Pair<Date, Int>>()
        do {
            list.add(Pair(Date(cursor.getLong(0)), cursor.getInt(1)))
        } while (cursor.moveToNext())
        return list
    }
}
