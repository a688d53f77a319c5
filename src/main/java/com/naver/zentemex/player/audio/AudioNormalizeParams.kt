package com.naver.zentemex.player.audio

/**
 * Loudness normalisation of a media's audio: the [mode] the play info asks for, the target
 * loudness (LUFS, -16 by default) and the gain table measured for the media (STRICT needs one).
 */
data class AudioNormalizeParams(
    val mode: Mode = Mode.NONE,
    val targetLoudness: Float = -16f,
    val gainTable: ByteArray? = null
) : AudioEffectParams {
    enum class Mode { DEFAULT, CLIENT, STRICT, QUALITY_SECURE, TRANSPARENT, NONE }
}
