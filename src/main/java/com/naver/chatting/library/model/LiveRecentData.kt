/*
 * Bundles a snapshot of a live channel and parcels it: an optional message list, an optional
 * notice and a user count. Each nullable part is written behind an int flag, 0 for null and 1 for
 * present. createFromParcel reads the same flags in the same order to decide whether to rebuild
 * that part.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable

class LiveRecentData(
    val messageList: List<LiveChatMessage>?,
    val notice: LiveNotice?,
    val userCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (messageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many messages to rebuild.
            // An empty list writes flag 1 and size 0, so it reads back as an empty list, not null.
            dest.writeInt(messageList.size)
            for (i in messageList) {
                i.writeToParcel(dest, flags)
            }
        }
        if (notice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notice.writeToParcel(dest, flags)
        }
        dest.writeInt(userCount)
    }

    companion object CREATOR : Parcelable.Creator<LiveRecentData> {
        override fun createFromParcel(parcel: Parcel): LiveRecentData {
            val list =
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Preallocates exactly the capacity read from the parcel before filling it in
                    // order.
                    ArrayList<LiveChatMessage>(size).apply {
                        for (i in 0 until size) {
                            add(LiveChatMessage.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val notice =
                if (parcel.readInt() == 0) null else LiveNotice.CREATOR.createFromParcel(parcel)
            val userCount = parcel.readInt()

            return LiveRecentData(list, notice, userCount)
        }

        override fun newArray(size: Int): Array<LiveRecentData?> {
            return arrayOfNulls(size)
        }
    }
}
