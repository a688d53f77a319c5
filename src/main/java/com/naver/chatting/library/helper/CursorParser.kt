/*
 * Turns the current row of an Android Cursor into chat model objects (categories, channels,
 * channel reactions, messages, users, page data and reactions), with one parse method per model.
 * Column positions come from the inner CursorColumnParser. It is built once from the cursor's
 * column names and hands out each name's positions in left-to-right order, removing each position
 * as it returns it. A row that joins tables with repeated names, such as two create_ymdt columns,
 * is therefore read by calling the parse methods in the order the columns appear. Each parse
 * method catches failures, logs them through the shared logger and returns null instead of a
 * partial object.
 */
package com.naver.chatting.library.helper

import android.database.Cursor
import android.text.TextUtils
import com.naver.chatting.library.model.CategoryInfo
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.PageData
import com.naver.chatting.library.model.Reaction
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.UserKey
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONException
import org.json.JSONObject

class CursorParser(val cursor: Cursor) {

    /**
     * Built when the parser is constructed, so its queues reflect the cursor's columns at that
     * moment and are shared by every parse method on this instance.
     */
    val columnParser = CursorColumnParser(cursor)

    /**
     * A bad or missing extra_data blob only logs and keeps the empty object, while a missing
     * category_no makes the whole call return null.
     */
    fun parseCategoryInfo() =
            try {
                var extraData = JSONObject()
                val categoryNo = cursor.getInt(columnParser.getColumnIndex("category_no"))
                try {
                    // getColumnIndexOrThrow reads by name outside the queue, so extra_data does
                    // not use up a queued index.
                    val extraString = cursor.getString(cursor.getColumnIndexOrThrow("extra_data"))
                    // An empty value or the literal text null counts as no data.
                    if (!TextUtils.isEmpty(extraString) && extraString != "null") {
                        extraData = JSONObject(extraString)
                    }
                } catch (e: JSONException) {
                    logger.error("get categoryInfo ExtraDataFromCursor, ${e.message}")
                } catch (e: Exception) {
                    logger.error("get categoryInfo ExtraDataFromCursor, ${e.message}")
                }
                CategoryInfo(categoryNo, extraData)
            } catch (e: Exception) {
                logger.error("getCategoryInfoFromCursor : ${e.message}")
                null
            }

    /**
     * A null channel_name becomes an empty string, unread_count_visible is true for any nonzero
     * value, and both timestamps are taken as epoch milliseconds. A missing column or an exhausted
     * queue throws and turns the whole result into null.
     */
    fun parseChannelInfo() =
            try {
                ChannelInfo(
                        ChannelKey.fromCursor(cursor,
                                columnParser.getColumnIndex("channel_id")),
                        cursor.getString(
                                columnParser.getColumnIndex("channel_name")) ?: "",
                        cursor.getInt(columnParser.getColumnIndex("user_count")),
                        cursor.getString(columnParser.getColumnIndex("type")),
                        Date(cursor.getLong(columnParser.getColumnIndex("create_ymdt"))),
                        Date(cursor.getLong(columnParser.getColumnIndex("update_ymdt"))),
                        this@CursorParser.parseExtraData(),
                        cursor.getString(
                                columnParser.getColumnIndex("cover_image_url")),
                        cursor.getInt(
                                columnParser.getColumnIndex("category_no")),
                        cursor.getInt(
                                columnParser.getColumnIndex("unread_count_visible")) !=
                                0
                )
            } catch (e: Exception) {
                logger.error("getChannelInfoFromCursor : ${e.message}")
                null
            }

    /**
     * Reads channel_id as a plain string rather than through ChannelKey.fromCursor, and
     * last_reaction_read_time as a long.
     */
    fun parseChannelReactionInfo() =
            try {
                ChannelReactionInfo(
                        cursor.getString(columnParser.getColumnIndex(
                                "channel_id")),
                        cursor.getInt(columnParser.getColumnIndex(
                                "last_reaction_type_code")),
                        cursor.getInt(columnParser.getColumnIndex(
                                "new_reaction_count")),
                        cursor.getLong(columnParser.getColumnIndex(
                                "last_reaction_read_time")))
            } catch (e: Exception) {
                logger.error("getChannelReactionInfoFromCursor : ${e.message}")
                null
            }

