/*
 * Holds the outcome of a report request together with an optional nested ReportTicket, and both
 * can be sent through a Parcel. Parceling depends on the write order matching the read order.
 * fromV2 builds an instance from a v2 response, and that instance never carries a ticket.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.ReportApiResponse

@Keep
data class WhaleOnReportResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val reportTicket: ReportTicket? = null
) : WhaleOnDefaultResponse, Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. readTypedObject returns null when
     * a null ticket was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readTypedObject(ReportTicket.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null success distinct from false.
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        // writeTypedObject writes a presence marker before the ticket, so a null ticket survives
        // the round trip.
        parcel.writeTypedObject(reportTicket, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnReportResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnReportResponse {
            return WhaleOnReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnReportResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * v2 response 데이터를 받아 새 WhaleOnReportResponse 인스턴스를 생성함.
         */
        @JvmStatic
        fun fromV2(responseV2: ReportApiResponse): WhaleOnReportResponse {
            // The v2 message is stored as errorCode. reportTicket is always null, so callers
            // cannot get a ticket id from a v2 result.
            return WhaleOnReportResponse(
                success = responseV2.success,
                errorCode = responseV2.message,
                reportTicket = null
            )
        }

        @JvmStatic
        fun originalClassFromV2(): Class<ReportApiResponse> {
            return ReportApiResponse::class.java
        }
    }

    /**
     * Wraps one nullable ticket id, which is parceled as a single string.
     */
    @Keep
    data class ReportTicket(
        val reportedTicketId: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reportedTicketId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReportTicket> {
            override fun createFromParcel(parcel: Parcel): ReportTicket {
                return ReportTicket(parcel)
            }

            override fun newArray(size: Int): Array<ReportTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
