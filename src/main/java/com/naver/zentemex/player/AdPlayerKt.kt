/*
 * Provides two player helpers: findAdPlayer reads an ad player from the player's extras under a
 * fixed key, and toAudioNormalizeParams turns ad load parameters into loudness normalization
 * settings.
 */
@file:JvmName("AdPlayerKt")

package com.naver.zentemex.player

import android.util.Base64
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.utils.lowercaseUS
import com.naver.zentemex.videoadvertise.player.VideoAdPlayer

fun Player.findAdPlayer(): AdPlayer? = getExtra("FIND_AD_PLAYER") as? AdPlayer

internal fun VideoAdPlayer.LoadParams.toAudioNormalizeParams(): AudioNormalizeParams? {
    // Without a normalizer mode no settings are produced at all.
    val modeName = normalizerMode ?: return null
    val gainTable = data?.let {
        runCatching {
            val value = when {
                // An encoding that begins with "base64" uses the standard alphabet and any other
                // uses the URL-safe one. A decoding failure is logged and leaves the gain table
                // null instead of failing.
                contentEncoding.startsWith("base64", ignoreCase = true) -> Base64.decode(it, Base64.DEFAULT)
                else -> Base64.decode(it, Base64.URL_SAFE)
            }
            value
        }.onFailure {
            Logger.w("Loudness", "Loudness Metadata Error", it)
        }.getOrNull()
    }

    // "gaudio" gives STRICT when a gain table was decoded and CLIENT when it was not; unrecognized
    // names give NONE.
    val mode = when (modeName.lowercaseUS()) {
        "transparent" -> AudioNormalizeParams.Mode.TRANSPARENT
        "gaudio" -> when (gainTable) {
            null -> AudioNormalizeParams.Mode.CLIENT
            else -> AudioNormalizeParams.Mode.STRICT
        }
        else -> AudioNormalizeParams.Mode.NONE
    }
    val targetLoudness = targetLoudness ?: -16f
    return AudioNormalizeParams(mode, targetLoudness, gainTable)
}
