/*
 * Bundles a list of lounge messages, an optional notice and a user count for passing through a
 * Parcel. writeToParcel writes the list size and then each message, a 0 or 1 flag and then the
 * notice if present, and finally the count; Creator.createFromParcel reads everything back in that
 * same order.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class LoungeRecentData(
    val messageList: List<LoungeChatMessage>,
    val notice: LoungeNotice?,
    val userCount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // messageList
        parcel.writeInt(messageList.size)
        messageList.forEach { it.writeToParcel(parcel, flags) }

        // notice
        if (notice == null) {
            // A 0 flag makes createFromParcel skip the notice and yield null; any other value
            // means a notice follows.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notice.writeToParcel(parcel, flags)
        }

        // userCount
        parcel.writeInt(userCount)
    }

    class Creator : Parcelable.Creator<LoungeRecentData> {
        override fun createFromParcel(parcel: Parcel): LoungeRecentData {
            // messageList
            val messageListCount = parcel.readInt()
            // Capacity comes from the written size; for example, a size of 3 makes the loop read
            // three messages in sequence, each consuming its own bytes from the parcel.
            val messageList = ArrayList<LoungeChatMessage>(messageListCount)
            for (i in 0 until messageListCount) {
                messageList.add(LoungeChatMessage.CREATOR.createFromParcel(parcel))
            }

            // notice
            val notice = if (parcel.readInt() == 0) {
                null
            } else {
                LoungeNotice.CREATOR.createFromParcel(parcel)
            }

            // userCount
            val userCount = parcel.readInt()

            return LoungeRecentData(messageList, notice, userCount)
        }

        override fun newArray(size: Int): Array<LoungeRecentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoungeRecentData> = Creator()
    }
}
