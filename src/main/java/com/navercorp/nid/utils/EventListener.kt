package com.navercorp.nid.utils

/** An action that ThrottleUtil runs (and is, itself: its invoke runs the throttled action). */
fun interface EventListener {
    fun invoke()
}
