/*
 * Helpers for the player's set of audio effect parameters: one finds the normalization entry in
 * that set, and one replaces it. The getter asserts that it runs on the main thread. The setter
 * schedules its work on the main thread and assigns a whole new set. A mode-to-name mapping gives
 * the display name for each normalization mode.
 */
package com.naver.zentemex.player.audio

import androidx.annotation.UiThread
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.scheduler.assertMainThread
import com.naver.zentemex.scheduler.runOnMainThread

/**
 * Returns the first element that is a T, in iteration order. A null receiver or no match gives
 * null.
 */
inline fun <reified T : AudioEffectParams> Iterable<AudioEffectParams>?.findFirstParams(): T? {
    return this?.find { it is T } as? T
}

fun AudioNormalizeParams.Mode.modeName(): String {
    return when (this) {
        AudioNormalizeParams.Mode.DEFAULT -> "Default"
        AudioNormalizeParams.Mode.CLIENT -> "Client"
        AudioNormalizeParams.Mode.STRICT -> "Strict"
        AudioNormalizeParams.Mode.QUALITY_SECURE -> "QualitySecure"
        AudioNormalizeParams.Mode.TRANSPARENT -> "Transparent"
        AudioNormalizeParams.Mode.NONE -> "None"
    }
}


@UiThread
fun ZenteMex.getAudioNormalizeParams(): AudioNormalizeParams? {
    assertMainThread()
    return audioEffects?.findFirstParams()
}

@UiThread
fun ZenteMex.setAudioNormalizeParams(params: AudioNormalizeParams?) {
    // A null argument is ignored, so this call can never clear normalization.
    if (params == null) return

    runOnMainThread {
        // A null or empty set falls through to a fresh LinkedHashSet. Otherwise the set is copied,
        // every AudioNormalizeParams is dropped and a copy of params is appended, so at most one
        // normalize entry remains.
        val newAudioEffectParams = audioEffects?.takeIf { it.isNotEmpty() }?.let {
            it.toMutableSet().apply {
                removeAll { it is AudioNormalizeParams }
                add(params.copy())
            }
        } ?: LinkedHashSet<AudioEffectParams>().apply {
            removeAll { it is AudioNormalizeParams }
            add(params.copy())
        }

        // A new set is assigned instead of mutating the old one in place.
        audioEffects = newAudioEffectParams
    }
}
