/*
 * Declares, through JNI, native audio-stream functions whose library must be loaded before any
 * call. nCreate returns a Long. Every other function takes a Long instance first, together with an
 * Int target.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitRequestCallback

internal object AudioStreamJNI {

    external fun nCreate(): Long

    external fun nDestroy(instance: Long)

    external fun nStartBlankAudio(instance: Long, target: Int)

    external fun nStopBlankAudio(instance: Long, target: Int)

    external fun nSetMute(instance: Long, target: Int, isMute: Boolean, callback: PlanetKitRequestCallback): Boolean

    external fun nSetVolume(instance: Long, target: Int, volume: Float)

    external fun nSetRoute(instance: Long, target: Int, route: Int)

    external fun nAudioStreamEnableStreamPCMEvent(instance: Long, target: Int, flag: Boolean)

}
