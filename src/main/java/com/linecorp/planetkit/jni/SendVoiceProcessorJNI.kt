/*
 * Declares the native calls for a send-side voice processor: nCreate returns a handle, each enable
 * or mode setter takes a request callback and returns a Boolean, and the getters return the
 * current state or mode as a raw Int.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitInternalRequestCallback

internal object SendVoiceProcessorJNI {
    /**
     * The returned Long is the handle that every other call here takes as nInstance, until
     * nDestroy is called with it.
     */
    external fun nCreate(nInstance: Long, thisObject: Any): Long

    external fun nDestroy(nInstance: Long)

    external fun nEnable(nInstance: Long, callback: PlanetKitInternalRequestCallback): Boolean

    external fun nDisable(nInstance: Long, callback: PlanetKitInternalRequestCallback): Boolean

    external fun nIsEnable(nInstance: Long): Boolean

    external fun nSetAutoGainControlMode(nInstance: Long, nMode: Int, callback: PlanetKitInternalRequestCallback): Boolean

    external fun nGetAutoGainControlMode(nInstance: Long): Int

    external fun nSetNoiseSuppressorMode(nInstance: Long, nMode: Int, callback: PlanetKitInternalRequestCallback): Boolean

    external fun nGetNoiseSuppressorMode(nInstance: Long): Int

    external fun nSetAcousticEchoCancellerMode(nInstance: Long, nMode: Int, callback: PlanetKitInternalRequestCallback): Boolean

    external fun nGetAcousticEchoCancellerMode(nInstance: Long): Int
}
