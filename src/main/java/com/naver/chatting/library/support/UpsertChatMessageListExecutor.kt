/*
 * Saves a batch of received messages into chat_message inside one transaction. For each message it
 * inserts the row if it is missing, updates the existing row unless it is in a terminal state,
 * removes the matching failed-send record, and stores the message's reaction through the DB
 * manager. Optional fields go into the values only when they are present, so an update leaves
 * stored values in place for fields the message lacks.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class UpsertChatMessageListExecutor(
    private val chatMessageList: List<ChatMessage>,
    private val channelKey: ChannelKey,
    private val dbManager: ChatMessageDBManager,
    resultType: Class<Void>,
    dbWrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(
    resultType,
    dbWrapper,
    "upsertChatMessageListNdeletePreparedMessageList",
    true
) {

    override fun query(dbWrapper: SQLiteDatabaseWrapper): Cursor? {
        for (m in chatMessageList) {

            val contentValues = ContentValues()
            contentValues.put("channel_id", m.channelId.get())
            contentValues.put("tid", m.tid)
            contentValues.put("message_no", m.messageNo)
            contentValues.put("type", m.type)
            contentValues.put("message", m.message)
            // A missing ext message is stored as an empty string rather than null.
            contentValues.put("ext_message", m.extMessage?.toString() ?: "")
            // local_ext_message, user_id, name, user_profile_url and status are only put when they
            // are present. When a field is left out, the update that follows keeps whatever the
            // row already holds.
            m.localExtMessage?.let { contentValues.put("local_ext_message", it.toString()) }
            m.userKey?.let { contentValues.put("user_id", it.get()) }
            m.sender?.let {
                contentValues.put("name", it.name)
                contentValues.put("user_profile_url", it.profileUrl)
            }
            contentValues.put("read_count", m.readCount)
            contentValues.put("member_count", m.memberCount)
            contentValues.put("create_ymdt", m.createdYmdt.time)
            contentValues.put("update_ymdt", m.updateYmdt.time)
            m.sendStatus?.let { contentValues.put("status", it.name) }

            dbWrapper.insertWithOnConflict(
                "chat_message",
                null,
                contentValues,
                SQLiteDatabase.CONFLICT_IGNORE
            )
            // Rows whose status is DELETED, BLIND, HIDDEN or RECLAIM are not matched, so a later
            // copy of the same message cannot overwrite a message that was already deleted or
            // hidden.
            dbWrapper.updateRows(
                "chat_message", contentValues,
                "channel_id=? AND message_no=? AND status!=? AND status!=? AND status!=? AND status!=?",
                arrayOf(
                    m.channelId.toString(),
                    m.messageNo.toString(),
                    ChatMessage.SendStatus.DELETED.name,
                    ChatMessage.SendStatus.BLIND.name,
                    ChatMessage.SendStatus.HIDDEN.name,
                    ChatMessage.SendStatus.RECLAIM.name
                )
            )

            // FailMessage 삭제
            dbWrapper.deleteRows(
                "fail_message",
                "channel_id = ? AND tid=?",
                arrayOf(
                    channelKey.get().toString(),
                    m.tid.toString()
                )
            )

            // upsert reaction info
            dbManager.upsertChatMessageReaction(channelKey, m.messageNo, m.reaction)
        }
        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        // default: null
        return null
    }

}
