/*
 * Carries the outcome of a user fetch or update as a parcelable terms-consent result. The
 * companion's fromV2 and fromV2_1 overloads accept either a GetUserApiResponse or a
 * SetUserApiResponse, copy success and message, and wrap the consent flag in a nested Data. The
 * originalClass functions return the v2 class that matches each mapping. isAgree reads the flag
 * back, and the parcel constructor and writeToParcel share one field order, with Data parcelled as
 * its own nested object.
 */
package com.naver.workson.pure.api.model.v1.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse

@Keep
data class WhaleOnTermsAgreementResponse(
    override val success: Boolean?,
    override val errorCode: String?,
    override val errorMessage: String? = null,
    val consent: Data? = null
) : WhaleOnDefaultResponse, Parcelable {
    /**
     * Mirrors writeToParcel's order; consent is read with Data's class loader and comes back null
     * if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Data::class.java.classLoader)
    )

    /**
     * Returns false both when consent is null and when terms is false, so a response without
     * consent data never counts as agreement.
     */
    fun isAgree() = consent?.terms ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        // Data writes its own single terms byte inside this entry.
        parcel.writeParcelable(consent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhaleOnTermsAgreementResponse> {
        override fun createFromParcel(parcel: Parcel): WhaleOnTermsAgreementResponse {
            return WhaleOnTermsAgreementResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhaleOnTermsAgreementResponse?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromV2(responseV2: GetUserApiResponse) = WhaleOnTermsAgreementResponse(
            success = responseV2.success,
            errorCode = responseV2.message,
            consent = WhaleOnTermsAgreementResponse.Data().also {
                // Starts from Data's default of false and becomes true only when a user is present
                // and isConsentedToTerms returns true.
                it.terms = responseV2.user?.isConsentedToTerms() ?: false
            }
        )

        @JvmStatic
        fun fromV2_1(responseV2_1: GetUserApiResponse) = WhaleOnTermsAgreementResponse(
            success = responseV2_1.success,
            errorCode = responseV2_1.message,
            consent = WhaleOnTermsAgreementResponse.Data().also {
                // Marks consent as given whatever the response's user data says; only success and
                // message are taken from the response.
                it.terms = true
            }
        )

        @JvmStatic
        fun originalClassFromV2Get(): Class<GetUserApiResponse> = GetUserApiResponse::class.java

        @JvmStatic
        fun fromV2(responseV2: SetUserApiResponse) = WhaleOnTermsAgreementResponse(
            success = responseV2.success,
            errorCode = responseV2.message,
            consent = WhaleOnTermsAgreementResponse.Data().also {
                // Applies the same consent rule as the GetUserApiResponse overload, using the user
                // in a set-user response.
                it.terms = responseV2.user?.isConsentedToTerms() ?: false
            }
        )

        @JvmStatic
        fun fromV2_1(responseV2_1: SetUserApiResponse) = WhaleOnTermsAgreementResponse(
            success = responseV2_1.success,
            errorCode = responseV2_1.message,
            consent = WhaleOnTermsAgreementResponse.Data().also {
                // As in the GetUserApiResponse variant, consent is forced to true without reading
                // the user.
                it.terms = true
            }
        )

        @JvmStatic
        fun originalClassFromV2Set(): Class<SetUserApiResponse> = SetUserApiResponse::class.java

        @JvmStatic
        fun originalClassFromV2_1Get(): Class<GetUserApiResponse> = GetUserApiResponse::class.java

        @JvmStatic
        fun originalClassFromV2_1Set(): Class<SetUserApiResponse> = SetUserApiResponse::class.java
    }

    /**
     * terms is mutable so the companion's mapping functions can set it after construction inside
     * also.
     */
    @Keep
    data class Data(
        var terms: Boolean = false
    ) : Parcelable {
        /**
         * Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
         */
        constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (terms) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
