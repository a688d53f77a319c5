/*
 * Describes an edit to a live message that was already sent and parcels it for transport. The
 * SerializedName alternates let Gson accept either the long or the short JSON field name for the
 * channel and the user. The message key is built lazily from userKey and messageTime unless one
 * was supplied. Only a key that was set or already built is written to the parcel.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

class LiveUpdateMessageData(
    @SerializedName(value = "channelId", alternate = ["cid"])
    val channelKey: ChannelKey,
    @SerializedName(value = "userId", alternate = ["uid"])
    var userKey: UserKey,
    var messageTime: Long,
    var updateTime: Long,
    var content: String,
    var extras: JSONObject? = null,
    var profile: JSONObject? = null,
    private var _key: LiveMessageKey?
) : Parcelable {

    var key: LiveMessageKey
        get() {
            // The first read builds the key from the current userKey and messageTime and caches
            // it. Later changes to those vars therefore do not change the key unless it is set
            // again.
            return _key ?: LiveMessageKey(userKey, messageTime).also { _key = it }
        }
        set(value) {
            _key = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        channelKey.writeToParcel(dest, flags)
        userKey.writeToParcel(dest, flags)
        dest.writeLong(messageTime)
        dest.writeLong(updateTime)
        dest.writeString(content)
        dest.writeString(extras?.toString() ?: "{}")
        dest.writeString(profile?.toString() ?: "{}")
        // Reads _key, not key, so parcelling does not build and cache a default key. A missing key
        // is flagged 0 and is rebuilt on demand after reading.
        if (_key == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _key?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveUpdateMessageData> {
        override fun createFromParcel(parcel: Parcel): LiveUpdateMessageData {
            // The named arguments are evaluated in writeToParcel's order, which keeps the reads
            // aligned. extras and profile come back as empty objects where null was written.
            return LiveUpdateMessageData(
                channelKey = ChannelKey.CREATOR.createFromParcel(parcel),
                userKey = UserKey.CREATOR.createFromParcel(parcel),
                messageTime = parcel.readLong(),
                updateTime = parcel.readLong(),
                content = parcel.readString()!!,
                extras = JSONObject(parcel.readString() ?: "{}"),
                profile = JSONObject(parcel.readString() ?: "{}"),
                _key = if (parcel.readInt() == 0) null else LiveMessageKey.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<LiveUpdateMessageData?> {
            return arrayOfNulls(size)
        }
    }
}
