/*
 * Collects the settings needed to start a call: local and peer identities, credentials, media
 * type, tone Uris, video capabilities, bandwidth limits and microphone flags. They are held as one
 * immutable value that can be passed through an Android Parcel. The Builder gathers values on top
 * of defaults, and build() checks the required identities, the credentials and the length of each
 * country code before it constructs the data class. writeToParcel and
 * ParcelCreator.createFromParcel must handle the same fields in the same order with the same
 * encoding, because the parcel carries no field names.
 */
package com.linecorp.planetkit.session.call

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.linecorp.planetkit.PlanetKitError
import com.linecorp.planetkit.PlanetKitVideoCapability
import unnamed.J42
import unnamed.MediaType
import unnamed.PlanetKitErrorException
import unnamed.ResponseOnEnableVideo

/**
 * Immutable parameter set whose equals, hashCode and copy come from the data class over every
 * constructor property. The primary constructor is public, so building the value directly skips
 * the checks that Builder.build() performs.
 */
data class PlanetKitCallParam(
    val myId: String,
    /**
     * The service ID of the user.
     */
    val myServiceId: String,
    /**
     * The two-letter country code of the user.
     */
    val myCountryCode: String?,
    /**
     * The peer ID of the other party.
     */
    val peerId: String,
    /**
     * The service ID of the other party.
     */
    val peerServiceId: String,
    /**
     * The two-letter country code of the peer.
     */
    val peerCountryCode: String?,
    /**
     * API key; either this or [accessToken] is required to build.
     */
    val apiKey: String?,
    /**
     * Access token; either this or [apiKey] is required to build.
     */
    val accessToken: String?,
    /**
     * The stid of the call. Initial empty value is given to an empty string.
     */
    val stid: String,
    /**
     * The media type of the call default is [MediaType.AUDIO]
     */
    val mediaType: MediaType,
    /**
     * The ringback tone Uri of the call. Initial empty value is given to null.
     */
    val ringbackToneUri: Uri?,
    /**
     * The end tone Uri of the call. Initial empty value is given to null.
     */
    val endToneUri: Uri?,
    val isResponderPrepare: Boolean,
    /**
     * Custom data
     */
    val callInitData: String,
    /**
     * Response policy of the local user for the `EnableVideo` action.
     */
    val responseOnEnableVideo: ResponseOnEnableVideo,
    /**
     * The hold tone Uri of the call. Initial empty value is given to null.
     */
    val holdToneUri: Uri?,
    val isShareMicMute: Boolean,
    val allowCallWithoutMic: Boolean,
    /**
     * The capability of the send video of the local user.
     */
    val myVideoSendCapability: PlanetKitVideoCapability?,
    /**
     * The capability of the receive video of the local user.
     */
    val myVideoReceiveCapability: PlanetKitVideoCapability?,
    /**
     * The capability of the send screen share video of the local user.
     */
    val myScreenShareSendCapability: PlanetKitVideoCapability?,
    val allowOnCellCall: Boolean,
    /**
     * Maximum send link bandwidth, default 0 value
     */
    val maxSendLinkBandwidth: Int,
    /**
     * Maximum receive link bandwidth, default 0 value
     */
    val maxReceiveLinkBandwidth: Int,
    /**
     * Whether to allow the call without microphone permission, default false
     */
    val allowCallWithoutMicPermission: Boolean
) : Parcelable {
    /**
     * Returning 0 declares that no contents need special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes here is the wire format. Enums are written by name and booleans as 1
     * or 0 ints, and a nullable capability is written as a presence int followed by its fields.
     * Reordering, adding or removing a write without the matching change in createFromParcel
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.myId)
        dest.writeString(this.myServiceId)
        // writeString accepts null, and readString gives the null back, so the nullable strings
        // survive the round trip without a separate flag.
        dest.writeString(this.myCountryCode)
        dest.writeString(this.peerId)
        dest.writeString(this.peerServiceId)
        dest.writeString(this.peerCountryCode)
        dest.writeString(this.apiKey)
        dest.writeString(this.accessToken)
        dest.writeString(this.stid)
        // Stored by constant name, so renaming a MediaType constant makes valueOf throw
        // IllegalArgumentException when older parcel data is read.
        dest.writeString(this.mediaType.name)
        // writeParcelable records a null Uri as a marker, and readParcelable then returns null.
        dest.writeParcelable(this.ringbackToneUri, flags)
        dest.writeParcelable(this.endToneUri, flags)
        // The reader treats any nonzero int as true, so only 0 maps back to false.
        dest.writeInt(if (this.isResponderPrepare) 1 else 0)
        dest.writeString(this.callInitData)
        dest.writeString(this.responseOnEnableVideo.name)
        dest.writeParcelable(this.holdToneUri, flags)
        dest.writeInt(if (this.isShareMicMute) 1 else 0)
        dest.writeInt(if (this.allowCallWithoutMic) 1 else 0)
        // The capability is written inline through its own writeToParcel, not through
        // writeParcelable, so the reader must check this flag and then call
        // PlanetKitVideoCapability.CREATOR itself. For example, a null send capability writes only
        // 0, and the next int read is the receive capability's flag.
        if (myVideoSendCapability != null) {
            dest.writeInt(1)
            myVideoSendCapability.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (myVideoReceiveCapability != null) {
            dest.writeInt(1)
            myVideoReceiveCapability.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (myScreenShareSendCapability != null) {
            dest.writeInt(1)
            myScreenShareSendCapability.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (this.allowOnCellCall) 1 else 0)
        // Both bandwidth values are copied as raw ints with no range check in this class.
        dest.writeInt(maxSendLinkBandwidth)
        dest.writeInt(maxReceiveLinkBandwidth)
        dest.writeInt(if (this.allowCallWithoutMicPermission) 1 else 0)
    }

    /**
     * Rebuilds the value by reading fields in exactly the sequence writeToParcel wrote them.
     */
    private class ParcelCreator : Parcelable.Creator<PlanetKitCallParam> {
        /**
         * The !! on non-null string fields throws NullPointerException if the parcel holds null in
         * one of those slots. An unknown enum name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): PlanetKitCallParam = PlanetKitCallParam(
            myId = parcel.readString()!!,
            myServiceId = parcel.readString()!!,
            myCountryCode = parcel.readString(),
            peerId = parcel.readString()!!,
            peerServiceId = parcel.readString()!!,
            peerCountryCode = parcel.readString(),
            apiKey = parcel.readString(),
            accessToken = parcel.readString(),
            stid = parcel.readString()!!,
            mediaType = MediaType.valueOf(parcel.readString()!!),
            ringbackToneUri = parcel.readParcelable<Uri>(
                PlanetKitCallParam::class.java.classLoader
            ),
            endToneUri = parcel.readParcelable(PlanetKitCallParam::class.java.classLoader),
            isResponderPrepare = parcel.readInt() != 0,
            callInitData = parcel.readString()!!,
            responseOnEnableVideo = ResponseOnEnableVideo.valueOf(parcel.readString()!!),
            holdToneUri = parcel.readParcelable<Uri>(PlanetKitCallParam::class.java.classLoader),
            isShareMicMute = parcel.readInt() != 0,
            allowCallWithoutMic = parcel.readInt() != 0,
            myVideoSendCapability = if (parcel.readInt() != 0) PlanetKitVideoCapability.CREATOR.createFromParcel(parcel) else null,
            myVideoReceiveCapability = if (parcel.readInt() != 0) PlanetKitVideoCapability.CREATOR.createFromParcel(parcel) else null,
            myScreenShareSendCapability = if (parcel.readInt() != 0) PlanetKitVideoCapability.CREATOR.createFromParcel(parcel) else null,
            allowOnCellCall = parcel.readInt() != 0,
            maxSendLinkBandwidth = parcel.readInt(),
            maxReceiveLinkBandwidth = parcel.readInt(),
            allowCallWithoutMicPermission = parcel.readInt() != 0,
        )

        /**
         * Supplies the typed array Android asks for when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<PlanetKitCallParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanetKitCallParam> = ParcelCreator()
    }

    /**
     * Mutable, chainable builder in which each setter returns this via apply. The identity and
     * credential fields stay null until set, and build() rejects them while null. The defaults are
     * an empty stid and callInitData, AUDIO media, PAUSE on EnableVideo, isShareMicMute true, the
     * other flags false, null Uris and capabilities, and 0 bandwidths.
     */
    class Builder {
        private var myId: String? = null
        private var myServiceId: String? = null
        private var myCountryCode: String? = null
        private var peerId: String? = null
        private var peerServiceId: String? = null
        private var peerCountryCode: String? = null
        private var apiKey: String? = null
        private var accessToken: String? = null
        private var stid: String = ""
        private var mediaType: MediaType = MediaType.AUDIO
        private var ringbackToneUri: Uri? = null
        private var endToneUri: Uri? = null
        private var isResponderPrepare = false
        private var callInitData: String = ""
        private var responseOnEnableVideo: ResponseOnEnableVideo = ResponseOnEnableVideo.PAUSE
        private var holdToneUri: Uri? = null
        /**
         * This is the only boolean here that defaults to true; every other flag defaults to false.
         */
        private var isShareMicMute: Boolean = true
        private var allowCallWithoutMic: Boolean = false
        private var myVideoSendCapability: PlanetKitVideoCapability? = null
        private var myVideoReceiveCapability: PlanetKitVideoCapability? = null
        private var myScreenShareSendCapability: PlanetKitVideoCapability? = null
        private var allowOnCellCall = false
        private var allowCallWithoutMicPermission = false
        private var maxSendLinkBandwidth: Int = 0
        private var maxReceiveLinkBandwidth: Int = 0

        /**
         * Stid is never required by build(), so leaving it unset keeps the empty string.
         */
        fun setStid(stid: String) = apply { this.stid = stid }

        /**
         * DeprecationLevel.ERROR turns any Kotlin call to this method into a compile error that
         * points callers to the replacement.
         */
        @Deprecated(
            message = "As of 2.9.0, rename userData to stid",
            replaceWith = ReplaceWith("stid(userData)"),
            level = DeprecationLevel.ERROR,
        )
        fun setUserData(userData: String) {
        }

        /**
         * Either this or setApiKey satisfies the credential check in build(). If both are set,
         * both are passed through.
         */
        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }

        fun setAllowCallWithoutMic(allowCallWithoutMic: Boolean) = apply { this.allowCallWithoutMic = allowCallWithoutMic }

        fun setAllowCallWithoutMicPermission(allowCallWithoutMicPermission: Boolean) = apply { this.allowCallWithoutMicPermission = allowCallWithoutMicPermission }

        fun setAllowOnCellCall(allowOnCellCall: Boolean) = apply { this.allowOnCellCall = allowOnCellCall }
        /**
         * Enough on its own for build() to pass the credential check, even while accessToken is
         * still null.
         */
        fun setApiKey(apiKey: String) = apply { this.apiKey = apiKey }

        /**
         * Checks run in a fixed order: required fields first, then myCountryCode, then
         * peerCountryCode, so the first failing rule picks the error code. Only the length of a
         * country code is checked, so "KR" passes, "KOR" fails and "12" also passes. The builder
         * is not reset, so it can build again after more setters are called.
         */
        fun build(): PlanetKitCallParam {
            // Ids, service ids and at least one of apiKey or accessToken are required
            if (myId == null || myServiceId == null || peerId == null || peerServiceId == null ||
                (apiKey == null && accessToken == null)
            ) {
                // Thrown when any of the four id fields is null, or when apiKey and accessToken
                // are both null. For example, with apiKey set and accessToken null, the check
                // passes.
                throw PlanetKitErrorException(
                    PlanetKitError.PARAM_FAIL_REASON_CALL_PARAMS_NOT_PROVIDED_TO_BUILD,
                    "Necessary params are not provided to build CallParam",
                )
            }

            // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
            // for the length check. The local copy is also what gets passed to the constructor
            // below.
            val myCountryCode = myCountryCode
            if (myCountryCode != null) {
                if (myCountryCode.length != 2) {
                    throw PlanetKitErrorException(
                        PlanetKitError.PARAM_FAIL_REASON_CALL_PARAMS_INVALID_COUNTRY_CODE_TO_BUILD,
                        "Invalid myCountryCode",
                    )
                }
            }

            // Same local-copy pattern as myCountryCode, with its own error code so callers can
            // tell which country code was rejected.
            val peerCountryCode = peerCountryCode
            if (peerCountryCode != null) {
                if (peerCountryCode.length != 2) {
                    throw PlanetKitErrorException(
                        PlanetKitError.PARAM_FAIL_REASON_CALL_PARAMS_INVALID_PEER_COUNTRY_CODE_TO_BUILD,
                        "Invalid peerCountryCode",
                    )
                }
            }

            // The !! reads repeat the null checks above on the mutable properties, since smart
            // casts do not apply to them. They succeed as long as nothing changes those fields
            // between the check and this point.
            return PlanetKitCallParam(
                myId = myId!!,
                myServiceId = myServiceId!!,
                myCountryCode = myCountryCode,
                peerId = peerId!!,
                peerServiceId = peerServiceId!!,
                peerCountryCode = peerCountryCode,
                apiKey = this.apiKey,
                accessToken = this.accessToken,
                stid = stid,
                mediaType = mediaType,
                ringbackToneUri = ringbackToneUri,
                endToneUri = endToneUri,
                isResponderPrepare = isResponderPrepare,
                callInitData = this.callInitData,
                responseOnEnableVideo = responseOnEnableVideo,
                holdToneUri = holdToneUri,
                isShareMicMute = isShareMicMute,
                allowCallWithoutMic = allowCallWithoutMic,
                myVideoSendCapability = myVideoSendCapability,
                myVideoReceiveCapability = myVideoReceiveCapability,
                myScreenShareSendCapability = myScreenShareSendCapability,
                allowOnCellCall = allowOnCellCall,
                maxSendLinkBandwidth = maxSendLinkBandwidth,
                maxReceiveLinkBandwidth = maxReceiveLinkBandwidth,
                allowCallWithoutMicPermission = allowCallWithoutMicPermission,
            )
        }

        fun setCallInitData(callInitData: String) = apply { this.callInitData = callInitData }

        fun setEndToneUri(endToneUri: Uri) = apply { this.endToneUri = endToneUri }

        fun setHoldToneUri(holdToneUri: Uri) = apply { this.holdToneUri = holdToneUri }

        /**
         * The value is stored as given, and build() applies no range check to either bandwidth.
         */
        fun setMaxSendLinkBandwidth(
            @J42(from = 0)
            maxSendLinkBandwidth: Int,
        ) = apply { this.maxSendLinkBandwidth = maxSendLinkBandwidth }

        fun setMaxReceiveLinkBandwidth(
            @J42(from = 0)
            maxReceiveLinkBandwidth: Int,
        ) = apply { this.maxReceiveLinkBandwidth = maxReceiveLinkBandwidth }

        fun setMediaType(mediaType: MediaType) = apply { this.mediaType = mediaType }

        /**
         * The two-letter rule is enforced only later in build(), not when this setter is called.
         */
        fun setMyCountryCode(countryCode: String) = apply { this.myCountryCode = countryCode }

        fun setMyId(myId: String) = apply { this.myId = myId }

        /**
         * These capability setters take non-null values, and no setter here sets a capability back
         * to null once it has been given.
         */
        fun setMyScreenShareSendCapability(capability: PlanetKitVideoCapability) = apply { this.myScreenShareSendCapability = capability }

        fun setMyServiceId(myServiceId: String) = apply { this.myServiceId = myServiceId }

        fun setMyVideoReceiveCapability(capability: PlanetKitVideoCapability) = apply { this.myVideoReceiveCapability = capability }

        fun setMyVideoSendCapability(capability: PlanetKitVideoCapability) = apply { this.myVideoSendCapability = capability }

        fun setPeerCountryCode(countryCode: String) = apply { this.peerCountryCode = countryCode }

        @Deprecated(
            message = "Replace with peerServiceId",
            replaceWith = ReplaceWith("peerServiceId(domain)"),
            level = DeprecationLevel.ERROR,
        )
        /**
         * Marked at ERROR level like setUserData, so Kotlin call sites do not compile and are
         * pointed to setPeerServiceId.
         */
        fun setDomain(domain: String) {
        }

        fun setPeerId(peerId: String) = apply { this.peerId = peerId }

        fun setPeerServiceId(peerServiceId: String) = apply { this.peerServiceId = peerServiceId }

        /**
         * Stored as given and copied into the built value.
         */
        fun setResponderPrepare(isResponderPrepare: Boolean) = apply { this.isResponderPrepare = isResponderPrepare }

        fun setResponseOnEnableVideo(responseOnEnableVideo: ResponseOnEnableVideo) = apply { this.responseOnEnableVideo = responseOnEnableVideo }

        /**
         * The setters for the ringback, end and hold tone Uris take non-null Uris. A tone that is
         * never set stays null in the built value and in the parcel.
         */
        fun setRingbackToneUri(ringbackToneUri: Uri) = apply { this.ringbackToneUri = ringbackToneUri }

        /**
         * Overrides the true default that the builder starts with.
         */
        fun setShareMicMute(isShareMicMute: Boolean) = apply { this.isShareMicMute = isShareMicMute }
    }
}
