/*
 * Property delegate that reports content protection to analytics: after an assignment it
 * dispatches a ContentProtectionEnabled event carrying the new value.
 */
package com.naver.zentemex.player

import com.naver.zentemex.ContentProtection
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ContentProtectionObservable(
    initialValue: ContentProtection?,
    private val player: OxePlayer
) : ObservableProperty<ContentProtection?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: ContentProtection?, newValue: ContentProtection?) {
        // Reassigning the same value or clearing it to null dispatches nothing, so removal of
        // protection is never reported.
        if (oldValue == newValue || newValue == null) return
        with(player) { dispatchAnalyticsEvent(AnalyticsEvent.ContentProtectionEnabled(newValue)) }
    }
}
