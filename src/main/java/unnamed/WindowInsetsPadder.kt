/*
 * Applies system-bar and keyboard insets to a top and a bottom view and consumes them. Mode 0 sets
 * padding and lets a visible keyboard replace the navigation bar at the bottom. Any other mode
 * sets margins from the status and navigation bars only.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsPadder(val topView: View?, val bottomView: View?, val mode: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (mode) {
            0 -> {
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
                val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                // The keyboard height replaces the bar height rather than adding to it, so an ime
                // bottom of 800 and a nav bottom of 48 give 800.
                val bottomPadding = if (isImeVisible) ime.bottom else navigationBars.bottom
                // Only the top or bottom padding changes; the other sides keep their current
                // values.
                topView?.setPadding(topView.paddingLeft, statusBars.top, topView.paddingRight, topView.paddingBottom)
                bottomView?.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, bottomPadding)
                // Returning CONSUMED stops these insets from reaching the view's children.
                WindowInsetsCompat.CONSUMED
            }
            else -> {
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                topView?.let {
                    // This cast throws if the parent does not give margin layout params. Assigning
                    // the params back makes the new margin take effect.
                    val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = statusBars.top
                    it.layoutParams = lp
                }
                bottomView?.let {
                    val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = navigationBars.bottom
                    it.layoutParams = lp
                }
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
