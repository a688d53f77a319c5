/*
 * Adapts a lifecycle callback to take activity info by passing on only its lifecycle; invoking the
 * object and calling accept do the same thing.
 */
package com.naver.zentemex

internal class ActivityLifecycleAcceptor(
        private val callback: (Lifecycle) -> Unit
) : (LifecycleObserver.ActivityInfo) -> Unit {

    fun accept(activityInfo: LifecycleObserver.ActivityInfo) {
        callback(activityInfo.lifecycle)
    }

    override fun invoke(activityInfo: LifecycleObserver.ActivityInfo) = accept(activityInfo)
}
