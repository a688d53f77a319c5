/*
 * Inflates its layout into this LinearLayout, requires the icon and message views as a generated
 * view binding would, and wraps the found icon in the IconHolder exposed as iconHolder.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import unnamed.IconHolder
import unnamed.LayoutResources
import unnamed.ViewIds

class NidFindAndSignUpView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val iconHolder: IconHolder

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.nid_find_and_sign_up_view, this, false)
        addView(view)
        // Fails like a view binding when a required child view is missing
        var missingId = ViewIds.icon
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        // || skips the run block when the icon is already missing, so missingId names the first
        // absent view; past this check iconView is smart-cast to non-null.
        if (iconView == null || run {
                missingId = ViewIds.message
                ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) == null
            }
        ) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Throws ClassCastException when the inflated root is not a ConstraintLayout.
        view as ConstraintLayout
        iconHolder = IconHolder(iconView)
    }
}
