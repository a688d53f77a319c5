/*
 * Holds the result of a user search, built from v2 or v2.1 API responses: found participants keyed
 * by a string id, plus the client ids that were not found. The factories convert each found
 * participant through WhaleOnParticipantsResponse, and the two map accessors hand out copies. For
 * Parcelable support, the map is written as a count followed by key/value pairs, which the Parcel
 * constructor reads back in the same order.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.SearchUsersApiResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoSearchUsersApiResponse
import com.naver.workson.pure.sdk.model.GetParticipantsResponse
import com.naver.workson.pure.sdk.model.SearchUserResponse

@Keep
data class WhaleOnSearchUsersResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val foundParticipants: Map<String, WhaleOnParticipantsResponse>? = null,
    val notFoundClientIds: List<String>,
) : WhaleOnDefaultResponse, Parcelable, SearchUserResponse {
    /**
     * Copies into a new HashMap typed for the SDK interface, so a null map gives an empty one and
     * changes to the copy do not reach this object.
     */
    override fun getResponseFoundParticipants(): Map<String, GetParticipantsResponse> =  HashMap<String, GetParticipantsResponse>(foundParticipants ?: emptyMap())

    val foundParticipantsAsInternal: Map<String, WhaleOnParticipantsResponse>
        get() =  HashMap<String, WhaleOnParticipantsResponse>(foundParticipants ?: emptyMap())

    override fun getResponseNotFoundClientIds(): List<String> = notFoundClientIds

    override val isSuccess: Boolean get() = super<WhaleOnDefaultResponse>.isSuccess

    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        // entry count followed by key/value pairs
        buildMap<String, WhaleOnParticipantsResponse> {
            // A count of 0 makes 1..0 an empty range, so nothing is read; a null map written by
            // writeToParcel therefore comes back as an empty map, not null.
            for (i in 1..parcel.readInt()) {
                val key = parcel.readString()
                val value = parcel.readParcelable<WhaleOnParticipantsResponse>(
                    WhaleOnParticipantsResponse::class.java.classLoader
                )

                // A null key or value makes these casts throw, so a missing entry fails the whole
                // read.
                put(key as String, value as WhaleOnParticipantsResponse)
            }
        },
        notFoundClientIds = parcel.createStringArrayList() ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        // For a map {a=p1, b=p2} this writes 2, a, p1, b, p2; a null map writes only 0.
        foundParticipants?.let {
            parcel.writeInt(it.size)
            for (map in it) {
                parcel.writeString(map.key)
                parcel.writeParcelable(map.value, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // Read back with createStringArrayList, where a null result becomes an empty list.
        parcel.writeStringList(notFoundClientIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnSearchUsersResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnSearchUsersResponse {
            return WhaleOnSearchUsersResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnSearchUsersResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromV2(responseV2: SearchUsersApiResponse): WhaleOnSearchUsersResponse {
            val foundParticipants = HashMap<String, WhaleOnParticipantsResponse>()
            // map is used only for its side effect; a key whose lookup returns null is skipped
            // through return@map, and the rest are converted with
            // WhaleOnParticipantsResponse.fromV2.
            responseV2.foundParticipants.keys.map {
                val participantV2 = responseV2.foundParticipants[it] ?: return@map
                val participant = WhaleOnParticipantsResponse.fromV2(participantV2)
                foundParticipants[it] = participant
            }
            // As in the v2.1 factory, the API message goes into errorCode and errorMessage stays
            // null.
            return WhaleOnSearchUsersResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                foundParticipants = foundParticipants,
                notFoundClientIds = responseV2.notFoundClientIds
            )
        }

        @JvmStatic
        fun fromV2_1(responseV2_1: WsoSearchUsersApiResponse): WhaleOnSearchUsersResponse {
            val foundParticipants = HashMap<String, WhaleOnParticipantsResponse>()
            // Calls getFoundParticipants once for the keys and again for each key, skipping any
            // key whose value comes back null.
            responseV2_1.getFoundParticipants().keys.map {
                val participantV2_1 = responseV2_1.getFoundParticipants()[it] ?: return@map
                val participant = WhaleOnParticipantsResponse.fromV2_1(participantV2_1)
                foundParticipants[it] = participant
            }
            return WhaleOnSearchUsersResponse(
                success = responseV2_1.success,
                errorCode = responseV2_1.message,
                foundParticipants = foundParticipants,
                notFoundClientIds = responseV2_1.getNotFoundClientIds()
            )
        }

        @JvmStatic
        fun originalClassFromV2(): Class<SearchUsersApiResponse> {
            return SearchUsersApiResponse::class.java
        }

        @JvmStatic
        fun originalClassFromV2_1(): Class<WsoSearchUsersApiResponse> {
            return WsoSearchUsersApiResponse::class.java
        }
    }
}