    /**
     * extra_data is read first and by name, so it never competes for queued indexes. The remaining
     * columns are then consumed in argument order, which matters only where the cursor repeats a
     * name.
     */
    fun parseChatChannel() =
            try {
                val extraData = parseExtraData()
                // Assigned inside apply so that last_deleted_message_no and push_message_count are
                // read after every constructor column, then copied onto the channel in also.
                val lastDeletedMessageNo: Int
                val pushMessageCount: Int
                ChatChannel(
                        ChannelKey.fromCursor(cursor,
                                columnParser.getColumnIndex("channel_id")),
                        cursor.getString(
                                columnParser.getColumnIndex("channel_name")),
                        cursor.getInt(
                                columnParser.getColumnIndex("user_count")),
                        cursor.getString(
                                columnParser.getColumnIndex("type")),
                        cursor.getInt(
                                columnParser.getColumnIndex("lastest_message_no")),
                        Date(cursor.getLong(
                                columnParser.getColumnIndex("create_ymdt"))),
                        Date(cursor.getLong(
                                columnParser.getColumnIndex("update_ymdt"))),
                        extraData,
                        cursor.getString(
                                columnParser.getColumnIndex("cover_image_url")),
                        cursor.getInt(
                                columnParser.getColumnIndex("unread_count")),
                        cursor.getInt(
                                columnParser.getColumnIndex("last_read_message_no")),
                        cursor.getInt(
                                columnParser.getColumnIndex("category_no")),
                        cursor.getString(
                                columnParser.getColumnIndex("latest_writer_name")),
                        cursor.getString(
                                columnParser.getColumnIndex("latest_message")),
                        cursor.getInt(
                                columnParser.getColumnIndex("latest_message_type_code")),
                        cursor.getInt(
                                columnParser.getColumnIndex("visible")) != 0,
                        cursor.getInt(
                                columnParser.getColumnIndex("unread_count_visible")) != 0,
                        cursor.getInt(
                                columnParser.getColumnIndex("pin")) != 0,
                        cursor.getInt(
                                columnParser.getColumnIndex("server_first_message_no")),
                        cursor.getInt(
                                columnParser.getColumnIndex("user_first_message_no")))
                        .apply {
                            // The this@CursorParser qualifier makes this resolve to the parser's
                            // cursor from inside the ChatChannel receiver scope.
                            lastDeletedMessageNo = this@CursorParser.cursor.getInt(
                                    columnParser.getColumnIndex("last_deleted_message_no"))
                            pushMessageCount =
                                    this@CursorParser.cursor.getInt(
                                            columnParser.getColumnIndex(
                                                    "push_message_count"))

                        }.also {
                            it.pushMessageCount = pushMessageCount
                            it.lastDeletedMessageNo = lastDeletedMessageNo
                        }
            } catch (e: Exception) {
                logger.error("getChatChannelFromCursor : ${e.message}")
                null
            }

    /**
     * Reads the two JSON blobs first, then the message columns, then the send status. The result
     * is null if a required column is missing, if user_id yields no key, or if anything outside
     * the blob blocks throws.
     */
    fun parseChatMessage() =
            try {
                var extra: JSONObject? = null
                var localExtra: JSONObject? = null
                // Only JSONException and IllegalArgumentException are caught here. A missing
                // ext_message column fails the null assertion in getColumnIndex, falls through to
                // the outer catch, and the whole message becomes null.
                try {
                    val extraString =
                            columnParser.getColumnIndex("ext_message")
                                    .let { cursor.getString(it) }
                    if (!TextUtils.isEmpty(extraString) && extraString != "null") {
                        extra = JSONObject(extraString)
                    }
                } catch (e: JSONException) {
                    logger.error("getChatMessageFromCursor extra parse failed : , ${e.message}")
                } catch (e: IllegalArgumentException) {
                    logger.error("getChatMessageFromCursor extra parse failed : , ${e.message}")
                }
                // This block catches every Exception, so unlike ext_message a missing or malformed
                // local_ext_message only logs and leaves localExtra null.
                try {
                    val localExtraString =
                            columnParser.getColumnIndex("local_ext_message")
                                    .let { cursor.getString(it) }
                    if (!TextUtils.isEmpty(localExtraString) && localExtraString != "null") {
                        localExtra = JSONObject(localExtraString)
                    }
                } catch (e: JSONException) {
                    logger.error("getChatMessageFromCursor extra parse failed : , ${e.message}")
                } catch (e: Exception) {
                    logger.error("getChatMessageFromCursor extra parse failed : , ${e.message}")
                }

                // If UserKey.fromCursor returns null for user_id, the !! below throws and the
                // outer catch returns null.
                ChatMessage(
                        ChannelKey.fromCursor(cursor,
                                columnParser.getColumnIndex("channel_id")),
                        cursor.getLong(
                                columnParser.getColumnIndex("tid")),
                        cursor.getInt(
                                columnParser.getColumnIndex("message_no")),
                        cursor.getInt(
                                columnParser.getColumnIndex("type")),
                        cursor.getString(
                                columnParser.getColumnIndex("message")),
                        extra,
                        UserKey.fromCursor(cursor,
                                columnParser.getColumnIndex("user_id"))!!,
                        cursor.getInt(
                                columnParser.getColumnIndex("read_count")),
                        cursor.getInt(
                                columnParser.getColumnIndex("member_count")),
                        Date(cursor.getLong(
                                columnParser.getColumnIndex("create_ymdt"))),
                        Date(cursor.getLong(
                                columnParser.getColumnIndex("update_ymdt"))))
                        .apply {
                            // consume the optional preview columns so their indexes are not reused
                            columnParser.tryGetColumnIndex("name")
                            columnParser.tryGetColumnIndex("user_profile_url")
                        }.apply {
                            // Set after construction; stays null when the local blob was empty,
                            // the text null or unparseable.
                            localExtMessage = localExtra
                        }
                        .apply { setSendStatusFromCursor(cursor, this@apply) }
                        .apply {
                            // Failed sends copy messageNo into tempMessageNo; any other status
                            // leaves tempMessageNo untouched.
                            if (sendStatus == ChatMessage.SendStatus.SEND_FAIL) {
                                tempMessageNo = messageNo
                            }
                        }
            } catch (e: Exception) {
                logger.error("getChatMessageFromCursor : , ${e.message}")
                null
            }

