package com.naver.zentemex

/** The app's lifecycle as LifecycleObserver derives it from the activities it tracks. */
enum class Lifecycle {
    CREATED, STARTED, STOPPED, DESTROYED;

    /** An activity of the app is started (visible). */
    fun isForeground(): Boolean = this == STARTED

    /** Every activity of the app is stopped. */
    fun isBackground(): Boolean = this == STOPPED
}
