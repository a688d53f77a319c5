/*
 * Holds a check response (a success flag, an error code and message, and an optional Result with a
 * type id, a count and a list of Pword entries) and makes each level Parcelable by hand. Each
 * class's Parcel constructor reads fields in exactly the order its writeToParcel writes them. The
 * outer class reads its Result, and Result reads its Pword list, through the nested CREATOR
 * objects. The fromV2 factory builds an instance by copying fields out of a
 * CheckPwordsApiResponse.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.CheckPwordsApiResponse

@Keep
data class WhaleOnCheckPwordsResponse(
        override val success: Boolean?,
        override val errorCode: String?,
        override val errorMessage: String? = null,
        val result: Result?
) : WhaleOnDefaultResponse, Parcelable {
    /**
     * Returns null when result, the list or the entry is null. An index outside the list still
     * throws from List.get, because the safe calls do not check bounds.
     */
    fun getPword(index: Int): String? = result?.pwords?.get(index)?.name

    /**
     * Reads the stored count rather than the list size, so the two can differ. For example, count
     * 3 with two entries returns 3. It returns 0 only when result is null.
     */
    fun getPwordsCount(): Int = result?.count ?: 0

    @Keep
    data class Result(
            var ugcTypeId: String?,
            var count: Int,
            var pwords: List<Pword?>? = null
    ) : Parcelable {
        /**
         * The read order ugcTypeId, count, pwords must match writeToParcel. createTypedArrayList
         * gives back null when a null list was written.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt(),
                parcel.createTypedArrayList(Pword.CREATOR)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ugcTypeId)
            parcel.writeInt(count)
            // writeTypedList marks each null element, and the read side restores those elements as
            // null.
            parcel.writeTypedList(pwords)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Keep
        data class Pword(
                var serviceId: String? = null,
                var name: String? = null,
                var matchType: String? = null,
                var count: Int = 0,
                var modifyDate: String? = null,
                var pwordId: String? = null,
                var pwReason: String? = null,
                var pwCategory: String? = null,
                var pwTimely: String? = null
        ) : Parcelable {
            /**
             * These nine reads follow the declaration order used in writeToParcel. Adding or
             * reordering a field means changing both places together.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(serviceId)
                parcel.writeString(name)
                parcel.writeString(matchType)
                parcel.writeInt(count)
                parcel.writeString(modifyDate)
                parcel.writeString(pwordId)
                parcel.writeString(pwReason)
                parcel.writeString(pwCategory)
                parcel.writeString(pwTimely)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Pword> {
                override fun createFromParcel(parcel: Parcel): Pword {
                    return Pword(parcel)
                }

                override fun newArray(size: Int): Array<Pword?> {
                    return arrayOfNulls(size)
                }
            }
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

    /**
     * success is read with readValue, so a written null comes back as null. The as? cast turns any
     * non-Boolean value into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readTypedObject(Result.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used because writeInt or writeByte could not represent a null success.
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        // writeTypedObject writes a presence marker first, so a null result comes back as null
        // through readTypedObject.
        parcel.writeTypedObject(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnCheckPwordsResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnCheckPwordsResponse {
            return WhaleOnCheckPwordsResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnCheckPwordsResponse?> {
            return arrayOfNulls(size)
        }

        // The v2 message is carried over as the error code.
        @JvmStatic
        fun fromV2(responseV2: CheckPwordsApiResponse): WhaleOnCheckPwordsResponse {
            // errorMessage keeps its default of null. Every v2 entry becomes a fresh, non-null
            // Pword, and count is copied as given rather than taken from the list size.
            return WhaleOnCheckPwordsResponse(
                    success = responseV2.success,
                    errorCode = responseV2.message,
                    result = WhaleOnCheckPwordsResponse.Result(
                            ugcTypeId = responseV2.ugcTypeId,
                            count = responseV2.count,
                            pwords = responseV2.pwords.map { result ->
                                WhaleOnCheckPwordsResponse.Result.Pword().apply {
                                    pwordId = result.pwordId
                                    serviceId = result.serviceId
                                    name = result.name
                                    pwReason = result.pwReason
                                    pwCategory = result.pwCategory
                                    pwTimely = result.pwTimely
                                    matchType = result.matchType
                                    count = result.count
                                    modifyDate = result.modifyDate
                                }
                            }
                    )
            )
        }

        /**
         * Returns the Class object of CheckPwordsApiResponse, the type that fromV2 accepts.
         */
        @JvmStatic
        fun originalClassFromV2() = CheckPwordsApiResponse::class.java
    }
}
