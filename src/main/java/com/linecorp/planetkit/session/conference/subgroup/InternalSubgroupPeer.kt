/*
 * Wraps a native subgroup peer handle. Construction registers the raw handle with the shared
 * library's instance factory, and the volume, video and subscription queries each pass that
 * instance's address to a native function. A zero handle marks a dummy peer. The static nCreate
 * and nDestroy entry points are annotated as called from native code.
 */
package com.linecorp.planetkit.session.conference.subgroup

import androidx.annotation.Keep

import com.linecorp.planetkit.session.PlanetKitUser

import unnamed.CalledByNative
import unnamed.NativeInstance
import unnamed.NativeInstanceOwner
import unnamed.PlanetSharedLibrary

@Keep
internal class InternalSubgroupPeer constructor(
    val nInstance: Long,
    val userId: String,
    val serviceId: String
) : NativeInstanceOwner {
    /**
     * Construction needs the native library to be loaded, because the !! throws
     * NullPointerException when nativeLibrary is null.
     */
    private val instance: NativeInstance =
        PlanetSharedLibrary.nativeLibrary!!.instanceFactory.create(
            InternalSubgroupPeer::class.java,
            nInstance
        )
    val user: PlanetKitUser = PlanetKitUser(userId, serviceId)

    fun getAudioVolume(): Int {
        return nGetAudioVolume(instance.address)
    }

    fun isSendingVideo(): Boolean {
        return nIsSendingVideo(instance.address)
    }

    /**
     * Checks the raw constructor handle rather than the factory instance, so no native call is
     * made.
     */
    fun isDummyPeer(): Boolean {
        return nInstance == 0L
    }

    fun isSubscribed(): Boolean {
        return nIsSubscribed(instance.address)
    }

    override fun getNativeInstance(): NativeInstance {
        return instance
    }

    private external fun nGetAudioVolume(address: Long): Int

    private external fun nIsSendingVideo(address: Long): Boolean

    private external fun nIsSubscribed(address: Long): Boolean

    companion object {
        @CalledByNative
        @JvmStatic
        external fun nCreate(nInstance: Long): Long

        @CalledByNative
        @JvmStatic
        external fun nDestroy(nInstance: Long)
    }
}