    /**
     * A null name becomes an empty string, while the user key is passed on exactly as fromCursor
     * returns it. extra_data comes from parseExtraData, which catches its own exceptions.
     */
    fun parseChatUser() =
            try {
                ChatUser(
                        UserKey.fromCursor(cursor,
                                columnParser.getColumnIndex("user_id")),
                        cursor.getString(
                                columnParser.getColumnIndex("name")) ?: "",
                        cursor.getString(
                                columnParser.getColumnIndex("user_profile_url")
                        ),
                        cursor.getString(
                                columnParser.getColumnIndex("user_status")
                        ),
                        Date(cursor.getLong(
                                columnParser.getColumnIndex("create_ymdt"))
                        ),
                        Date(cursor.getLong(
                                columnParser.getColumnIndex("update_ymdt"))
                        ),
                        cursor.getString(
                                columnParser.getColumnIndex("memo")
                        ),
                        this@CursorParser.parseExtraData()
                )
            } catch (e: Exception) {
                logger.error("getChatUserFromCursor, ${e.message}")
                null
            }

    /**
     * Returns an empty JSONObject when the value is empty, is the text null, cannot be parsed, or
     * the column is missing. The column is looked up by name rather than through the queue, so
     * calling this never uses up an index.
     */
    fun parseExtraData(): JSONObject {
        try {
            return cursor.getColumnIndexOrThrow("extra_data")
                    .let { cursor.getString(it) }
                    .let {
                        if (!TextUtils.isEmpty(it) && it != "null") {
                            // return@let leaves only the lambda; the outer return then hands this
                            // object back.
                            return@let JSONObject(it)
                        }

                        JSONObject()
                    }
        } catch (e: JSONException) {
            logger.error("getExtraDataFromCursor, ${e.message}")
        } catch (e: Exception) {
            logger.error("getExtraDataFromCursor, ${e.message}")
        }

        return JSONObject()
    }

    /**
     * channel_id's index is taken before page_member_id is read, so both are consumed even when
     * page_member_id yields no user key and the result is null.
     */
    fun parsePageData() =
            try {
                val channelIdIndex = columnParser.getColumnIndex("channel_id")
                UserKey.fromCursor(cursor,
                        columnParser.getColumnIndex("page_member_id"))
                        ?.let {
                            PageData(
                                    ChannelKey.fromCursor(cursor, channelIdIndex),
                                    it
                            )
                        }
            } catch (e: Exception) {
                logger.error("getPageDataFromCursor : ${e.message}")
                null
            }

