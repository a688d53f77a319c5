/*
 * Wraps a channel identifier string as a key that can be compared, hashed, parcelled, serialized
 * and read from a database cursor. Equality defers to KeyHolder after a same-class check, while
 * hashCode and hashValue are derived from the string itself. The companion helpers build a key the
 * same way the constructor does.
 */
package com.naver.chatting.library.model

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.math.abs

class ChannelKey(val channelKey: String?) : KeyHolder<String?>(channelKey), Serializable,
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Instances of any other class, including other KeyHolder subclasses, never compare equal.
        if (javaClass != o?.javaClass) return false
        if (!super.equals(o)) return false
        return true
    }

    override fun hashCode(): Int {
        return channelKey!!.hashCode()
    }

    // 채널 키 바이트 값을 모두 더한 합의 절댓값
    val hashValue: Int
        get() {
            var bytes: ByteArray? = null
            try {
                bytes = channelKey!!.toByteArray(Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var hash = 0
            // A null key or failed conversion leaves bytes null, so the loop runs over nothing and
            // the result is 0. Bytes are signed, so bytes above 0x7F subtract from the sum.
            // Example: "ab" gives 97 + 98 = 195.
            for (aByte in bytes ?: ByteArray(0)) {
                hash += aByte.toInt()
            }

            return abs(hash)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes just the string; Creator and readFromParcel each read it back with a single
        // readString.
        dest.writeString(channelKey)
    }

    class Creator : Parcelable.Creator<ChannelKey> {
        override fun createFromParcel(parcel: Parcel): ChannelKey {
            return ChannelKey(parcel.readString())
        }

        override fun newArray(size: Int): Array<ChannelKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelKey> = Creator()
        /**
         * Reads the string at the given column index of the cursor's current row.
         */
        fun fromCursor(cusor: Cursor, index: Int): ChannelKey {
            return ChannelKey(cusor.getString(index))
        }

        fun valueOf(key: String?): ChannelKey {
            return ChannelKey(key)
        }

        fun readFromParcel(parcel: Parcel): ChannelKey {
            return ChannelKey(parcel.readString())
        }

        /**
         * True for a null key, or for a key whose value from get() is null or empty.
         */
        fun isEmpty(channelKey: ChannelKey?): Boolean {
            return channelKey?.get().isNullOrEmpty()
        }
    }
}
