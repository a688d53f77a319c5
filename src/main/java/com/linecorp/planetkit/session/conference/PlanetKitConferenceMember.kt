/*
 * Wraps one conference participant whose state lives in native code. Construction registers a
 * native instance through the shared library's instance factory. Most status properties then call
 * a native method with that instance's handle on every read and log the result at verbose level.
 * Nothing is cached. Identity is the user and service ids, plus the native handle when it comes to
 * equals.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitLog
import com.linecorp.planetkit.session.PlanetKitUser
import unnamed.MediaType
import unnamed.NativeInstance
import unnamed.NativeInstanceHolder
import unnamed.PlanetSharedLibrary
import unnamed.VideoPauseReason

@Keep
class PlanetKitConferenceMember(
    private val nInstance: Long,
    val userId: String,
    val serviceId: String,
    internal var nMediaType: Int,
    internal var nSubgroups: Array<String>?
) : NativeInstanceHolder {
    /**
     * Set once in init from the nInstance value passed in, and also exposed through
     * nativeInstance.
     */
    private val instance: NativeInstance
    val user: PlanetKitUser

    init {
        // The non-null assertion requires PlanetSharedLibrary's nativeContext to exist before any
        // member is constructed. Otherwise construction throws NullPointerException.
        instance = PlanetSharedLibrary.nativeContext!!.instanceFactory.create(
            PlanetKitConferenceMember::class.java,
            nInstance
        )
        user = PlanetKitUser(userId, serviceId)
    }

    override val nativeInstance: NativeInstance
        get() = instance

    /**
     * These four names start as null and change only through internal setters. They are not
     * derived from nSubgroups.
     */
    var audioSubgroupName: String? = null
        internal set

    var audioTaggedSubgroupName: String? = null
        internal set

    var videoSubgroupName: String? = null
        internal set

    var videoTaggedSubgroupName: String? = null
        internal set

    /**
     * Reads the native value on each access and maps it through MediaType.fromValue. It does not
     * consult the nMediaType field.
     */
    val mediaType: MediaType
        get() {
            val type = MediaType.fromValue(nGetMediaType(instance.handle))
            PlanetKitLog.v(this, "mediaType: return result $type")
            return type
        }

    /**
     * A null nSubgroups gives an empty set. Duplicates collapse: ["a", "a", "b"] becomes {"a",
     * "b"}.
     */
    val subgroupNames: Set<String>
        get() = nSubgroups.let {
            if (it != null) it.toSet() else null
        } ?: emptySet()

    val isOnHold: Boolean
        get() {
            val isOnHold = nIsOnHold(instance.handle)
            PlanetKitLog.v(this, "isOnHold: return result $isOnHold")
            return isOnHold
        }

    val holdReason: String?
        get() {
            val holdReason = nGetHoldReason(instance.handle)
            PlanetKitLog.v(this, "holdReason: return result $holdReason")
            return holdReason
        }

    val isAudioMuted: Boolean
        get() {
            val isAudioMuted = nIsAudioMuted(instance.handle)
            PlanetKitLog.v(this, "isAudioMuted: return result $isAudioMuted")
            return isAudioMuted
        }

    /**
     * Returns whether the member supports data sessions.
     *
     * @return true if data session is supported
     */
    val isDataSessionSupport: Boolean
        get() {
            val isDataSessionSupported = nIsDataSessionSupport(instance.handle)
            PlanetKitLog.v(this, "isDataSessionSupport: return result $isDataSessionSupported")
            return isDataSessionSupported
        }

    /**
     * Compares only userId and serviceId. Two wrappers with different native handles for the same
     * user match here but are not equal under equals.
     */
    fun isSameMember(member: PlanetKitConferenceMember): Boolean =
        member.userId == userId && member.serviceId == serviceId

    /**
     * The native int is converted through VideoPauseReason.fromValue, while the log shows the raw
     * int before conversion.
     */
    val videoPauseReason: VideoPauseReason
        get() {
            val videoPauseReason = nGetVideoPauseReason(instance.handle)
            PlanetKitLog.v(this, "videoPauseReason: return result $videoPauseReason")
            return VideoPauseReason.fromValue(videoPauseReason)
        }

    fun isVideoPaused(): Boolean {
        val isVideoPaused = nIsVideoPaused(instance.handle)
        PlanetKitLog.v(this, "isVideoPaused: return result $isVideoPaused")
        return isVideoPaused
    }

    val isScreenSharing: Boolean
        get() {
            val isScreenSharing = nIsScreenSharing(instance.handle)
            PlanetKitLog.v(this, "isScreenSharing: return result $isScreenSharing")
            return isScreenSharing
        }

    companion object {
        /**
         * Static natives that take a native handle. This class does not call them itself.
         */
        @JvmStatic
        external fun nCreate(nInstance: Long): Long

        @JvmStatic
        external fun nDestroy(nInstance: Long)
    }

    /**
     * Requires the same native handle as well as the same ids. Mutable fields such as nMediaType
     * and nSubgroups are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanetKitConferenceMember) return false
        return nInstance == other.nInstance &&
            userId == other.userId &&
            serviceId == other.serviceId
    }

    /**
     * Combines the same three fields that equals compares, so equal members hash alike.
     */
    override fun hashCode(): Int {
        var result = nInstance.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + serviceId.hashCode()
        return 31 * result
    }

    /**
     * Subgroups and subgroup names are left out of the string.
     */
    override fun toString(): String {
        return "PlanetKitConferenceMember(" +
            "nInstance=$nInstance, " +
            "userId=$userId, " +
            "serviceId=$serviceId, " +
            "nMediaType=$nMediaType" +
            ")"
    }

    /**
     * Each of these natives receives instance.handle from the property that calls it.
     */
    private external fun nGetMediaType(nInstance: Long): Int
    private external fun nIsOnHold(nInstance: Long): Boolean
    private external fun nGetHoldReason(nInstance: Long): String?
    private external fun nIsAudioMuted(nInstance: Long): Boolean
    private external fun nIsDataSessionSupport(nInstance: Long): Boolean
    private external fun nGetVideoPauseReason(nInstance: Long): Int
    private external fun nIsVideoPaused(nInstance: Long): Boolean
    private external fun nIsScreenSharing(nInstance: Long): Boolean
}
