/*
 * Wraps an inflated modal handle layout and keeps only its handle row in ModalHandleBinding.
 * Callers give the handle a spoken description and a tap action through setAccessibility. The
 * outside view must exist in the layout but is checked and then dropped.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.Keep
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import unnamed.AccessibilityClickListener
import unnamed.LayoutResources
import unnamed.ModalHandleBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class NidModalHandleView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  val binding: ModalHandleBinding

  init {
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_modal_handle_view,
      this,
      false
    )
    addView(view)

    val handle = ViewBindings.findChildViewById(view, ViewIds.handle) as RelativeLayout?
      ?: throw missingViewError(view, ViewIds.handle)
    // Checked only for presence; construction fails if the layout lacks it, but it is not stored.
    if ((ViewBindings.findChildViewById(view, ViewIds.outside) as LinearLayout?) == null) {
      throw missingViewError(view, ViewIds.outside)
    }

    binding = ModalHandleBinding(handle)
  }

  @Keep
  fun setAccessibility(explanation: String, accessibilityListener: View.OnClickListener) {
    with(binding.handle) {
      setAccessibilityButtonInfo()
      contentDescription = explanation
      setOnClickListener(AccessibilityClickListener(accessibilityListener))
    }
  }
}

/**
 * File-private helper shared by the lookups above; it names the missing resource in the exception
 * message.
 */
private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
