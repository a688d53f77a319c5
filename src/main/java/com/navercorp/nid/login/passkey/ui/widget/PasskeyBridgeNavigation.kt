/*
 * A ConstraintLayout that inflates the passkey bridge navigation layout into itself and fails
 * construction if its exit or logo view is absent. Only the exit view is kept in binding, and the
 * activity attaches its close handler to it. Its only constructor takes an AttributeSet, the form
 * used when the view is inflated from XML.
 */
package com.navercorp.nid.login.passkey.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutResources
import unnamed.PasskeyBridgeNavigationBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class PasskeyBridgeNavigation(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    val binding: PasskeyBridgeNavigationBinding

    init {
        // The layout is inflated without attaching and then added explicitly, so view is the
        // layout's own root rather than this.
        val view = LayoutInflater.from(context).inflate(LayoutResources.passkey_bridge_navigation, this, false)
        addView(view)
        binding = run {
            // Look up every required child view; the first missing one is reported by its id.
            var missingId = ViewIds.exit
            val exit = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
            if (exit != null) {
                missingId = ViewIds.logo
                if (ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? != null) {
                    view as ConstraintLayout
                    return@run PasskeyBridgeNavigationBinding(exit)
                }
            }
            // Names the first absent view: exit if it is missing, otherwise logo.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
