/*
 * Declares, through JNI, native functions for a one-to-one call. nCreate receives the InternalCall
 * object plus two Long values, one for the video stream and one for the screen-share stream, and
 * returns a Long. Every other function takes a Long like that as its first parameter. Many of them
 * take a PlanetKitRequestCallback and also return a Boolean, so each such call has an immediate
 * result and also passes a Kotlin object into native code.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes
import com.linecorp.planetkit.session.PlanetKitMonitorInfo
import com.linecorp.planetkit.session.call.InternalCall

internal object CallJNI {


    external fun nCreate(
        call: InternalCall,
        videoStream: Long,
        screenShareStream: Long
    ): Long

    external fun nDestroy(instance: Long)

    /**
     * nMakeCall and nAcceptCall return an Int, while most functions here return a Boolean.
     */
    external fun nMakeCall(instance: Long): Int

    external fun nAcceptCall(instance: Long): Int

    external fun nEnableVideo(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nDisableVideo(instance: Long, disableReason: Int, callback: PlanetKitRequestCallback): Boolean

    /**
     * Ending a call has three entry points. This one takes an Int reason, and the next two take a
     * String user code instead.
     */
    external fun nEndCall(instance: Long, endCallReason: Int): Boolean

    external fun nEndCallWithNormalUserCode(instance: Long, userCode: String): Boolean

    external fun nEndCallWithErrorUserCode(instance: Long, userCode: String): Boolean

    external fun nStartScreenShare(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nStopScreenShare(instance: Long, reason: Int, callback: PlanetKitRequestCallback): Boolean

    external fun nRequestPeerMute(instance: Long, isMute: Boolean, listener: PlanetKitRequestCallback): Boolean

    /**
     * The reason is the only nullable parameter in this object, so callers may pass null here.
     */
    external fun nHold(instance: Long, pauseRecv: Boolean, reason: String?, listener: PlanetKitRequestCallback): Boolean

    external fun nUnhold(instance: Long, listener: PlanetKitRequestCallback): Boolean

    external fun nGetDuration(instance: Long): Int

    /**
     * These three getters take a Kotlin object to be filled. nGetMonitorInfo also returns a
     * Boolean, but the two volume getters return Unit, so anything they produce can only reach the
     * caller through the passed PlanetKitAudioVolumes.
     */
    external fun nGetMonitorInfo(instance: Long, monitorInfo: PlanetKitMonitorInfo): Boolean

    external fun nGetMyVolume(instance: Long, volumes: PlanetKitAudioVolumes)

    external fun nGetPeerVolume(instance: Long, volumes: PlanetKitAudioVolumes)

    external fun nSendShortData(instance: Long, type: String, shortData: ByteArray, callback: PlanetKitRequestCallback): Boolean

    external fun nGetDataSessionCapability(instance: Long): Boolean

    external fun nFinishPreparation(instance: Long): Boolean

    external fun nStartAECReferenceData(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nStopAECReferenceData(instance: Long, callback: PlanetKitRequestCallback): Boolean

    /**
     * Parameters for verification travel as a single JSON string, and the result comes back as an
     * Int.
     */
    external fun nVerifyCall(instance: Long, jsonParam: String): Int

    external fun nIsPeerVideoPaused(instance: Long): Boolean

}
