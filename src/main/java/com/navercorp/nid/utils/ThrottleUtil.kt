/*
 * Lets a listener run at most once per interval. The first invoke clears a flag, runs the listener
 * and starts a background coroutine that sets the flag back after the delay. Calls made in between
 * are only logged.
 */
package com.navercorp.nid.utils

import androidx.annotation.Keep

import com.navercorp.nid.log.NidLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Throttle 적용을 위한 Util
 */
@Keep
class ThrottleUtil(
    private val interval: Long = DEFAULT_INTERVAL,
    private var listener: EventListener?
) : EventListener {
    @Keep
    companion object {
        // 0.3 seconds
        const val DEFAULT_INTERVAL = 300L
        const val TAG = "ThrottleUtil"
    }

    // invoke 가능 여부
    private var throttleFlag: Boolean = true

    // 실제 동작을 실행
    override fun invoke() {
        if (throttleFlag) {
            throttleFlag = false

            listener?.invoke()

            CoroutineScope(Dispatchers.Default).launch {
                with(this@ThrottleUtil) {
                    delay(interval)
                    throttleFlag = true
                }
            }
        } else {
            NidLog.d(TAG, "invoke() | flag is true (Lock)")
        }
    }

    // invoke 단 한번만 호출가능, 중복 호출 방지
    fun invokeOnce() {
        invoke()
        // Cleared after the call, so later invokes still toggle the flag but run nothing.
        listener = null
    }

    // invoke 호출 불가능하게 설정
    fun lock() {
        throttleFlag = false

        CoroutineScope(Dispatchers.Default).launch {
            with(this@ThrottleUtil) {
                delay(interval)
                // Written false again after the delay, which overrides a reset that an earlier
                // invoke's coroutine may make in the meantime.
                throttleFlag = false
            }
        }
    }

    fun setListener(listener: EventListener?) {
        this.listener = listener
    }
}
