/*
 * Holds the settings for verifying a call and lets them cross process or component boundaries as a
 * Parcelable. Callers fill a Builder, whose build() checks the required ids, the message data and
 * the country code before it calls the constructor. writeToParcel and createFromParcel must handle
 * the fields in the same order. Booleans go into the parcel as 1 or 0, the enum as its name, and
 * each nullable capability as a 1/0 presence flag followed by its body when present.
 */
package com.linecorp.planetkit.session.call

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.linecorp.planetkit.PlanetKitError
import com.linecorp.planetkit.PlanetKitVideoCapability
import unnamed.ConferenceError
import unnamed.J42
import unnamed.ResponseOnEnableVideo

/**
 * The constructor's parameter order is the order createFromParcel passes values in, so a new field
 * has to be added to writeToParcel, createFromParcel and build() together, in matching positions.
 */
class PlanetKitVerifyCallParam(
    val myId: String,
    val myServiceId: String,
    val myCountryCode: String?,
    val messageData: String,
    val ringToneUri: Uri?,
    val endToneUri: Uri?,
    val responseOnEnableVideo: ResponseOnEnableVideo,
    val holdToneUri: Uri?,
    val isShareMicMute: Boolean,
    val allowCallWithoutMic: Boolean,
    val myVideoSendCapability: PlanetKitVideoCapability?,
    val myVideoReceiveCapability: PlanetKitVideoCapability?,
    val myScreenShareSendCapability: PlanetKitVideoCapability?,
    val allowOnCellCall: Boolean,
    val maxSendLinkBandwidth: Int,
    val maxReceiveLinkBandwidth: Int,
    val allowCallWithoutMicPermission: Boolean,
) : Parcelable {
    /**
     * The write order here is the contract with createFromParcel. Moving or dropping one write
     * shifts every later read and gives corrupt values or exceptions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(myId)
        parcel.writeString(myServiceId)
        parcel.writeString(myCountryCode)
        parcel.writeString(messageData)
        // A null Uri is written as a null marker that readParcelable turns back into null, so the
        // three tone Uris need no extra flag.
        parcel.writeParcelable(ringToneUri, flags)
        parcel.writeParcelable(endToneUri, flags)
        // The enum travels by name, so the reader's valueOf throws IllegalArgumentException if the
        // name is not a ResponseOnEnableVideo constant.
        parcel.writeString(responseOnEnableVideo.name)
        parcel.writeParcelable(holdToneUri, flags)
        parcel.writeInt(if (isShareMicMute) 1 else 0)
        parcel.writeInt(if (allowCallWithoutMic) 1 else 0)

        // For a present capability, a 1 is written and then its body, written with flags 0
        // whatever flags were passed in. For a null one, only a 0 is written. The reader checks
        // this flag before it calls the capability CREATOR.
        myVideoSendCapability?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        myVideoReceiveCapability?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        myScreenShareSendCapability?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (allowOnCellCall) 1 else 0)
        // The bandwidth values are written as plain ints with no presence flag, so 0 stays 0 after
        // the round trip.
        parcel.writeInt(maxSendLinkBandwidth)
        parcel.writeInt(maxReceiveLinkBandwidth)
        parcel.writeInt(if (allowCallWithoutMicPermission) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PlanetKitVerifyCallParam> {
        /**
         * The reads mirror writeToParcel one for one. The non-null assertions on myId, myServiceId
         * and messageData throw NullPointerException if the parcel held null in those slots.
         */
        override fun createFromParcel(parcel: Parcel): PlanetKitVerifyCallParam {
            return PlanetKitVerifyCallParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(PlanetKitVerifyCallParam::class.java.classLoader),
                parcel.readParcelable(PlanetKitVerifyCallParam::class.java.classLoader),
                ResponseOnEnableVideo.valueOf(parcel.readString()!!),
                parcel.readParcelable(PlanetKitVerifyCallParam::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) PlanetKitVideoCapability.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PlanetKitVideoCapability.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PlanetKitVideoCapability.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PlanetKitVerifyCallParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Collects values for the fields. Any field left unset keeps the default below, and build()
     * enforces the required ones.
     */
    class Builder {
        private var userId: String? = null
        private var serviceId: String? = null
        private var countryCode: String? = null
        private var messageData: String? = null
        private var ringToneUri: Uri? = null
        private var endToneUri: Uri? = null
        private var holdToneUri: Uri? = null
        private var allowCallWithoutMic = false
        private var videoSendCapability: PlanetKitVideoCapability? = null
        private var videoReceiveCapability: PlanetKitVideoCapability? = null
        private var screenShareSendCapability: PlanetKitVideoCapability? = null
        private var allowOnCellCall = false
        private var allowCallWithoutMicPermission = false
        /**
         * Unset bandwidths stay 0 and are passed through as they are. build() does not reject 0.
         */
        private var maxSendLinkBandwidth = 0
        private var maxReceiveLinkBandwidth = 0
        /**
         * Video enable responses default to PAUSE unless setResponseOnEnableVideo is called.
         */
        private var responseOnEnableVideo = ResponseOnEnableVideo.PAUSE
        /**
         * Mic-mute sharing defaults to on, unlike the other boolean options, which default to
         * false.
         */
        private var shareMicMute = true

        fun setUserId(myId: String): Builder {
            this.userId = myId
            return this
        }

        fun setServiceId(domain: String): Builder {
            this.serviceId = domain
            return this
        }

        fun setCountryCode(countryCode: String): Builder {
            this.countryCode = countryCode
            return this
        }

        fun setMessageData(messageData: String): Builder {
            this.messageData = messageData
            return this
        }

        fun setEndToneUri(endToneUri: Uri): Builder {
            this.endToneUri = endToneUri
            return this
        }

        fun setHoldToneUri(holdToneUri: Uri): Builder {
            this.holdToneUri = holdToneUri
            return this
        }

        fun setAllowCallWithoutMic(allowCallWithoutMic: Boolean): Builder {
            this.allowCallWithoutMic = allowCallWithoutMic
            return this
        }

        fun setAllowCallWithoutMicPermission(allowCallWithoutMicPermission: Boolean): Builder {
            this.allowCallWithoutMicPermission = allowCallWithoutMicPermission
            return this
        }

        fun setVideoSendCapability(capability: PlanetKitVideoCapability): Builder {
            videoSendCapability = capability
            return this
        }

        fun setVideoReceiveCapability(capability: PlanetKitVideoCapability): Builder {
            videoReceiveCapability = capability
            return this
        }

        fun setScreenShareSendCapability(capability: PlanetKitVideoCapability): Builder {
            screenShareSendCapability = capability
            return this
        }

        fun setAllowOnCellCall(allowOnCellCall: Boolean): Builder {
            this.allowOnCellCall = allowOnCellCall
            return this
        }

        /**
         * The setter stores the value unchanged, and build() does not check its range either.
         */
        fun setMaxSendLinkBandwidth(
            @J42(from = 0L) maxSendLinkBandwidthKbps: Int
        ): Builder {
            maxSendLinkBandwidth = maxSendLinkBandwidthKbps
            return this
        }

        fun setMaxReceiveLinkBandwidth(
            @J42(from = 0L) maxReceiveLinkBandwidthKbps: Int
        ): Builder {
            maxReceiveLinkBandwidth = maxReceiveLinkBandwidthKbps
            return this
        }

        fun setResponseOnEnableVideo(responseOnEnableVideo: ResponseOnEnableVideo): Builder {
            this.responseOnEnableVideo = responseOnEnableVideo
            return this
        }

        fun setRingToneUri(ringToneUri: Uri): Builder {
            this.ringToneUri = ringToneUri
            return this
        }

        fun setShareMicMute(isShareMicMute: Boolean): Builder {
            shareMicMute = isShareMicMute
            return this
        }

        /**
         * The checks run in a fixed order: ids, then message data, then country code. The first
         * one that fails throws a ConferenceError with its own reason, so only one problem is
         * reported per call.
         */
        fun build(): PlanetKitVerifyCallParam {
            if (userId == null || serviceId == null) {
                throw ConferenceError(
                    PlanetKitError.PARAM_FAIL_REASON_VERIFY_PARAMS_NOT_PROVIDED_TO_BUILD,
                    "Necessary params are not provided to build PlanetKitVerifyCallParam"
                )
            }
            // isNullOrBlank rejects null, "" and whitespace-only values such as "   ".
            if (messageData.isNullOrBlank()) {
                throw ConferenceError(
                    PlanetKitError.PARAM_FAIL_REASON_MESSAGE_DATA_BLANK,
                    "messageData is needed"
                )
            }

            // Leaving the country code unset is allowed. If it is set, only its length is checked:
            // "ab" passes, "abc" and "a" throw. Letters and case are not checked.
            countryCode?.let {
                if (it.length != 2) {
                    throw ConferenceError(
                        PlanetKitError.PARAM_FAIL_REASON_VERIFY_PARAMS_INVALID_COUNTRY_CODE_TO_BUILD,
                        "Invalid myCountryCode"
                    )
                }
            }

            // The non-null assertions hold because the checks above already threw for a null
            // userId, serviceId or messageData.
            return PlanetKitVerifyCallParam(
                userId!!, serviceId!!, countryCode, messageData!!,
                ringToneUri, endToneUri, responseOnEnableVideo, holdToneUri, shareMicMute, allowCallWithoutMic,
                videoSendCapability, videoReceiveCapability, screenShareSendCapability, allowOnCellCall,
                maxSendLinkBandwidth, maxReceiveLinkBandwidth, allowCallWithoutMicPermission,
            )
        }
    }
}
