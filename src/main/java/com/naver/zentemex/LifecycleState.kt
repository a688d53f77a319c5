package com.naver.zentemex

/** The app's lifecycle as LifecycleObserver derives it from the activities it tracks. */
enum class Lifecycle { CREATED, STARTED, STOPPED, DESTROYED }
