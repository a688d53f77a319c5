/*
 * Shows a dialog fragment full screen over a transparent, undimmed window and sends the system
 * back press to an overridable hook. onCreateDialog registers the back callback, and onViewCreated
 * resizes the window once the view exists. DismissCallback is a Parcelable with no state that
 * subclasses override to react to dismissal.
 */
package com.navercorp.nid.base.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment

@Keep
open class NidFullDialogBase : DialogFragment() {

    /**
     * The default does nothing. The callback registered in onCreateDialog is always enabled, so a
     * back press is consumed here and does not close the dialog unless a subclass dismisses it.
     */
    open fun onBackButtonPressed() {
    }

    @Keep
    open class DismissCallback() : Parcelable {

        constructor(parcel: Parcel) : this() {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes nothing, and the Parcel constructor reads nothing, so no subclass field is
         * carried through parceling by this class.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        open fun onDismiss() {
            // base do nothing
        }

        companion object {
            @JvmField
            val CREATOR: DismissCallbackCreator = DismissCallbackCreator()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ComponentDialog(requireContext(), theme).apply {
            // The dialog itself is the lifecycle owner, so the callback lives as long as the
            // dialog does.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackButtonPressed()
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
