/*
 * Applies login-form status changes to the fragment's views. The sign-in button switches between
 * two states, each rebuilt from the same string resource: disabled, with the disabled colour and a
 * normal-weight label, and enabled, with the enabled colour and a bold label. The focus bubble is
 * shown only the first time the form is complete while a passkey success record exists, which the
 * fragment's stateReady flag tracks, and is hidden otherwise. Focus requests open the soft
 * keyboard for the given view.
 */
package com.navercorp.nid.login.normal

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.widget.NidLoginFormView
import gen.base_module.R

internal class LoginFormStatusCallback(
    private val fragment: NidNormalLoginFragment,
) : NidLoginFormView.StatusCallback {

    override fun onSignInDisabled() {
        fragment.binding.loginButton.isEnabled = false

        val text = fragment.getString(R.string.nid_normal_login_sign_in)
        val spannableString = SpannableString(text)
        fragment.binding.loginButton.setTextColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                R.color.normal_login_text_sign_in_disabled
            )
        )
        // The span covers the whole label, from 0 to its length, with no flags.
        spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, text.length, 0)

        fragment.binding.loginButton.text = spannableString
    }

    override fun onCompletionChanged(isCompleted: Boolean) {
        if (isCompleted && fragment.passkeyViewModel.hasSuccessRecord()) {
            // stateReady is never reset here, so a later completion does not show the bubble
            // again. The hide in the else branch still runs each time the condition fails.
            if (!fragment.stateReady) {
                fragment.stateReady = true
                fragment.focusBubble.show()
            }
        } else {
            fragment.focusBubble.hide()
        }
    }

    override fun onSignInEnabled() {
        fragment.binding.loginButton.isEnabled = true

        val text = fragment.getString(R.string.nid_normal_login_sign_in)
        val spannableString = SpannableString(text)
        fragment.binding.loginButton.setTextColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                R.color.normal_login_text_sign_in_enabled
            )
        )
        // Bold weight here, against normal weight when disabled, is the only style difference
        // between the two labels.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
        fragment.binding.loginButton.text = spannableString
    }

    override fun onFocusable(view: View) {
        NidLog.d(
            TAG,
            """
                            onFocusable()
                            view: $view
                        """.trimIndent()
        )
        val inputMethodManager =
            fragment.binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as an implicit request, which the system may decline.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        private const val TAG = "NidNormalLoginFragment"
    }
}
