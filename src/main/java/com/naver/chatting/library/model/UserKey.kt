/*
 * Wraps a string user key so it can be compared, hashed and passed through Android Parcels. It can
 * be built from a string, a parcel or a database cursor. Equality first requires the same class
 * and then defers to KeyHolder's own check, while the hash comes from the wrapped string.
 */
package com.naver.chatting.library.model

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

class UserKey(val userKey: String) : KeyHolder<String>(userKey), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        return true
    }

    override fun hashCode(): Int {
        return userKey.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the string is written, and readFromParcel reads it back, so the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userKey)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserKey> = Creator()

        fun valueOf(userKey: String): UserKey {
            return UserKey(userKey)
        }

        fun readFromParcel(parcel: Parcel): UserKey {
            // Throws if the parcel holds a null string, because of the !! assertion.
            return UserKey(parcel.readString()!!)
        }

        fun fromCursor(cursor: Cursor, columnIndex: Int): UserKey? {
            // A NULL column yields null rather than a key.
            val userKey = cursor.getString(columnIndex) ?: return null
            return UserKey(userKey)
        }

        fun isEmpty(userKey: UserKey?): Boolean {
            // True for a null reference, or for a key whose get() is null or empty.
            if (userKey == null || userKey.get() == null || userKey.get().isEmpty()) {
                return true
            }
            return false
        }
    }

    class Creator : Parcelable.Creator<UserKey> {

        override fun createFromParcel(parcel: Parcel): UserKey {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<UserKey?> {
            return arrayOfNulls(size)
        }
    }
}
