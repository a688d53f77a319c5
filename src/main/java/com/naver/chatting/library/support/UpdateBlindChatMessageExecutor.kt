/*
 * Applies one blind-state change to a single stored chat message. query maps the BlindType to a
 * SendStatus name, adds or clears message text as that type requires, and writes it with one
 * update. No rows are read, so mapCursor returns null.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.database.Cursor
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.BlindType
import com.naver.chatting.library.model.ChatMessage

internal class UpdateBlindChatMessageExecutor(
    private val info: BlindMessageInfo,
    c: Class<Void>,
    wrapper: SQLiteDatabaseWrapper
) : DBExecutor<Void>(c, wrapper, "updateBlindChatMessage", true) {

    override fun query(wrapper: SQLiteDatabaseWrapper): Cursor? {
        var status: String? = null

        val values = ContentValues()
        // Only BLIND and CANCEL touch the message text; the other types change status alone.
        when (info.blindType) {
            BlindType.HIDDEN -> {
                status = ChatMessage.SendStatus.HIDDEN.name

            }
            BlindType.BLIND -> {
                status = ChatMessage.SendStatus.BLIND.name

                // A blinded message has its message and ext_message emptied, so the text is not
                // kept in the row.
                values.put("message", "")
                values.put("ext_message", "")
            }
            BlindType.CBOTBLIND -> {
                status = ChatMessage.SendStatus.CBOTBLIND.name

            }
            BlindType.CANCEL -> {
                status = ChatMessage.SendStatus.SEND_SUCCESS.name

                // CANCEL sets the status back to SEND_SUCCESS and writes back whichever text
                // fields chatMessage carries; fields that are null are left as they are.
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
                // Any other type returns before the update is built, so nothing is written.
                return null
            }
        }
        values.put("status", status)

        if (info.updateYmdt != null) {
            values.put("update_ymdt", info.updateYmdt!!.time)
        }

        // Rows already marked DELETED are skipped, so a blind change never overrides a deletion.
        wrapper.updateRows(
            "chat_message", values,
            "channel_id = ? and message_no = ? and status != ?",
            arrayOf(info.channelKey.get().toString(), info.messageNo.toString(), ChatMessage.SendStatus.DELETED.name)
        )

        return null
    }

    override fun mapCursor(cursor: Cursor): Void? {
        return null
    }
}
