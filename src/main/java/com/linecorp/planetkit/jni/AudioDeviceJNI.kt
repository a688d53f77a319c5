/*
 * Declares native audio-device calls: nCreate returns a handle for nDestroy, while the other calls
 * act on a passed address.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.audio.internal.AudioAttributes

internal object AudioDeviceJNI {
    external fun nAudioClose(address: Long)
    /**
     * Opening also takes a stream's native instance and the audio attributes.
     */
    external fun nAudioOpen(address: Long, streamNativeInstance: Long, audioAttribute: AudioAttributes)
    external fun nAudioMute(address: Long, mute: Boolean)
    external fun nCreate(): Long
    external fun nDestroy(instance: Long)
    external fun nMicDisable(address: Long, disable: Boolean)
}
