package com.linecorp.planetkit.session.conference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange
import com.linecorp.planetkit.PlanetKitError
import com.linecorp.planetkit.PlanetKitVideoCapability
import unnamed.ConferenceError
import unnamed.MediaType
import unnamed.RoomType
import unnamed.VideoResolution

/**
 * Immutable set of conference start options. Instances come from Builder.build() or from a Parcel
 * through CREATOR.
 */
data class PlanetKitConferenceParam(
        val roomId: String,
        val roomServiceId: String,
        val myId: String,
        val myServiceId: String,
        val myCountryCode: String?,
        val apiKey: String?,
        val accessToken: String?,
        val stid: String,
        val mediaType: MediaType,
        val roomType: RoomType,
        val isShareMicMute: Boolean,
        val isShareVideoPause: Boolean,
        val allowConferenceWithoutMic: Boolean,
        val allowOnCellCall: Boolean,
        val myVideoSendCapability: PlanetKitVideoCapability?,
        val myScreenShareSendCapability: PlanetKitVideoCapability?,
        val preferredVideoReceiveHwCodec: Boolean,
        val preferredVideoResolutionBitrateKbps: Map<VideoResolution, Int>?,
        val maxSendLinkBandwidth: Int,
        val maxReceiveLinkBandwidth: Int,
        val allowConferenceWithoutMicPermission: Boolean,
        val disconnectOnBadNetwork: Boolean
) : Parcelable {

    /**
     * Collects options for PlanetKitConferenceParam. Each setter overwrites the previous value and
     * returns this so calls can be chained, and build() may be called more than once.
     */
    class Builder {
        /**
         * The four ids and both credentials stay null until set. build() rejects the result while
         * any id, or both credentials, are still missing.
         */
        private var roomId: String? = null
        private var roomServiceId: String? = null
        private var myId: String? = null
        private var myServiceId: String? = null
        private var myCountryCode: String? = null
        private var apiKey: String? = null
        private var accessToken: String? = null
        private var stid: String = ""
        private var mediaType: MediaType = MediaType.AUDIO
        private var roomType: RoomType = RoomType.DEFAULT
        private var isShareMicMute: Boolean = true
        private var isShareVideoPause: Boolean = true
        private var allowConferenceWithoutMic: Boolean = false
        private var allowOnCellCall: Boolean = false
        private var allowConferenceWithoutMicPermission: Boolean = false
        private var myVideoSendCapability: PlanetKitVideoCapability? = null
        private var myScreenShareSendCapability: PlanetKitVideoCapability? = null
        private var preferredVideoReceiveHwCodec: Boolean = true
        private var preferredVideoResolutionBitrateKbps: Map<VideoResolution, Int>? = null
        /**
         * Zero is the default for both bandwidth limits.
         */
        private var maxSendLinkBandwidth: Int = 0
        private var maxReceiveLinkBandwidth: Int = 0
        private var disconnectOnBadNetwork: Boolean = true

        fun setRoomId(roomId: String): Builder {
            this.roomId = roomId
            return this
        }

        fun setRoomServiceId(domain: String): Builder {
            this.roomServiceId = domain
            return this
        }

        fun setMyId(myId: String): Builder {
            this.myId = myId
            return this
        }

        fun setMyServiceId(domain: String): Builder {
            this.myServiceId = domain
            return this
        }

        /**
         * Country Code of the user.
         *
         * @param countryCode: two-letter country code
         */
        fun setMyCountryCode(countryCode: String): Builder {
            this.myCountryCode = countryCode
            return this
        }

        fun setApiKey(apiKey: String): Builder {
            this.apiKey = apiKey
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            this.accessToken = accessToken
            return this
        }

        /**
         * To set the STID.
         *
         * @param stid: STID string.
         */
        fun setStid(stid: String): Builder {
            this.stid = stid
            return this
        }

        /**
         * With level ERROR any call fails to compile, so the empty body is never reached.
         */
        @Deprecated("As of 2.9.0, rename userData to stid",
                replaceWith = ReplaceWith("stid(userData)"),
                level = DeprecationLevel.ERROR
        )
        fun setUserData(userData: String) {
        }

        /**
         * The media type to start conference. The default value is set audio.
         *
         * @param mediaType: The media type.
         */
        fun setMediaType(mediaType: MediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        /**
         * To set the room type. The default value is set RoomType.DEFAULT.
         */
        fun setRoomType(roomType: RoomType): Builder {
            this.roomType = roomType
            return this
        }

        /**
         * To set whether to start conference with mic muted or not. The default value is set true.
         *
         * @param isShareMicMute: Whether to start microphone mute or not
         */
        fun setShareMicMute(isShareMicMute: Boolean): Builder {
            this.isShareMicMute = isShareMicMute
            return this
        }

        /**
         * To set whether to start conference with play video pause or not. The default value is set true.
         *
         * @param isShareVideoPause: Whether to start play video pause or not
         */
        fun setShareVideoPause(isShareVideoPause: Boolean): Builder {
            this.isShareVideoPause = isShareVideoPause
            return this
        }

        /**
         * To set whether to allow start conference without mic. The default value is set false.
         *
         * @param: allowConferenceWithoutMic: Whether to allow start conference without mic or not
         */
        fun setAllowConferenceWithoutMic(allowConferenceWithoutMic: Boolean): Builder {
            this.allowConferenceWithoutMic = allowConferenceWithoutMic
            return this
        }

        /**
         * To set whether to allow start conference on cell call. The default value is set false.
         *
         * @param: allowOnCellCall: Whether to allow start conference on cell call or not
         */
        fun setAllowOnCellCall(allowOnCellCall: Boolean): Builder {
            this.allowOnCellCall = allowOnCellCall
            return this
        }

        /**
         * To set whether to allow start joining conference channel if mic permission is not granted.
         * The default value is set false.
         *
         * @param allowConferenceWithoutMicPermission: Whether to allow start conference without
         * mic permission or not
         */
        fun setAllowConferenceWithoutMicPermission(allowConferenceWithoutMicPermission: Boolean): Builder {
            this.allowConferenceWithoutMicPermission = allowConferenceWithoutMicPermission
            return this
        }

        /**
         * To set video capability to send self video
         */
        fun setMyVideoSendCapability(capability: PlanetKitVideoCapability): Builder {
            this.myVideoSendCapability = capability
            return this
        }

        /**
         * To set video capability to send screen share
         */
        fun setMyScreenShareSendCapability(capability: PlanetKitVideoCapability): Builder {
            this.myScreenShareSendCapability = capability
            return this
        }

        /**
         * To set whether the device prefers hardware codec on video receiving or not.
         * The default value is set true.
         *
         * @param preferredVideoReceiveHwCodec: Whether to prefer hardware codec or not
         */
        fun setPreferredVideoReceiveHwCodec(preferredVideoReceiveHwCodec: Boolean): Builder {
            this.preferredVideoReceiveHwCodec = preferredVideoReceiveHwCodec
            return this
        }

        /**
         * To set max bandwidth setting of prefer video resolution for user device.
         *
         * @param mapPreferResKbps: Map of preferred video resolution with kbps setting.
         */
        fun setPreferredVideoResolutionBitrateKbps(mapPreferResKbps: Map<VideoResolution, Int>): Builder {
            this.preferredVideoResolutionBitrateKbps = mapPreferResKbps
            return this
        }

        /**
         * To set max uplink bandwidth
         */
        fun setMaxSendLinkBandwidth(@IntRange(from = 0) maxSendLinkBandwidth: Int): Builder {
            // @IntRange is checked by lint only. A negative value is stored as given and passed on
            // unchanged.
            this.maxSendLinkBandwidth = maxSendLinkBandwidth
            return this
        }

        /**
         * To set max downlink bandwidth
         */
        fun setMaxReceiveLinkBandwidth(@IntRange(from = 0) maxReceiveLinkBandwidth: Int): Builder {
            // As with the send limit, the range is not enforced at run time.
            this.maxReceiveLinkBandwidth = maxReceiveLinkBandwidth
            return this
        }

        /**
         * To set whether to disconnect on bad network quality.
         *
         * The default value is set true.
         *
         * @param disconnectOnBadNetwork: Whether to disconnect on bad network quality
         */
        fun setDisconnectOnBadNetwork(disconnectOnBadNetwork: Boolean): Builder {
            this.disconnectOnBadNetwork = disconnectOnBadNetwork
            return this
        }

        /**
         * To build the PlanetKitConferenceParam object.
         * The necessary component [myId], [myServiceId], [roomId], [roomServiceId] is essential while build it,
         * as well as either [apiKey] or [accessToken].
         */
        fun build(): PlanetKitConferenceParam {
            // True when any of the four required ids is null. An empty string still passes this
            // check.
            var nullCheck = listOf(myId, myServiceId, roomId, roomServiceId)
                            .contains(null)
            // Either credential is enough, so this fails only when apiKey and accessToken are both
            // null.
            nullCheck = nullCheck || !(apiKey != null || accessToken != null)
            if (nullCheck) {
                throw IllegalArgumentException("Necessary params are not provided to build PlanetConferenceParam")
            }

            // myCountryCode is an optional parameter but if it is not null then verify it
            myCountryCode?.let {
                // Only the length is checked. An empty string or a three-letter code throws
                // ConferenceError, while any two characters pass.
                if (it.length != 2) {
                    throw ConferenceError(
                        PlanetKitError.PARAM_FAIL_REASON_CONFERENCE_PRAMS_INVALID_MY_COUNTRY_CODE_TO_BUILD,
                        "Invalid myCountryCode")
                }
            }

            // Arguments are positional and must follow the primary constructor order.
            // allowConferenceWithoutMicPermission is the second-to-last argument, and the
            // allowOnCellCall slot receives the value the let block returns.
            return PlanetKitConferenceParam(roomId!!, roomServiceId!!, myId!!, myServiceId!!, myCountryCode,
                                            apiKey, accessToken, stid,
                                            mediaType, roomType, isShareMicMute, isShareVideoPause,
                                            allowConferenceWithoutMic, allowConferenceWithoutMicPermission.let { allowOnCellCall },
                                            myVideoSendCapability, myScreenShareSendCapability,
                                            preferredVideoReceiveHwCodec, preferredVideoResolutionBitrateKbps,
                                            maxSendLinkBandwidth, maxReceiveLinkBandwidth,
                                            allowConferenceWithoutMicPermission, disconnectOnBadNetwork)
        }
    }

    /**
     * Nothing in the parcel is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. createFromParcel must read the same fields in the same
     * order, or every later value is read from the wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(roomServiceId)
        dest.writeString(myId)
        dest.writeString(myServiceId)
        dest.writeString(myCountryCode)
        dest.writeString(apiKey)
        dest.writeString(accessToken)
        dest.writeString(stid)
        // Enums travel by name, so renaming a constant makes parcels written with the old name
        // fail in valueOf on read.
        dest.writeString(mediaType.name)
        dest.writeString(roomType.name)
        // Booleans go as ints, 1 for true and 0 for false. Reading treats any non-zero value as
        // true.
        dest.writeInt(if(isShareMicMute) 1 else 0)
        dest.writeInt(if(isShareVideoPause) 1 else 0)
        dest.writeInt(if(allowConferenceWithoutMic) 1 else 0)
        dest.writeInt(if(allowOnCellCall) 1 else 0)
        // A nullable object gets a presence int first: 1 followed by its own payload, or 0 with
        // nothing after it.
        if (myVideoSendCapability != null) {
            dest.writeInt(1)
            myVideoSendCapability.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (myScreenShareSendCapability != null) {
            dest.writeInt(1)
            myScreenShareSendCapability.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if(preferredVideoReceiveHwCodec) 1 else 0)
        // Map layout is flag, size, then one name/int pair per entry. A one-entry map with value
        // 500 writes 1, 1, name, 500, and an empty map writes 1, 0, which differs from null's
        // single 0.
        if (preferredVideoResolutionBitrateKbps != null) {
            dest.writeInt(1)
            dest.writeInt(preferredVideoResolutionBitrateKbps.size)
            preferredVideoResolutionBitrateKbps.forEach { entry ->
                dest.writeString(entry.key.name)
                dest.writeInt(entry.value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(maxSendLinkBandwidth)
        dest.writeInt(maxReceiveLinkBandwidth)
        dest.writeInt(if (allowConferenceWithoutMicPermission) 1 else 0)
        dest.writeInt(if (disconnectOnBadNetwork) 1 else 0)
    }

    /**
     * Rebuilds the object by reading in exactly the order writeToParcel wrote.
     */
    class ParcelCreator : Parcelable.Creator<PlanetKitConferenceParam> {
        override fun createFromParcel(src: Parcel): PlanetKitConferenceParam {
            // Each !! read throws NullPointerException if the parcel holds null where a non-null
            // field is expected.
            val roomId = src.readString()!!
            val roomServiceId = src.readString()!!
            val myId = src.readString()!!
            val myServiceId = src.readString()!!
            val myCountryCode = src.readString()
            val apiKey = src.readString()
            val accessToken = src.readString()
            val stid = src.readString()!!
            // valueOf throws IllegalArgumentException on a name the enum does not define.
            val mediaType = MediaType.valueOf(src.readString()!!)
            val roomType = RoomType.valueOf(src.readString()!!)
            val isShareMicMute = src.readInt() != 0
            val isShareVideoPause = src.readInt() != 0
            val allowConferenceWithoutMic = src.readInt() != 0
            val allowOnCellCall = src.readInt() != 0
            val myVideoSendCapabilityIsNotNull = src.readInt() != 0
            val myVideoSendCapability = if (myVideoSendCapabilityIsNotNull) PlanetKitVideoCapability.CREATOR.createFromParcel(src) else null
            val myScreenShareSendCapabilityIsNotNull = src.readInt() != 0
            val myScreenShareSendCapability = if (myScreenShareSendCapabilityIsNotNull) PlanetKitVideoCapability.CREATOR.createFromParcel(src) else null
            val preferredVideoReceiveHwCodec = src.readInt() != 0
            val preferredVideoResolutionBitrateKbpsIsNotNull = src.readInt() != 0
            // LinkedHashMap keeps the entries in the order they were written. Keys were unique in
            // the source map, so no put overwrites another.
            val preferredVideoResolutionBitrateKbps = if (preferredVideoResolutionBitrateKbpsIsNotNull) {
                val size = src.readInt()
                LinkedHashMap<VideoResolution, Int>(size).apply {
                    repeat(size) {
                        put(VideoResolution.valueOf(src.readString()!!), src.readInt())
                    }
                }
            }
            else
                null
            val maxSendLinkBandwidth = src.readInt()
            val maxReceiveLinkBandwidth = src.readInt()
            val allowConferenceWithoutMicPermission = src.readInt() != 0
            val disconnectOnBadNetwork = src.readInt() != 0

            // Unlike build(), no required-field or country code checks run here, so the values are
            // taken exactly as read.
            return PlanetKitConferenceParam(roomId, roomServiceId, myId, myServiceId, myCountryCode, apiKey, accessToken, stid,
                                            mediaType, roomType, isShareMicMute, isShareVideoPause,
                                            allowConferenceWithoutMic, allowOnCellCall, myVideoSendCapability, myScreenShareSendCapability,
                                            preferredVideoReceiveHwCodec, preferredVideoResolutionBitrateKbps,
                                            maxSendLinkBandwidth, maxReceiveLinkBandwidth,allowConferenceWithoutMicPermission,
                                            disconnectOnBadNetwork)
        }

        override fun newArray(size: Int): Array<PlanetKitConferenceParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlanetKitConferenceParam> = ParcelCreator()
    }
}
