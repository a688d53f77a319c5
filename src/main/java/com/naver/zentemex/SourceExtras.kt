@file:JvmName("SourceKt")

package com.naver.zentemex

import androidx.annotation.CheckResult

/*
 * Typed accessors over a source's extras (the loaders and the facade read them). Each getter falls
 * back to a default when the key is missing or holds another type, so a wrongly typed put reads as
 * unset. SourceKt.java is the decompiled Java of these functions.
 */

private const val KEY_DIMENSION = "Source.MediaDimension"
private const val KEY_RESOLUTION = "Source.Resolution"
private const val KEY_LIVE = "Source.isLive"
private const val KEY_INITIAL_POSITION = "Source.initialPosition"
private const val KEY_NEXT_SOURCE = "Source.nextSource"
private const val KEY_SERVICE_NAME = "Source.serviceName"

/** The default is not stored in extras; changes to it must be written back. */
var Source.mediaDimension: MediaDimension
    get() = extras[KEY_DIMENSION] as? MediaDimension ?: MediaDimension()
    set(value) {
        extras[KEY_DIMENSION] = value
    }

/** The preferred resolution (height); 0 when unset. */
var Source.resolution: Int
    get() = extras[KEY_RESOLUTION] as? Int ?: 0
    set(value) {
        extras[KEY_RESOLUTION] = value
    }

var Source.isLive: Boolean
    get() = extras[KEY_LIVE] as? Boolean ?: false
    set(value) {
        extras[KEY_LIVE] = value
    }

/**
 * Where playback starts, in ms. Unset is C.TIME_UNSET, not 0, so an explicit start at 0 stays
 * distinguishable from an unset start.
 */
var Source.initialPosition: Long
    get() = extras[KEY_INITIAL_POSITION] as? Long ?: -9223372036854775807L
    set(value) {
        extras[KEY_INITIAL_POSITION] = value
    }

/** The source played after this one; null removes the key. */
var Source.nextSource: Source?
    get() = extras[KEY_NEXT_SOURCE] as? Source
    set(value) {
        if (value == null) extras.remove(KEY_NEXT_SOURCE) else extras[KEY_NEXT_SOURCE] = value
    }

/** The service the media is played for (it replaces the media meta's); null removes the key. */
var Source.serviceName: String?
    get() = extras[KEY_SERVICE_NAME] as? String
    set(value) {
        if (value == null) extras.remove(KEY_SERVICE_NAME) else extras[KEY_SERVICE_NAME] = value
    }

/** A wrapper whose media goes through [overrideFunction]; the receiver is left untouched. */
@CheckResult
fun Source.overrideMedia(overrideFunction: (Media) -> Media): Source = MediaOverrideSource(this, overrideFunction)

fun fromLoader(loader: MediaLoader): Source = MediaLoaderSource(loader)
