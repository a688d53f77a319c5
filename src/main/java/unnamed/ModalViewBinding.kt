package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of nid_modal_view_activity: the root and the dimmed area outside the sheet, which closes
 * the modal when tapped.
 */
class ModalViewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val closeButton: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
