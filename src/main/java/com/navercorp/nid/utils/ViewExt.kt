package com.navercorp.nid.utils

import android.view.View

import androidx.annotation.Keep

import unnamed.ButtonAccessibilityDelegate
import unnamed.NamedAccessibilityDelegate
import unnamed.ThrottleClickDelegate
import unnamed.ThrottledClickListener

/**
 * View에 대한 접근성 (accessibility) 설정
 */
@Keep
fun View.setAccessibilityButtonInfo() {
    accessibilityDelegate = ButtonAccessibilityDelegate()
}

/**
 * View에 대한 커스텀 접근성 (accessibility) 설정
 */
@Keep
fun View.setAccessibilityInfo(className: String) {
    accessibilityDelegate = NamedAccessibilityDelegate(className)
}

/**
 * View.OnClickListener 동작에 대하여, throttle util 대신 적용
 */
@Keep
fun View.setOnThrottleClickListener(interval: Long, listener: View.OnClickListener) {
    val throttler = ThrottleUtil(
        interval = interval,
        listener = ThrottledClickListener(listener, this)
    )
    setOnClickListener(ThrottleClickDelegate(throttler))
}
