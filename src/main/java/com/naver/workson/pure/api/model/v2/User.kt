/*
 * Holds a user's display name, profile image URL, locale and terms consent, and makes it
 * Parcelable so it can pass between Android components through the CREATOR companion.
 */
package com.naver.workson.pure.api.model.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class User(
    var displayName: String? = null,
    var profileImageUrl: String? = null,
    var locale: String? = null,
    // Default is "null", but client handles it as consented=false.
    var consentedToTerms: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(profileImageUrl)
        parcel.writeString(locale)
        // The parcel constructor reads fields in this same order, so any reordering or new field
        // must change both sides. writeValue keeps null, so an unset consent survives the round
        // trip.
        parcel.writeValue(consentedToTerms)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An unset (null) consent counts as not consented.
     */
    fun isConsentedToTerms() = consentedToTerms ?: false

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }

        fun createConsentedToTerms() = User().also {
            it.consentedToTerms = true
        }
    }
}
