/*
 * Applies a batch of blind-state changes and then records the channel's blind sync time. query
 * loops over infos, turns each BlindType into a status and text change and updates that message
 * row. It then upserts blind_sync_time on the chat_channel row for channelKey. Nothing is read
 * back, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.BlindType
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage

internal class UpdateBlindChatMessageListExecutor(
    private val infos: List<BlindMessageInfo>,
    private val channelKey: ChannelKey,
    private val blindSyncTime: Long,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateBlindChatMessage", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        for (info in infos) {
            var status: String? = null

            val values = ContentValues()
            // Same mapping as the single-message case: BLIND empties the text, and CANCEL restores
            // SEND_SUCCESS and any text that chatMessage holds.
            when (info.blindType) {
                BlindType.HIDDEN -> {
                    status = ChatMessage.SendStatus.HIDDEN.name

                }
                BlindType.BLIND -> {
                    status = ChatMessage.SendStatus.BLIND.name

                    values.put("message", "")
                    values.put("ext_message", "")
                }
                BlindType.CBOTBLIND -> {
                    status = ChatMessage.SendStatus.CBOTBLIND.name

                }
                BlindType.CANCEL -> {
                    status = ChatMessage.SendStatus.SEND_SUCCESS.name

                    if (info.chatMessage != null && info.chatMessage!!.message != null) {
                        values.put("message", info.chatMessage!!.message)
                    }
                    if (info.chatMessage != null && info.chatMessage!!.extMessage != null) {
                        values.put("ext_message", info.chatMessage!!.extMessage.toString())
                    }
                }
                BlindType.RECLAIM -> {
                    status = ChatMessage.SendStatus.RECLAIM.name
                }
                BlindType.FILTERED -> {
                    status = ChatMessage.SendStatus.FILTERED.name

                }
                else -> {
                }
            }

            // An unknown type leaves status null. This check skips only that entry, and the loop
            // goes on with the rest instead of returning early.
            if(status != null) {
                values.put("status", status)

                if (info.updateYmdt != null) {
                    values.put("update_ymdt", info.updateYmdt!!.time)
                }

                // Each row is matched by the info's own channelKey, and rows in DELETED status are
                // left untouched.
                wrapper.updateRows(
                    "chat_message", values,
                    "channel_id = ? and message_no = ? and status != ?",
                    arrayOf(
                        info.channelKey.get().toString(),
                        info.messageNo.toString(),
                        ChatMessage.SendStatus.DELETED.name
                    )
                )
            }
        }

        // 차단메세지 동기화 시간 업데이트.
        val values = ContentValues()
        // The insert with CONFLICT_IGNORE creates the channel row when it is missing. If the row
        // exists, the insert is dropped and the following update writes blind_sync_time, so either
        // way the row ends up holding the new time.
        values.put("channel_id", channelKey.get())
        values.put("blind_sync_time", blindSyncTime)
        wrapper.insertWithOnConflict(
            "chat_channel",
            null,
            values,
            SQLiteDatabase.CONFLICT_IGNORE
        )
        wrapper.updateRows(
            "chat_channel",
            values,
            "channel_id=?",
            arrayOf(channelKey.get().toString())
        )

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
