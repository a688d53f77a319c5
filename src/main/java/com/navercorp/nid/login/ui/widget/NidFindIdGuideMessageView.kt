/*
 * Inflates the find-id guide layout into this ConstraintLayout, requires its close button and
 * message views, then fills the message from an HTML string resource and wires the close button to
 * a listener. The root is made non-focusable and unimportant for accessibility, the message gets
 * button accessibility info, and the close button gets a spoken content description.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import unnamed.FindIdGuideCloseListener
import unnamed.LayoutResources
import unnamed.StringResourceIds
import unnamed.ViewIds

class NidFindIdGuideMessageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.nid_find_id_guide_message_view, this, false)
        addView(view)
        // Fails like a view binding when a required child view is missing
        var missingId = ViewIds.btn_close
        val closeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId)
        // messageView is looked up only after the close button is found, so missingId names the
        // first absent view, and past the check below both are non-null.
        var messageView: TextView? = null
        if (closeButton != null) {
            missingId = ViewIds.message
            messageView = ViewBindings.findChildViewById(view, missingId)
        }
        if (closeButton == null || messageView == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val rootLayout = view as ConstraintLayout

        // Html.fromHtml turns the markup in the string resource into styled text.
        messageView.text = Html.fromHtml(rootLayout.context.getString(StringResourceIds.nid_modal_toast_guide_find_id_modal))
        // The listener is given this outer view, not the inflated child.
        closeButton.setOnClickListener(FindIdGuideCloseListener(this))

        rootLayout.setFocusable(View.NOT_FOCUSABLE)
        rootLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        messageView.setAccessibilityButtonInfo()
        closeButton.contentDescription = context.getString(StringResourceIds.nid_find_id_guide_message_view_accessibility_close)
    }

    companion object {
        const val defaultFlags = 0
    }
}
