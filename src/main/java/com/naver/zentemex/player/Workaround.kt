/*
 * Exposes a fixed set of workaround switches as public read-only properties. Each one is backed by
 * a private hard-coded constant, a lazy value or a lambda, so callers get the same answers on
 * every run.
 */
package com.naver.zentemex.player

import androidx.annotation.ChecksSdkIntAtLeast
import java.util.concurrent.TimeUnit

/**
 * 몇몇 단말들에서의 안정성을 위해 특이한 동작을 하는 코드들
 */
private val WORKAROUND_DISABLED = false

/**
 * The annotation lets Android lint treat reads of this flag as an SDK level check of at least 24.
 */
@ChecksSdkIntAtLeast(api = 24)
private val WORKAROUND_API24 = true

private val WORKAROUND_CANT_HLS = lazy { false }

private val WORKAROUND_ENABLED = true

/**
 * Returns true only when not busy and the position lies in (0, 60000] ms, e.g. 30000 gives true,
 * while 0 or 61000 gives false.
 */
private val WORKAROUND_BUSY_POSITION_SYNC = { busy: Boolean, position: Long ->
    !busy && (position > 0) && (position <= TimeUnit.MINUTES.toMillis(1))
}

private val WORKAROUND_FLAG_F = true

private val WORKAROUND_FLAG_G = true

val isWorkaroundEnabled: Boolean
    get() = WORKAROUND_ENABLED

val isWorkaroundDisabled: Boolean
    get() = WORKAROUND_DISABLED

val busyPositionSync: Function2<Boolean, Long, Boolean>
    get() = WORKAROUND_BUSY_POSITION_SYNC

val isCantHls: Boolean
    get() = WORKAROUND_CANT_HLS.value

val isWorkaroundG: Boolean
    get() = WORKAROUND_FLAG_G

val isApi24: Boolean
    get() = WORKAROUND_API24

val isWorkaroundF: Boolean
    get() = WORKAROUND_FLAG_F
