/*
 * Builds an AlertDialog with a transparent window fixed to 314 × 148 dp. Its message is formatted
 * with the number 3, and its only button closes the dialog. All setup runs in the constructor, so
 * show() only displays the dialog.
 */
package com.navercorp.nid.login.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.login.databinding.NidSimpleAlertPopupBinding
import com.navercorp.nid.utils.DimensionUtil
import gen.base_module.R

class NidSimpleAlertPopup(val context: Context) {
    /**
     * Inflated without a parent because the dialog takes the root view through setView.
     */
    private val binding: NidSimpleAlertPopupBinding = NidSimpleAlertPopupBinding.inflate(LayoutInflater.from(context))
    private val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .create()

    init {
        configureViews()
    }

    private fun configureViews() {
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                DimensionUtil.dpToPx(POPUP_WIDTH_DP),
                DimensionUtil.dpToPx(POPUP_HEIGHT_DP)
            )
        }

        // The message text and button text are read through NidAppContext, not the passed context.
        // The number 3 fills the format argument in the message resource.
        binding.message.text = String.format(
            NidAppContext.getString(
                R.string.nid_simple_max_popup_message
            ),
            3
        )

        binding.positiveButton.text = NidAppContext.getString(
            R.string.nid_simple_max_popup_positive
        )
        binding.positiveButton.setOnClickListener(::onPositiveClick)
    }

    private fun onPositiveClick(view: View) {
        dialog.dismiss()
    }

    public fun show() {
        dialog.show()
    }

    companion object {
        private const val POPUP_HEIGHT_DP = 148f
        private const val POPUP_WIDTH_DP = 314f
    }
}
