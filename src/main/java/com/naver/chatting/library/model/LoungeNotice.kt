/*
 * Holds one lounge notice and moves it through an Android Parcel: writeToParcel writes the fields
 * in a fixed order and Creator.createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject

data class LoungeNotice(
    val channelId: ChannelKey,
    val messageNo: Int,
    val content: String,
    val messageTypeCode: Int,
    val extras: JSONObject?,
    val createTime: Date
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        channelId.writeToParcel(parcel, flags)
        parcel.writeInt(messageNo)
        parcel.writeString(content)
        parcel.writeInt(messageTypeCode)
        // A null extras is written as "{}", so after a round trip extras comes back as an empty
        // JSONObject rather than null.
        parcel.writeString((extras?.toString() ?: "{}"))
        parcel.writeSerializable(createTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoungeNotice> = Creator()
    }

    class Creator : Parcelable.Creator<LoungeNotice> {
        override fun newArray(size: Int) = arrayOfNulls<LoungeNotice>(size)
        /**
         * readString()!! throws if content arrives as null, which the write side never produces
         * from a non-null String.
         */
        override fun createFromParcel(parcel: Parcel) =
            LoungeNotice(
                ChannelKey.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString().let { JSONObject(it ?: "{}") },
                parcel.readSerializable() as Date)
    }
}
