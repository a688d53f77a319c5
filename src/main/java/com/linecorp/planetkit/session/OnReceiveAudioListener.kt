package com.linecorp.planetkit.session

import androidx.annotation.Keep
import unnamed.AudioData

/**
 * A listener for receiving audio from remote.
 */
@Keep
interface OnReceiveAudioListener {
    /**
     * This method provides the received audio data.
     *
     * @param data  Received audio data
     */
    fun onReceiveAudio(data: AudioData)
}
