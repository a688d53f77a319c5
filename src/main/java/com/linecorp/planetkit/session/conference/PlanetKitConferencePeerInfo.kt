/*
 * Describes one conference peer for older callers; the class is deprecated at error level in
 * favour of PlanetKitConferencePeer. User id, service id, media-type code and subgroup list are
 * held in Kotlin. Display name, device info, IP, media type, hold and mute state and equipment
 * type are read from native code on each access, through the handle of a native instance created
 * at construction. Equality and hashing use the constructor handle and the two ids.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser
import unnamed.MediaType
import unnamed.NativeComponent
import unnamed.NativeInstance
import unnamed.NativeInstanceHolder
import unnamed.UserEquipmentType
import unnamed.VideoPauseReason

@Keep
@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "As of 5.0, replace with PlanetKitConferencePeer",
    replaceWith = ReplaceWith("PlanetKitConferencePeer"))
class PlanetKitConferencePeerInfo(private val nInstance: Long,
                                  val userId: String,
                                  val serviceId: String,
                                  internal var nMediaType: Int,
                                  internal var nSubgroups: Array<String>?) : NativeInstanceHolder {
    /**
     * Subgroup names start null and can be set only from within the module.
     */
    var videoSubgroupName: String? = null
        internal set
    var videoTaggedSubgroupName: String? = null
        internal set
    var audioSubgroupName: String? = null
        internal set
    var audioTaggedSubgroupName: String? = null
        internal set

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated",
        replaceWith = ReplaceWith("PlanetKitPeer.screenSharingState"))
    var isScreenSharing: Boolean = false
        private set

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "No more uses",
        replaceWith = ReplaceWith("PlanetkitConferencePeer.videoStatus"))
    var isVideoPaused: Boolean = false
        private set

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "No more uses",
        replaceWith = ReplaceWith("PlanetkitConferencePeer.videoStatus"))
    /**
     * Fixed to UNKNOWN regardless of peer state.
     */
    val videoPauseReason: VideoPauseReason
        get() = VideoPauseReason.UNKNOWN

    /**
     * All native getters below pass this instance's handle rather than the constructor's
     * nInstance.
     */
    override val nativeInstance: NativeInstance = NativeComponent.getInstance().nativeInstanceFactory()
        .create(PlanetKitConferencePeerInfo::class.java, nInstance)
    /**
     * Built once from the constructor ids.
     */
    val user = PlanetKitUser(userId, serviceId)

    /**
     * No caching: each read is a native call and may return null.
     */
    val displayName: String?
        get() = nGetDisplayName(nativeInstance.handle)

    val sipDeviceInfo: String?
        get() = nGetDeviceInfo(nativeInstance.handle)

    val sipLocalIP: String?
        get() = nGetPeerIp(nativeInstance.handle)

    val mediaType: MediaType
        get() = MediaType.fromValue(nGetMediaType(nativeInstance.handle))

    val isDataSessionSupport: Boolean
        get() = nIsDataSessionSupport(nativeInstance.handle)

    val userEquipmentType: UserEquipmentType
        get() = UserEquipmentType.fromValue(nGetUserEquipmentType(nativeInstance.handle))

    val isOnHold: Boolean
        get() = nIsOnHold(nativeInstance.handle)

    val holdReason: String?
        get() = nGetHoldReason(nativeInstance.handle)

    val isAudioMuted: Boolean
        get() = nIsAudioMuted(nativeInstance.handle)

    /**
     * Peer의 subgroup name set을 반환합니다.
     */
    val subgroupNames: Set<String>
        get() = nSubgroups?.toSet() ?: emptySet()

    override fun toString(): String {
        return "PlanetKitConferencePeerInfo(nInstance=$nInstance, userId=$userId, serviceId=$serviceId, nMediaType=$nMediaType)"
    }

    /**
     * Media type and subgroups are left out, so two objects with the same handle and ids are equal
     * even if those differ.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is PlanetKitConferencePeerInfo && nInstance == other.nInstance &&
                userId == other.userId && serviceId == other.serviceId)
    }

    /**
     * Matches equals by hashing the same three fields; for hashes a, b and c the result is ((a*31
     * + b)*31 + c)*31, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = nInstance.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + serviceId.hashCode()
        result *= 31
        return result
    }

    private external fun nGetPeerIp(nInstance: Long): String?

    private external fun nGetDeviceInfo(nInstance: Long): String?

    private external fun nGetMediaType(nInstance: Long): Int

    private external fun nIsDataSessionSupport(nInstance: Long): Boolean

    private external fun nGetUserEquipmentType(nInstance: Long): Int

    private external fun nIsOnHold(nInstance: Long): Boolean

    private external fun nGetHoldReason(nInstance: Long): String?

    private external fun nIsAudioMuted(nInstance: Long): Boolean

    private external fun nGetDisplayName(nInstance: Long): String?

    companion object {
        @JvmStatic
        external fun nCreate(nInstance: Long): Long

        @JvmStatic
        external fun nDestroy(nInstance: Long)
    }
}
