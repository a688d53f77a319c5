/*
 * Holds a chat channel's id, name, profile image, creator, admins, status and timestamps, and
 * carries them through an Android Parcel. Gson decodes channelId with ChannelKeyDeserializer
 * through the JsonAdapter annotation. writeToParcel and the CREATOR's createFromParcel use one
 * fixed field order, with the admin list written after its size, so any field added or moved must
 * change in both.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import com.naver.chatting.converter.ChannelKeyDeserializer
import java.util.Date
import com.naver.chatting.library.helper.Logger as LoggerFactory
import com.google.gson.annotations.JsonAdapter as DeserializeWith

class LiveChannel(
    @DeserializeWith(ChannelKeyDeserializer::class)
    var channelId: ChannelKey,
    var channelName: String?,
    var channelProfileImage: String?,
    var creatorId: UserKey,
    var adminIdList: List<UserKey>,
    var status: String?,
    var createTime: Date?,
    var updateTime: Date?
): Parcelable {

    companion object {

        private val logger = LoggerFactory.getLogger(LiveChannel::class.java)

        @JvmField
        val CREATOR: Parcelable.Creator<LiveChannel> = object : Parcelable.Creator<LiveChannel> {

            override fun createFromParcel(input: Parcel): LiveChannel {
                // Each key type is rebuilt by its own CREATOR, which reads exactly what its
                // writeToParcel wrote, so the Parcel position stays aligned for the next field.
                val channelId: ChannelKey = ChannelKey.CREATOR.createFromParcel(input)
                val channelName: String? = input.readString()
                val channelProfileImage: String? = input.readString()
                val creatorId: UserKey = UserKey.CREATOR.createFromParcel(input)
                // The size written by writeToParcel decides how many UserKeys are read. For
                // example, a size of 2 reads two keys before status, and 0 reads none and gives an
                // empty list.
                val adminIdListSize = input.readInt()
                val adminIdList: MutableList<UserKey> = ArrayList(adminIdListSize)
                for (i in 0 until adminIdListSize) {
                    adminIdList.add(UserKey.CREATOR.createFromParcel(input))
                }
                val status: String? = input.readString()

                // A null Date written with writeSerializable reads back as null, so an absent time
                // survives the round trip.
                val createTime = input.readSerializable() as Date?
                val updateTime = input.readSerializable() as Date?
                return LiveChannel(channelId, channelName, channelProfileImage,
                    creatorId, adminIdList, status, createTime, updateTime)
            }

            override fun newArray(size: Int): Array<LiveChannel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        // channelId and creatorId are non-null, so they are written directly with no presence
        // flag, unlike the nullable keys in LiveChatMessage.
        channelId.writeToParcel(output, flags)
        output.writeString(channelName)
        output.writeString(channelProfileImage)
        creatorId.writeToParcel(output, flags)
        output.writeInt(adminIdList.size)
        for (element in adminIdList) {
            element.writeToParcel(output, flags)
        }
        output.writeString(status)
        output.writeSerializable(createTime)
        output.writeSerializable(updateTime)
    }
}
