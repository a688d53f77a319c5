/*
 * Describes a video capability (maximum resolution, maximum frame rate and a hardware-codec
 * preference) that can be sent through an Android Parcel. Factory methods fill each null argument
 * with a default. Call receive, call send and conference send take their defaults from the video
 * manager's rx or tx complexity pairs, and first check that PlanetKit is initialized. Screen-share
 * variants use fixed defaults. The constructor also stores native-encoded copies of each value in
 * private fields.
 */
package com.linecorp.planetkit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ConferenceError
import unnamed.VideoFps
import unnamed.VideoResolution

/**
 * A class that represents video capability
 */
@Keep
class PlanetKitVideoCapability @JvmOverloads constructor(
    val maxResolution: VideoResolution,
    val maxFps: VideoFps,
    val preferredHwCodec: Boolean = true
) : Parcelable {


    @Keep
    private val nMaxResolution: Int = maxResolution.nativeValue()

    @Keep
    private val nMaxFps: Int = maxFps.nativeValue()

    @Keep
    private val nPreferredHwCodec: Boolean = preferredHwCodec

    /**
     * Returns 0 because the parcel holds no file descriptors, only two strings and an int.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enum names are written rather than ordinals, so reading relies on valueOf finding the same
     * names. The order must match createFromParcel: resolution, fps, then the flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maxResolution.name)
        parcel.writeString(maxFps.name)
        parcel.writeInt(if (preferredHwCodec) 1 else 0)
    }

    private class ParcelCreator : Parcelable.Creator<PlanetKitVideoCapability> {
        /**
         * Reads in write order. A null string fails on !!, and a name missing from the enum makes
         * valueOf throw IllegalArgumentException. Any non-zero int becomes true.
         */
        override fun createFromParcel(`in`: Parcel): PlanetKitVideoCapability {
            return PlanetKitVideoCapability(
                VideoResolution.valueOf(`in`.readString()!!),
                VideoFps.valueOf(`in`.readString()!!),
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlanetKitVideoCapability?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanetKitVideoCapability> = ParcelCreator()

        /**
         * A method that creates receiving video capability
         *
         * @throws Exception when PlanetKit is not initialized
         */
        @JvmStatic
        @JvmOverloads
        fun callReceiveDefault(
            maxResolution: VideoResolution? = null,
            maxFps: VideoFps? = null,
            preferredHwCodec: Boolean = true
        ): PlanetKitVideoCapability {
            // The lazy message block throws ConferenceError itself, so an uninitialized PlanetKit
            // surfaces as ConferenceError instead of check's IllegalStateException.
            check(PlanetKit.getInitialized()) {
                throw ConferenceError(
                    PlanetKitError.VIDEO_FAIL_REASON_PLANET_KIT_NOT_INITIALIZED,
                    "PlanetKit has not been initialized"
                )
            }
            val videoManager = PlanetKit.deviceManager.videoManager
            // Call receive defaults come from the first element of the rxComplexity pair. Each
            // null argument falls back separately; for example, passing only maxFps keeps that fps
            // and takes the resolution from defaultRx.first.
            val defaultRx = videoManager.rxComplexity

            return PlanetKitVideoCapability(
                maxResolution
                    ?: defaultRx.first.maxResolution,
                maxFps
                    ?: defaultRx.first.maxFps,
                preferredHwCodec
            )
        }

        /**
         * A method that creates sending video capability for screen share
         */
        @JvmStatic
        @JvmOverloads
        fun callScreenShareSendDefault(
            maxResolution: VideoResolution? = null,
            maxFps: VideoFps? = null,
            preferredHwCodec: Boolean = true
        ): PlanetKitVideoCapability {
            // Fixed defaults, with no initialization check and no video manager read, so this
            // works before PlanetKit is initialized.
            val defaultResolution = VideoResolution.HD
            val defaultMaxFps = VideoFps.FPS_5

            return PlanetKitVideoCapability(
                maxResolution
                    ?: defaultResolution,
                maxFps
                    ?: defaultMaxFps,
                preferredHwCodec
            )
        }

        /**
         * A method that creates sending video capability
         *
         * @throws Exception when PlanetKit is not initialized
         */
        @JvmStatic
        @JvmOverloads
        fun callSendDefault(
            maxResolution: VideoResolution? = null,
            maxFps: VideoFps? = null,
            preferredHwCodec: Boolean = true
        ): PlanetKitVideoCapability {
            check(PlanetKit.getInitialized()) {
                throw ConferenceError(
                    PlanetKitError.VIDEO_FAIL_REASON_PLANET_KIT_NOT_INITIALIZED,
                    "PlanetKit has not been initialized"
                )
            }
            val videoManager = PlanetKit.deviceManager.videoManager
            // Call sending uses the first element of txComplexity.
            val defaultTx = videoManager.txComplexity

            return PlanetKitVideoCapability(
                maxResolution
                    ?: defaultTx.first.maxResolution,
                maxFps
                    ?: defaultTx.first.maxFps,
                preferredHwCodec
            )
        }

        @JvmStatic
        @JvmOverloads
        fun conferenceSendDefault(
            maxResolution: VideoResolution? = null,
            maxFps: VideoFps? = null,
            preferredHwCodec: Boolean = true
        ): PlanetKitVideoCapability {
            check(PlanetKit.getInitialized()) {
                throw ConferenceError(
                    PlanetKitError.VIDEO_FAIL_REASON_PLANET_KIT_NOT_INITIALIZED,
                    "PlanetKit has not been initialized"
                )
            }
            val videoManager = PlanetKit.deviceManager.videoManager
            // Conference sending uses the second element of txComplexity, whereas callSendDefault
            // uses the first.
            val defaultTx = videoManager.txComplexity

            return PlanetKitVideoCapability(
                maxResolution
                    ?: defaultTx.second.maxResolution,
                maxFps
                    ?: defaultTx.second.maxFps,
                preferredHwCodec
            )
        }

        @JvmStatic
        @JvmOverloads
        fun conferenceScreenShareSendDefault(
            maxResolution: VideoResolution? = null,
            maxFps: VideoFps? = null,
            preferredHwCodec: Boolean = true
        ): PlanetKitVideoCapability {
            // Same fixed HD and FPS_5 defaults as callScreenShareSendDefault, again without an
            // initialization check.
            val defaultResolution = VideoResolution.HD
            val defaultMaxFps = VideoFps.FPS_5
            return PlanetKitVideoCapability(
                maxResolution
                    ?: defaultResolution,
                maxFps
                    ?: defaultMaxFps,
                preferredHwCodec
            )
        }
    }
}
