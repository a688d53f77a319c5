/*
 * View helpers for guarded click listeners, inset listeners, margin changes and a larger touch
 * area. Each click helper creates a new gate per call, so setting the listener again starts from a
 * fresh gate state. The default throttled listener uses a fixed 1000 ms interval.
 */
package com.navercorp.nid.core.ext

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import com.navercorp.nid.utils.DimensionUtil
import unnamed.ExpandClickAreaRunnable
import unnamed.SingleClickGate
import unnamed.SingleClickListener
import unnamed.ThrottleGate
import unnamed.ThrottledClickListener
import unnamed.ViewInsetPaddingListener

@Keep
internal fun View.setOnSingleClickListener(action: (View) -> Unit) {
    val gate = SingleClickGate()
    setOnClickListener(SingleClickListener(gate, action))
}

@Keep
internal fun View.setOnThrottledClickListener(
    throttleInterval: Long,
    action: (View) -> Unit,
) {
    val gate = ThrottleGate()
    setOnClickListener(ThrottledClickListener(gate, throttleInterval, action))
}

internal fun setDefaultThrottledClickListener(
    view: View,
    action: (v: View) -> Unit,
) {
    // Fixed interval of 1000 ms for the default throttled listener.
    view.setOnThrottledClickListener(1000L, action)
}

/**
 * Renamed for the JVM because this extension and the top-level function above would otherwise
 * compile to the same static signature, (View, Function1).
 */
@JvmName("setDefaultThrottledClickListenerOnView")
internal fun View.setDefaultThrottledClickListener(action: (v: View) -> Unit) =
    setDefaultThrottledClickListener(this, action)

@Keep
fun View.setInsetPadding(rootView: View) {
    // The listener goes on rootView, not on the receiver, with mode 1; setBottomInsetPadding uses
    // mode 0.
    ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewInsetPaddingListener(1))
}

@Keep
fun View.setBottomInsetPadding(rootView: View) {
    ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewInsetPaddingListener(0))
}

@Keep
fun View.setTopMargin(top: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // The value is given in dp and converted to pixels; views without margin layout params are
        // left unchanged.
        it.topMargin = DimensionUtil.dpToPx(top)
        // Assigning the params back makes the view request a new layout, so the margin change
        // takes effect.
        layoutParams = it
    }
}

@Keep
fun View.expandClickableArea(
    top: Int,
    bottom: Int,
    left: Int,
    right: Int,
) {
    // The view must already have a View parent, because the cast throws otherwise. The work is
    // posted to the parent so it runs after the pending layout.
    val parent = this.parent as View
    parent.post(ExpandClickAreaRunnable(this, top, bottom, left, right, parent))
}
