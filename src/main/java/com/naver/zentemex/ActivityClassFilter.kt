/*
 * Accepts activity info only when its referenced activity is an instance of the given class; a
 * null reference never matches.
 */
package com.naver.zentemex

internal class ActivityClassFilter(private val type: Class<*>) : (LifecycleObserver.ActivityInfo) -> Boolean {

    override fun invoke(activityInfo: LifecycleObserver.ActivityInfo): Boolean =
            type.isInstance(activityInfo.activityRef.get())
}
