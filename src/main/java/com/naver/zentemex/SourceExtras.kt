@file:JvmName("SourceKt")

package com.naver.zentemex

/*
 * A source's playback hints, kept in its extras (the loaders read them: SourceKt.getMediaDimension,
 * getResolution, isLive, getInitialPosition).
 */

private const val KEY_DIMENSION = "Source.dimension"
private const val KEY_RESOLUTION = "Source.resolution"
private const val KEY_LIVE = "Source.live"
private const val KEY_INITIAL_POSITION = "Source.initialPosition"

var Source.mediaDimension: MediaDimension
    get() = extras[KEY_DIMENSION] as? MediaDimension ?: MediaDimension.DEFAULT
    set(value) {
        extras[KEY_DIMENSION] = value
    }

/** The preferred resolution (height), 0 when unset. */
var Source.resolution: Int
    get() = extras[KEY_RESOLUTION] as? Int ?: 0
    set(value) {
        extras[KEY_RESOLUTION] = value
    }

var Source.isLive: Boolean
    get() = extras[KEY_LIVE] == true
    set(value) {
        extras[KEY_LIVE] = value
    }

/** Where playback starts, in ms; 0 when unset. */
var Source.initialPosition: Long
    get() = extras[KEY_INITIAL_POSITION] as? Long ?: 0L
    set(value) {
        extras[KEY_INITIAL_POSITION] = value
    }
