/*
 * Identifies a message by its sender key and message time, and compares by value. It is parcelled
 * as the UserKey followed by a long. hashCode uses the same two fields as equals, so equal keys
 * always get equal hashes.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable

class LiveMessageKey(
    val userKey: UserKey, val messageTime: Long
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMessageKey> = object : Parcelable.Creator<LiveMessageKey> {

            override fun createFromParcel(input: Parcel): LiveMessageKey {
                val userKey: UserKey = UserKey.CREATOR.createFromParcel(input)
                val messageTime: Long = input.readLong()

                return LiveMessageKey(userKey, messageTime)
            }

            override fun newArray(size: Int): Array<LiveMessageKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is LiveMessageKey &&
                other.userKey == userKey &&
                other.messageTime == messageTime
    }

    override fun hashCode(): Int {
        return hashCodeL().toInt()
    }

    /**
     * Adds the two values as a Long. For example, a userKey hash of 5 and a time of 1000 give
     * 1005, and hashCode then keeps only the low 32 bits through toInt.
     */
    fun hashCodeL(): Long {
        return userKey.hashCode() + messageTime
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        userKey.writeToParcel(output, flags)
        output.writeLong(messageTime)
    }
}
