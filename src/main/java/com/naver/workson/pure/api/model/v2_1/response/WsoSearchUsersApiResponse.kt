/*
 * Holds the result of a user search: participants that were found, keyed by string, and client ids
 * that were not found. It lets that result cross Android component boundaries as a Parcel. The
 * outer object writes a success byte, then the message, then the nested Result as a typed object.
 * Result writes an entry count, then each key with its participant, then the string list. Reading
 * must follow exactly the same order on both sides. The two getters turn a missing result or
 * missing field into an empty collection.
 */
package com.naver.workson.pure.api.model.v2_1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

@Keep
data class WsoSearchUsersApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val result: Result?
) : DefaultResponse(success, message), Parcelable {

    /**
     * Reads in the same order writeToParcel writes: byte, string, typed object; any nonzero byte
     * becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readTypedObject(Result.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(message)
        parcel.writeTypedObject(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFoundParticipants(): Map<String, WsoParticipant> {
        return result?.foundParticipants ?: emptyMap()
    }

    fun getNotFoundClientIds(): List<String> {
        return result?.notFoundClientIds ?: emptyList()
    }

    @Keep
    data class Result(
        var foundParticipants: Map<String, WsoParticipant>? = null,
        var notFoundClientIds: List<String>? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.let {
                // Entries are rebuilt in the order writeToParcel emitted them, count first; for
                // example, a count of 2 reads two key and participant pairs.
                val map = mutableMapOf<String?, WsoParticipant?>()
                val size = it.readInt()
                for (i in 0 until size) {
                    val key = it.readString()
                    val value =
                        it.readParcelable<WsoParticipant>(WsoParticipant::class.java.classLoader)
                    map[key] = value
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, WsoParticipant>
            },
            parcel.createStringArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null map is written as size 0, so it comes back as an empty map rather than null.
            // A null list is written by writeStringList and read back as null by
            // createStringArrayList.
            val participants = foundParticipants ?: emptyMap()
            parcel.writeInt(participants.size)
            participants.forEach {
                parcel.writeString(it.key)
                parcel.writeParcelable(it.value, flags)
            }
            parcel.writeStringList(notFoundClientIds)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WsoSearchUsersApiResponse> {
        override fun createFromParcel(parcel: Parcel): WsoSearchUsersApiResponse {
            return WsoSearchUsersApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<WsoSearchUsersApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
