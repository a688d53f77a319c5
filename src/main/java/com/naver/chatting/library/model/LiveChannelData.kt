/*
 * Pairs a LiveChannel with a LiveUser so that both travel in one Parcel. The channel's fields are
 * written first and the user's follow, and createFromParcel reads them in that same order, so
 * swapping the two lines in either method would misread the data.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable

class LiveChannelData(
    val channel: LiveChannel, val user: LiveUser
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveChannelData> = object : Parcelable.Creator<LiveChannelData> {

            override fun createFromParcel(input: Parcel): LiveChannelData {
                val channel = LiveChannel.CREATOR.createFromParcel(input)
                val user = LiveUser.CREATOR.createFromParcel(input)
                return LiveChannelData(channel, user)
            }

            override fun newArray(size: Int): Array<LiveChannelData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        channel.writeToParcel(output, flags)
        user.writeToParcel(output, flags)
    }
}
