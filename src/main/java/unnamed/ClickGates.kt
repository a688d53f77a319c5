package unnamed

import android.os.SystemClock
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** One view's single-click state: a click is taken only when none was taken in the last 500 ms. */
class SingleClickGate {
    var lastClickTime = 0L
}

class SingleClickListener(private val gate: SingleClickGate, private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - gate.lastClickTime < 500L) return
        gate.lastClickTime = now
        action(v)
    }
}

/** One view's throttle state: the time of the last click that was let through. */
class ThrottleGate {
    var lastClickTime = 0L
}

/** Lets a click through only when interval milliseconds have passed since the last one. */
class ThrottledClickListener(
    private val gate: ThrottleGate,
    private val interval: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (gate.lastClickTime != 0L && now - gate.lastClickTime < interval) return
        gate.lastClickTime = now
        action(v)
    }
}

/**
 * Pads a view by the insets: mode 1 by the system bars on every side, mode 0 by the navigation
 * bar (or the keyboard while it shows) at the bottom only.
 */
class ViewInsetPaddingListener(private val mode: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (mode == 1) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        } else {
            val bottom = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } else {
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }
}

/** Widens a view's touch area by the given pixels on each side (posted to its parent). */
class ExpandClickAreaRunnable(
    private val view: View,
    private val top: Int,
    private val bottom: Int,
    private val left: Int,
    private val right: Int,
    private val parent: View,
) : Runnable {
    override fun run() {
        val rect = android.graphics.Rect()
        view.getHitRect(rect)
        rect.top -= top
        rect.bottom += bottom
        rect.left -= left
        rect.right += right
        parent.touchDelegate = android.view.TouchDelegate(rect, view)
    }
}
