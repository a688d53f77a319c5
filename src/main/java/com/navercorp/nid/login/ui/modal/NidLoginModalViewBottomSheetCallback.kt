/*
 * Ties the login modal to its bottom sheet: any slide of the sheet dismisses the modal's focus
 * bubble. State changes are ignored.
 */
package com.navercorp.nid.login.ui.modal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class NidLoginModalViewBottomSheetCallback(
    private val modalView: NidLoginModalView
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // No-op
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        modalView.focusBubble.dismiss()
    }
}
