/*
 * Declares, through JNI, native video-stream functions. nCreate takes the allowMultipleRemote flag
 * and returns a Long that the others take. Sending is paused with an Int reason and resumed, and
 * each of those takes a callback and returns a Boolean.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitRequestCallback

internal object VideoStreamJNI {

    external fun nCreate(allowMultipleRemote: Boolean): Long

    external fun nDestroy(instance: Long)

    /**
     * This raw-event switch takes a user key, while nVideoStreamEnablePeerRawVideoEvent takes only
     * the flag.
     */
    external fun nVideoStreamEnableUserRawVideoEvent(instance: Long, isEnabled: Boolean, userKey: String)

    external fun nPauseVideoSend(instance: Long, pauseReason: Int, callback: PlanetKitRequestCallback): Boolean

    external fun nResumeVideoSend(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nVideoStreamEnablePeerRawVideoEvent(instance: Long, isEnabled: Boolean)

}