    /**
     * All four indexes are fetched before any value is read, so every reaction column is consumed
     * even when the method returns null.
     */
    fun parseReaction() =
            try {
                val reactionCount = "reaction_count"
                val reactionTypeCodes = "reaction_type_codes"
                val reactionUpdateTime = "reaction_update_time"
                val userReationTypeCode = "user_reaction_type_code"

                val index1 = columnParser.getColumnIndex(reactionCount)
                val index4 = columnParser.getColumnIndex(reactionTypeCodes)
                val index2 = columnParser.getColumnIndex(reactionUpdateTime)
                val index3 = columnParser.getColumnIndex(userReationTypeCode)

                val _reactionCount = cursor.getInt(index1)
                val _reactionUpdateTime = cursor.getLong(index2)
                val _userReactionTypeCode = cursor.getInt(index3)

                // A row with update time 0 and count 0 has no reaction. Example: count 0 and time
                // 0 gives null, while count 0 with time 1500 still builds a Reaction.
                if (_reactionUpdateTime == 0L && _reactionCount == 0) {
                    null
                } else {
                    // Stays empty for a null, empty or [] value.
                    var _reactionTypeCodes = IntArray(0)
                    val indexValue = cursor.getString(index4)

                    // stored as a list string such as "[1, 2, 3]"
                    if (indexValue != null && indexValue.isNotEmpty() && "[]" != indexValue) {
                        // Brackets are stripped and the rest is split on a comma plus one space,
                        // so [4, 7] becomes the ints 4 and 7. A value like [4,7] leaves 4,7 as one
                        // token, parseInt throws, and the outer catch returns null for the whole
                        // reaction.
                        _reactionTypeCodes = indexValue.replace("[", "").replace("]", "")
                            .split(", ")
                            .let {
                                val temp = IntArray(it.size)
                                for (i in 0 until it.size) {
                                    temp[i] = Integer.parseInt(it[i])
                                }
                                temp
                            }
                    }

                    Reaction(_reactionUpdateTime, _reactionCount, _reactionTypeCodes, _userReactionTypeCode)
                }
            } catch (e: Exception) {
                logger.error("getReactionFromCursor : ${e.message}")
                null
            }

    /**
     * The reaction columns are read first. channel_id and message_no are consumed only when they
     * describe a reaction, so a null result leaves those two indexes in their queues. message_no
     * is read as a long here.
     */
    fun parseReactionData() =
            try {
                parseReaction()?.let {
                    ReactionData(ChannelKey.fromCursor(
                            cursor,
                            columnParser.getColumnIndex("channel_id")),
                            cursor.getLong(columnParser.getColumnIndex("message_no")),
                            it)
                }
            } catch (e: Exception) {
                logger.error("getReactionDataFromCursor : ${e.message}")
                null
            }

    /**
     * The cursor argument is only checked for null; the status text is read from the parser's own
     * cursor. sendStatus is set to the SendStatus constant whose name equals that text, and is
     * left unchanged when nothing matches, including a null value.
     */
    fun setSendStatusFromCursor(cursor: Cursor?, message: ChatMessage?) {
        if (cursor == null || message == null) {
            return
        }

        // Only IllegalArgumentException is caught below. A missing status column throws another
        // type that reaches the caller, and in parseChatMessage that makes the whole message null.
        try {
            this.cursor.getString(
                    columnParser.getColumnIndex("status"))
                    .let { statusName ->
                        ChatMessage.SendStatus.values().forEach {
                            if (it.name == statusName) {
                                message.sendStatus = it
                                // return@forEach ends only the current iteration, so the loop
                                // still checks the remaining constants. Enum names are unique, so
                                // at most one matches.
                                return@forEach
                            }
                        }
                    }
        } catch (e: IllegalArgumentException) {
            logger.error("setSendStatusFromCursor : ${e.message}")
        }

    }

    /**
     * Example: the columns channel_id, name, channel_id give channel_id the queue [0, 2]. The
     * first getColumnIndex call returns 0, the second returns 2, and a third throws.
     */
    inner class CursorColumnParser(cursor: Cursor) {

        // Indexes per column name, queued so that repeated names are handed out in order
        val columnIndexes = HashMap<String, LinkedBlockingQueue<Int>>().apply {
            val columnNames = cursor.columnNames
            val length = columnNames.size

            for (i in 0 until length) {
                val columnName = columnNames[i]

                // A repeated name appends its position to the existing queue, keeping
                // left-to-right order.
                if (containsKey(columnName)) {
                    get(columnName)?.add(i)
                } else {
                    val queue = LinkedBlockingQueue<Int>()
                    queue.offer(i)
                    put(columnName, queue)
                }
            }
        }

        // Returns -1 when the column does not exist
        fun tryGetColumnIndex(columnName: String): Int {
            // As with getColumnIndex, a hit removes the index it returns.
            columnIndexes[columnName]?.also {
                return it.poll()
            }

            return -1
        }

        /**
         * An unknown name fails the null assertion and an exhausted queue throws RuntimeException;
         * the parse methods turn either case into a null result.
         */
        fun getColumnIndex(columnName: String): Int {
            return columnIndexes[columnName]!!.poll()
                    ?: throw RuntimeException("column not found, name : $columnName")
        }
    }

    companion object {

        @JvmField
        val logger = Logger.getLogger(CursorParser::class.java)
    }
}
