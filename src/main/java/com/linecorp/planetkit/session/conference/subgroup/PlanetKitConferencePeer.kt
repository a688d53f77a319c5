/*
 * Wraps a native conference peer handle. Each property getter and query calls native code through
 * the NativeInstance built in init, so values are read fresh on every access and are not cached
 * here. Per-subgroup queries return result objects that carry a native fail-reason code; when
 * native returns null, a result with reason UNKNOWN is built instead. The result classes lazily
 * decode the code and replace the payload with fallback values (disabled video, volume -1,
 * disabled screen sharing) unless the reason is NONE. Equality and hashing use nInstance, userId
 * and serviceId, while isSameMember compares only the user identity.
 */
package com.linecorp.planetkit.session.conference.subgroup

import androidx.annotation.Keep
import com.linecorp.planetkit.audio.PlanetKitAudioDescription
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.session.conference.InternalPeerControl
import com.linecorp.planetkit.video.PlanetKitVideoStatus
import unnamed.MediaType
import unnamed.NativeContext
import unnamed.NativeInstance
import unnamed.NativeInstanceHolder
import unnamed.ScreenSharingState
import unnamed.UserEquipmentType
import unnamed.VideoPauseReason

@Keep
class PlanetKitConferencePeer(
    val nInstance: Long,
    val userId: String,
    val serviceId: String
) : NativeInstanceHolder {

    companion object {
        @JvmStatic external fun nCreate(nInstance: Long): Long
        @JvmStatic external fun nDestroy(nInstance: Long)
    }

    /**
     * Passes this peer as the user object, so the returned control is built from this instance;
     * native may return null.
     */
    private external fun nCreatePeerControl(nInstance: Long, user: Any): InternalPeerControl?

    private external fun nGetSubgroupNames(nInstance: Long): Array<String>?
    private external fun nIsDataSessionSupport(nInstance: Long): Boolean
    private external fun nIsAudioMuted(nInstance: Long): Boolean
    private external fun nGetVideoStatus(nInstance: Long, subgroupName: String?): VideoStatusResult?
    private external fun nGetAudioVolumeLevelSetting(nInstance: Long, subgroupName: String?): AudioVolumeResult?
    private external fun nGetScreenSharingState(nInstance: Long, subgroupName: String?): ScreenSharingStateResult?

    private external fun nGetMediaType(instance: Long): Int

    private external fun nGetUserEquipmentType(instance: Long): Int

    private external fun nGetDeviceInfo(instance: Long): String?

    private external fun nGetPeerIp(instance: Long): String?

    private external fun nGetDisplayName(instance: Long): String?

    private external fun nGetCurrVideoSubgroup(instance: Long): String?
    private external fun nGetCurrScreenSharingSubgroup(instance: Long): String?

    private external fun nGetHoldStatus(instance: Long): HoldStatus

    /**
     * Built once from the constructor values, so it always matches userId and serviceId.
     */
    val user = PlanetKitUser(userId, serviceId)

    /**
     * Starts with level 0 and null optional fields; the internal setter lets code elsewhere in the
     * module replace it.
     */
    internal var audioDescription: PlanetKitAudioDescription = PlanetKitAudioDescription(user.userId, user.serviceId, 0, null, null)
        internal set

    val subgroupNames: Set<String>
        get() {
            // A null array from native becomes an empty set, and toSet drops any duplicate names.
            return nGetSubgroupNames(instance.address)?.toSet() ?: setOf()
        }

    val isDataSessionSupport: Boolean
        get() {
            return nIsDataSessionSupport(instance.address)
        }

    val isAudioMuted: Boolean
        get() {
            return nIsAudioMuted(instance.address)
        }

    @Deprecated(
        message = "As of 5.0, replace with 'fun getVideoStatus(subgroupName: String?): VideoStatusResult'",
        replaceWith = ReplaceWith("getVideoStatus"),
        level = DeprecationLevel.ERROR
    )
    val videoStatus: PlanetKitVideoStatus
        get() {
            // Always returns a disabled status with an unknown pause reason, whatever the native
            // state; ERROR level stops any caller from compiling against it.
            return PlanetKitVideoStatus(PlanetKitVideoStatus.VideoState.DISABLED.value, VideoPauseReason.UNKNOWN.value)
        }

    fun getVideoStatus(subgroupName: String?): VideoStatusResult {
        // A null native result becomes a result with reason UNKNOWN, so callers always get an
        // object, and its videoStatus falls back to disabled.
        return nGetVideoStatus(instance.address, subgroupName) ?: VideoStatusResult(PeerGetFailReason.UNKNOWN.nReason)
    }

    val videoSubgroupName: String?
        get() {
            return nGetCurrVideoSubgroup(instance.address)
        }

    @Deprecated(
        message = "As of 5.0, replace with 'fun getAudioVolumeLevelSetting(subgroupName: String?): AudioVolumeResult'",
        replaceWith = ReplaceWith("getAudioVolumeLevelSetting"),
        level = DeprecationLevel.ERROR
    )
    var audioVolume: Int? = null
        private set

    fun getAudioVolumeLevelSetting(subgroupName: String?): AudioVolumeResult {
        // Same fallback as getVideoStatus; with reason UNKNOWN, volume reads as -1.
        return nGetAudioVolumeLevelSetting(instance.address, subgroupName) ?: AudioVolumeResult(PeerGetFailReason.UNKNOWN.nReason)
    }

    @Deprecated(
        message = "No more uses",
        replaceWith = ReplaceWith("PlanetkitConferencePeer.videoStatus"),
        level = DeprecationLevel.ERROR
    )
    var isSendingVideo: Boolean = false
        private set

    // screen sharing
    @Deprecated(
        message = "As of 5.0, replace with 'fun getScreenSharingState(subgroupName: String?): ScreenSharingStateResult' ",
        replaceWith = ReplaceWith("getScreenSharingState"),
        level = DeprecationLevel.ERROR
    )
    var screenSharingState: ScreenSharingState? = null
        private set

    val screenSharingSubgroupName: String?
        get() {
            return nGetCurrScreenSharingSubgroup(instance.address)
        }

    fun getScreenSharingState(subgroupName: String?): ScreenSharingStateResult {
        return nGetScreenSharingState(instance.address, subgroupName) ?: ScreenSharingStateResult(PeerGetFailReason.UNKNOWN.nReason)
    }

    val mediaType: MediaType
        get() {
            return MediaType.fromValue(nGetMediaType(instance.address))
        }

    val userEquipmentType : UserEquipmentType
        get() {
            return UserEquipmentType.fromValue(nGetUserEquipmentType(instance.address))
        }

    val sipDeviceInfo: String?
        get() {
            return nGetDeviceInfo(instance.address)
        }

    val sipLocalIP: String?
        get() {
            return nGetPeerIp(instance.address)
        }

    val displayName: String?
        get() {
            return nGetDisplayName(instance.address)
        }

    val holdStatus: HoldStatus
        get() {
            return nGetHoldStatus(instance.address)
        }

    internal fun createControl(): InternalPeerControl? {
        // Returns null when native cannot create the control, so callers must handle that case.
        return nCreatePeerControl(instance.address, this)
    }

    override val nativeInstance: NativeInstance
        get() {
            return instance
        }

    private val instance: NativeInstance

    init {
        // The factory pairs this class with the raw handle. It runs after the property
        // initializers above it, but the getters read instance only when they are called.
        instance = NativeContext.getInstance().getInstanceFactory().create(PlanetKitConferencePeer::class.java, nInstance)
    }

    /**
     * Uses the same three fields as equals, so equal peers hash alike; the final multiply by 31
     * applies to every peer and keeps that consistent.
     */
    override fun hashCode(): Int {
        var result = nInstance.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + serviceId.hashCode()
        return 31 * result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PlanetKitConferencePeer) {
            if (nInstance == other.nInstance && userId == other.userId && serviceId == other.serviceId) {
                return true
            }
        }
        return false
    }

    /**
     * Ignores nInstance, so two peers with different native handles but the same userId and
     * serviceId match here yet are not equal.
     */
    fun isSameMember(member: PlanetKitConferencePeer): Boolean {
        return member.userId == this.userId && member.serviceId == this.serviceId
    }

    override fun toString(): String {
        return "PlanetKitConferencePeer(nInstance=$nInstance, userId=$userId, serviceId=$serviceId)"
    }

    @Keep
    enum class PeerGetFailReason(internal val nReason: Int) {
        NONE(0),
        NOT_IN_SUBGROUP(1),
        DISCONNECTED(2),
        UNKNOWN(3)
        ;

        companion object {
            fun fromReason(reason: Int): PeerGetFailReason {
                // Any code with no matching entry maps to UNKNOWN. For example, 7 gives UNKNOWN,
                // and 1 gives NOT_IN_SUBGROUP.
                return PeerGetFailReason.values().firstOrNull { it.nReason ==  reason} ?: UNKNOWN
            }
        }
    }

    @Keep
    data class VideoStatusResult(internal val nReason: Int,
                                  internal val nVideoState: Int = 0,
                                  internal val nPauseReason: Int = 0) {
        /**
         * Decoded on first access and then reused; the constructor values are vals, so the cached
         * value stays valid.
         */
        val failReason: PeerGetFailReason by lazy {
            PeerGetFailReason.fromReason(nReason)
        }

        val videoStatus: PlanetKitVideoStatus by lazy {
            // For example, nReason 1 decodes to NOT_IN_SUBGROUP, so the status is disabled/unknown
            // and nVideoState and nPauseReason are ignored.
            if (failReason == PeerGetFailReason.NONE) {
                PlanetKitVideoStatus(nVideoState, nPauseReason)
            } else {
                PlanetKitVideoStatus(PlanetKitVideoStatus.VideoState.DISABLED.value, VideoPauseReason.UNKNOWN.value)
            }
        }

        /**
         * Prints the decoded values instead of the raw native codes shown by the default data
         * class toString.
         */
        override fun toString(): String {
            return "failReason=$failReason, videoStatus=$videoStatus"
        }
    }

    @Keep
    data class AudioVolumeResult(internal val nReason: Int,
                                  internal val nVolume: Int = 0) {
        val failReason: PeerGetFailReason by lazy {
            PeerGetFailReason.fromReason(nReason)
        }

        /**
         * -1 marks a failed read. For example, nReason 2 (DISCONNECTED) yields -1 even if nVolume
         * holds a value.
         */
        val volume: Int by lazy {
            if (failReason == PeerGetFailReason.NONE) {
                nVolume
            } else {
                -1
            }
        }
    }

    @Keep
    data class ScreenSharingStateResult(internal val nReason: Int,
                                        internal val nScreenSharingState: Int = 0) {
        val failReason: PeerGetFailReason by lazy {
            PeerGetFailReason.fromReason(nReason)
        }

        /**
         * Only a NONE reason decodes nScreenSharingState; any failure reports DISABLED.
         */
        val screenSharingState: ScreenSharingState by lazy {
            if (failReason == PeerGetFailReason.NONE) {
                ScreenSharingState.fromValue(nScreenSharingState)
            } else {
                ScreenSharingState.fromValue(ScreenSharingState.DISABLED.value)
            }
        }
    }

    @Keep
    data class HoldStatus(val isOnHold: Boolean, val holdReason: String?)
}
