/*
 * Shows a small popup beside a view that offers find password, find ID and sign up, and reports
 * each choice and every dismissal to a Callback. The constructor inflates the layout, builds the
 * PopupWindow and wires the clicks. Each item click logs an event, dismisses the popup and then
 * calls its matching callback, so onDismiss runs before the action callback. The popup does not
 * take focus and is not closed by outside touches. When accessibility is on, tapping its root area
 * closes it instead.
 */
package com.navercorp.nid.login.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.appcompat.content.res.AppCompatResources

import com.navercorp.nid.login.databinding.NidFindAndSignUpPopupWindowBinding
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.utils.DimensionUtil
import com.navercorp.nid.utils.NidSystemInfo
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import com.navercorp.nid.utils.show

import gen.base_module.R

class FindAndSignUpPopupWindow(
    val context: Context,
    val callback: Callback
) {
    private val popupWindow: PopupWindow

    init {
        val inflater = LayoutInflater.from(context)
        val binding = NidFindAndSignUpPopupWindowBinding.inflate(inflater)
        // The width is fixed at 129dp, converted to pixels, and the height wraps the content. The
        // last argument makes the window non-focusable from the start.
        popupWindow = PopupWindow(binding.root, DimensionUtil.dpToPx(129f), WRAP_CONTENT, false).apply {
            isFocusable = false
            isOutsideTouchable = false
            isTouchable = true
            setBackgroundDrawable(AppCompatResources.getDrawable(binding.root.context, R.color.transparent))
            // Every close goes through here: an item click, the accessibility root tap, or
            // dismiss().
            setOnDismissListener { callback.onDismiss() }
        }
        binding.findPassword.setOnClickListener {
            NidNClicks.send("modallog.searchpass")
            // Dismissing first means callback.onDismiss runs before callback.onFindPassword. The
            // next two items use the same order.
            popupWindow.dismiss()
            callback.onFindPassword()
        }
        binding.findId.setOnClickListener {
            NidNClicks.send("modallog.searchid")
            popupWindow.dismiss()
            callback.onFindId()
        }
        binding.signUp.setOnClickListener {
            NidNClicks.send("modallog.signup")
            popupWindow.dismiss()
            callback.onSignUp()
        }
        // Accessibility
        binding.root.setContentDescription(context.getString(R.string.nid_find_and_sign_up_popup_accessibility_close))
        binding.findPassword.setContentDescription(context.getString(R.string.nid_find_and_sign_up_popup_accessibility_find_password))
        binding.findId.setContentDescription(context.getString(R.string.nid_find_and_sign_up_popup_accessibility_find_id))
        binding.signUp.setContentDescription(context.getString(R.string.nid_find_and_sign_up_popup_accessibility_sign_up))
        binding.root.setAccessibilityButtonInfo()
        binding.findPassword.setAccessibilityButtonInfo()
        binding.findId.setAccessibilityButtonInfo()
        binding.signUp.setAccessibilityButtonInfo()
        // Outside touches do not close the popup, so this gives screen reader users a close
        // target. Without accessibility, a tap on the root does nothing.
        binding.root.setOnClickListener {
            if (NidSystemInfo.isAccessibilityEnabled) {
                popupWindow.dismiss()
            }
        }
        // These calls set the reading order to find password, find ID, sign up, and then the root
        // close target.
        binding.findPassword.setAccessibilityTraversalBefore(binding.findId.id)
        binding.findId.setAccessibilityTraversalBefore(binding.signUp.id)
        binding.signUp.setAccessibilityTraversalBefore(binding.root.id)
    }

    fun dismiss() {
        // The showing check lets callers call this at any time without first tracking whether the
        // popup is open.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * Both offsets are in pixels. For example, at density 2 a 600px-wide anchor gives an x offset
     * of 600 - 190 = 410px, and the y offset is -12px.
     */
    fun show(anchor: View) {
        popupWindow.show(
            anchor,
            anchor.width - DimensionUtil.dpToPx(95f),
            DimensionUtil.dpToPx(-6f),
        )
    }

    interface Callback {
        fun onFindId()
        fun onFindPassword()
        fun onSignUp()
        fun onDismiss()
    }

    companion object {
        const val TAG = "FindAndSignUpPopupWindow"
    }
}
