/*
 * Restart settings: denied features, start position, extras and hint, each defaulting to empty or
 * zero.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Feature

data class RestartParams(
        val deniedFeatures: Set<Feature> = emptySet(),
        val positionMs: Long = 0L,
        val extras: Map<String, Any> = emptyMap(),
        val hint: String = "")
