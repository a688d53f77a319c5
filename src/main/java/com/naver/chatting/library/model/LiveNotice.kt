/*
 * Holds one live-chat notice and lets it travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: channel key,
 * time, content, user key, type code, extras, profile and creation time. JSON fields are sent as
 * strings, and the date is sent as a serialized object.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

data class LiveNotice internal constructor(
    val channelId: ChannelKey,
    val messageTime: Long,
    val content: String,
    @SerializedName("userId")
    val userKey: UserKey,
    val messageTypeCode: Int,
    val extras: JSONObject?,
    val profile: JSONObject?,
    val createTime: Date
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        channelId.writeToParcel(dest, flags)
        dest.writeLong(messageTime)
        dest.writeString(content)
        userKey.writeToParcel(dest, flags)
        dest.writeInt(messageTypeCode)
        // Missing JSON objects are written as an empty object
        dest.writeString(extras?.toString() ?: "{}")
        dest.writeString(profile?.toString() ?: "{}")
        // Date is Serializable, so it goes through Java serialization and is read back with a
        // cast.
        dest.writeSerializable(createTime)
    }

    companion object CREATOR : Parcelable.Creator<LiveNotice> {
        override fun createFromParcel(parcel: Parcel): LiveNotice {
            // After a round trip, extras and profile are never null: a null field is written as
            // "{}" and comes back as an empty JSONObject.
            return LiveNotice(
                ChannelKey.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                UserKey.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                JSONObject(parcel.readString() ?: "{}"),
                JSONObject(parcel.readString() ?: "{}"),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<LiveNotice?> {
            return arrayOfNulls(size)
        }
    }
}
