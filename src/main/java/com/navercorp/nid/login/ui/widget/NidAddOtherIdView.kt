/*
 * Inflates its layout as the single child of this ConstraintLayout and checks that the icon and
 * message views exist, throwing as a generated view binding would when one is missing.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import unnamed.LayoutResources
import unnamed.ViewIds

class NidAddOtherIdView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.nid_add_other_id_view, this, false)
        addView(view)
        // Fails like a view binding when a required child view is missing
        var missingId = ViewIds.icon
        // missingId moves to message only after the icon is found, because && skips the run block,
        // so the exception names the first missing view.
        val hasRequiredViews = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null && run {
            missingId = ViewIds.message
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null
        }
        if (!hasRequiredViews) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        view as ConstraintLayout
    }
}
