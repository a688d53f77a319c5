package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RadioButton

/** Makes a radio row read out as a radio button, checked or not. */
class RadioAccessibilityDelegate(private val checked: Boolean) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = RadioButton::class.java.name
        info.isCheckable = true
        info.isChecked = checked
    }
}
