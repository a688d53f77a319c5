/*
 * Declares the contract for breakout room information: a room looked up by id, the caller's own
 * room name and id, the full list, and a single room. The contract is parcelable so
 * implementations can be passed between components. The nested BreakoutRoom holds an id, a name
 * and member client ids, and parcels them in that fixed order.
 */
package com.naver.workson.pure.api.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

interface BreakoutRoomsInfo : Parcelable {

    fun getBreakoutRoomById(id: String): BreakoutRoomsInfo.BreakoutRoom?

    fun getMyBreakoutRoomName(): String?

    fun getMyBreakoutRoomId(): String?

    fun getBreakoutRooms(): List<BreakoutRoom>

    fun getBreakoutRoom(): BreakoutRoomsInfo.BreakoutRoom?

    @Keep
    data class BreakoutRoom(
        val id: String? = null,
        val name: String? = null,
        val memberClientIds: List<String>? = null
    ) : Parcelable {
        // Reads fields in the same order writeToParcel writes them; a null member list survives
        // the round trip as null.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeStringList(memberClientIds)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BreakoutRoom> {
            override fun createFromParcel(parcel: Parcel): BreakoutRoom {
                return BreakoutRoom(parcel)
            }

            override fun newArray(size: Int): Array<BreakoutRoom?> {
                return arrayOfNulls(size)
            }
        }

    }

}
