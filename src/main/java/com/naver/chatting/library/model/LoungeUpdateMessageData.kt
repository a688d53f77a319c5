/*
 * Carries an edit to one lounge message. Gson fills it from JSON, accepting either channelId or
 * cid, and either userId or uid. It also passes between components as a Parcelable: writeToParcel
 * and Creator.createFromParcel handle the fields in the same fixed order, and ChannelKey and
 * UserKey write and read their own parts first.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class LoungeUpdateMessageData(
    @SerializedName(value = "channelId", alternate = ["cid"]) val channelKey: ChannelKey,
    @SerializedName(value = "userId", alternate = ["uid"]) var userKey: UserKey,
    var messageNo: Int,
    var updateTime: Long,
    var content: String,
    var extras: JSONObject? = null,
    var profile: JSONObject? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            channelKey.writeToParcel(dest, flags)
            userKey.writeToParcel(dest, flags)
            writeInt(messageNo)
            writeLong(updateTime)
            writeString(content)
            // Null extras or profile are written as "{}", so the read side always rebuilds a
            // non-null JSONObject; a null before parceling becomes an empty object after.
            writeString(extras?.toString() ?: "{}")
            writeString(profile?.toString() ?: "{}")
        }
    }

    class Creator : Parcelable.Creator<LoungeUpdateMessageData> {
        override fun newArray(size: Int): Array<LoungeUpdateMessageData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel) =
            parcel.run {
                LoungeUpdateMessageData(
                    channelKey = ChannelKey.CREATOR.createFromParcel(parcel),
                    userKey = UserKey.CREATOR.createFromParcel(parcel),
                    messageNo = readInt(),
                    updateTime = readLong(),
                    content = readString()!!,
                    extras = JSONObject(readString() ?: "{}"),
                    profile = JSONObject(readString() ?: "{}")
                )
            }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoungeUpdateMessageData> = Creator()
    }
}
