/*
 * Declares, through JNI, native session functions. This object has no nCreate or nDestroy, so
 * every Long instance passed here comes from elsewhere. The audio sink and source are attached as
 * Long values. Mic mute, silencing of peer playout and shared contents each pair a query or an
 * unset with a setter that takes a PlanetKitRequestCallback.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitRequestCallback

internal object SessionJNI {

    external fun nSetAudioSink(instance: Long, audioSink: Long)

    external fun nSetAudioSource(instance: Long, audioSource: Long)

    external fun nGetMicMute(instance: Long): Boolean

    external fun nSetMicMute(instance: Long, isMute: Boolean, callback: PlanetKitRequestCallback): Boolean
    
    /**
     * The route is given as an Int, together with a flag for a virtual device.
     */
    external fun nSetAudioRoute(
        instance: Long,
        audioRoute: Int,
        hasVirtualDevice: Boolean
    ): Boolean

    /**
     * Takes an Int stream id, the same type DataSessionJNI.nCreate receives.
     */
    external fun nUnSupportReceiveDataSession(instance: Long, streamId: Int): Boolean

    external fun nIsAllPeersAudioPlayoutSilenced(instance: Long): Boolean

    external fun nSilenceAllPeersAudioPlayout(instance: Long, isSilence: Boolean, callback: PlanetKitRequestCallback): Boolean

    /**
     * Shared contents and exclusively shared contents each have a setter that takes a ByteArray
     * and an unset that takes only the callback.
     */
    external fun nSetSharedContents(instance: Long, content: ByteArray, callback: PlanetKitRequestCallback): Boolean

    external fun nUnsetSharedContents(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nIsVideoPaused(instance: Long): Boolean

    external fun nSetExclusivelySharedContents(instance: Long, content: ByteArray, callback: PlanetKitRequestCallback): Boolean

    external fun nUnsetExclusivelySharedContents(instance: Long, callback: PlanetKitRequestCallback): Boolean
    
}
