package com.navercorp.nid.utils

import android.view.View

import androidx.annotation.Keep

import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

/**
 * View에 대한 접근성 (accessibility) 설정
 */
@Keep
fun View.setAccessibilityButtonInfo() {
    setAccessibilityInfo(Button::class.java.name)
}

/**
 * View에 대한 커스텀 접근성 (accessibility) 설정
 */
@Keep
fun View.setAccessibilityInfo(className: String) {
    // The view reads out as the given class (a button, or nothing for "").
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = className
        }
    }
}

/**
 * View.OnClickListener 동작에 대하여, throttle util 대신 적용
 */
@Keep
fun View.setOnThrottleClickListener(interval: Long, listener: View.OnClickListener) {
    val throttler = ThrottleUtil(
        interval = interval,
        listener = EventListener { listener.onClick(this) }
    )
    setOnClickListener { throttler.invoke() }
}
