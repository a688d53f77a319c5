package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * Hides the in-app browser's navigation bar while the soft keyboard covers more than a quarter of
 * the screen, and shows it again when the keyboard goes.
 */
class WebBrowserKeyboardLayoutListener(
    private val container: LinearLayout,
    private val navigation: View,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visible = Rect()
        container.getWindowVisibleDisplayFrame(visible)
        val screenHeight = container.rootView.height
        val keyboardShown = screenHeight - visible.bottom > screenHeight / 4
        navigation.visibility = if (keyboardShown) View.GONE else View.VISIBLE
    }
}
