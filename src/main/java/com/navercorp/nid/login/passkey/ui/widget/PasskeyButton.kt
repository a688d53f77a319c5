/*
 * A ConstraintLayout that inflates the passkey button layout into itself and fails construction if
 * its icon or text view is absent. Only the text view is kept in binding; the icon is checked for
 * presence and then dropped.
 */
package com.navercorp.nid.login.passkey.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutResources
import unnamed.PasskeyButtonBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class PasskeyButton(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    val binding: PasskeyButtonBinding

    init {
        // The layout is inflated without attaching and then added explicitly, so view is the
        // layout's own root rather than this.
        val view = LayoutInflater.from(context).inflate(LayoutResources.passkey_button, this, false)
        addView(view)
        binding = run {
            // Look up every required child view; the first missing one is reported by its id.
            var missingId = ViewIds.icon
            if (ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? != null) {
                missingId = ViewIds.text
                val text = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                if (text != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    view as ConstraintLayout
                    return@run PasskeyButtonBinding(text)
                }
            }
            // Names the first absent view: icon if it is missing, otherwise text.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
