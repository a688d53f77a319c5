package com.naver.zentemex.player

import android.media.AudioManager

/**
 * Tracks audio focus on behalf of an AudioFocusOwner and holds the settings its focus requests are
 * made with. The defaults describe a handler that never holds or requests focus: every flag is
 * false and the gain asked for is AUDIOFOCUS_GAIN.
 */
interface AudioFocusHandler {

    fun requestFocus(owner: AudioFocusOwner, focusChange: Int, flags: Int)

    /** A delayed focus gain is accepted. */
    val hasFocus: Boolean get() = false

    /** Playback pauses when ducked (rather than lowering the volume). */
    val isDucking: Boolean get() = false

    /** After a transient loss, focus is asked for again and playback resumes with it. */
    val isPaused: Boolean get() = false

    /** Focus is abandoned at a transient loss. */
    val abandonOnTransientLoss: Boolean get() = false

    /** Playback is allowed without focus. */
    val isMuted: Boolean get() = false

    /** Volume changes are reacted to while focus is lost. */
    val isFocusLost: Boolean get() = false

    /** The focus gain asked for. */
    val focusMode: Int get() = AudioManager.AUDIOFOCUS_GAIN
}
