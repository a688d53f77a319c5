package com.linecorp.planetkit.session

import androidx.annotation.Keep
import unnamed.AudioData

/**
 * A listener for receiving audio sent to remote.
 */
@Keep
interface OnSentAudioListener {
    /**
     * This method provides the sent audio data.
     *
     * @param data  Sent audio data
     */
    fun onSentAudio(data: AudioData)
}
