/*
 * Mutable description of a channel that Android can pass through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the ten fields in the same order and with the same types,
 * because a Parcel holds no field names. Adding, removing or moving a field means changing both
 * methods together. CREATOR exposes the Creator under the static name that the Parcelable contract
 * requires.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject

class ChannelInfo(
        var channelId: ChannelKey,
        var name: String?,
        var userCount: Int,
        var type: String?,
        var createYmdt: Date?,
        var updateYmdt: Date?,
        var extraData: JSONObject?,
        var coverImageUrl: String?,
        var categoryNo: Int,
        var unreadCountVisible: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The key writes itself as one string, which ChannelKey.CREATOR reads back first in
        // createFromParcel.
        channelId.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeInt(userCount)
        dest.writeString(type)
        // Dates travel as Serializable and are cast back to Date? on reading, so a null date stays
        // null.
        dest.writeSerializable(createYmdt)
        dest.writeSerializable(updateYmdt)
        // A null extraData is written as "{}", so after a round trip it comes back as an empty
        // JSONObject rather than null.
        dest.writeString(if (extraData != null) extraData.toString() else "{}")
        dest.writeString(coverImageUrl)
        dest.writeInt(categoryNo)
        // The boolean travels as an int, 1 for true and 0 for false; on reading, any nonzero value
        // counts as true.
        dest.writeInt(if (unreadCountVisible) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChannelInfo> {
        override fun newArray(size: Int): Array<ChannelInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ChannelInfo {
            return ChannelInfo(
                ChannelKey.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                JSONObject(parcel.readString() ?: "{}"),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfo> = Creator()
    }
}
