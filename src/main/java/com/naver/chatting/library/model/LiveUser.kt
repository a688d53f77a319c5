/*
 * Holds a live-chat user's profile and parcels it. During JSON parsing, userId goes through
 * UserKeyDeserializer. The property is private, so the key is reachable only inside this class.
 * writeToParcel and createFromParcel use the same field order, and both dates are sent as
 * Serializable objects.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import com.naver.chatting.converter.UserKeyDeserializer
import java.util.Date
import com.google.gson.annotations.JsonAdapter

class LiveUser(
    @JsonAdapter(UserKeyDeserializer::class)
    private var userId: UserKey,
    var userType: String,
    var name: String,
    var profileImage: String,
    var status: Int,
    var createTime: Date,
    var updateTime: Date
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        userId.writeToParcel(dest, flags)
        dest.writeString(userType)
        dest.writeString(name)
        dest.writeString(profileImage)
        dest.writeInt(status)
        dest.writeSerializable(createTime)
        dest.writeSerializable(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<LiveUser> {
        override fun createFromParcel(parcel: Parcel): LiveUser {
            // The string fields are asserted non-null to match their types, so a parcel that holds
            // null in one of those slots throws here.
            return LiveUser(
                UserKey.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<LiveUser?> {
            return arrayOfNulls(size)
        }
    }
}
