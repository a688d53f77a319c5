/*
 * Wraps the modal header layout and keeps the add-other-id view, the find-and-sign-up view and the
 * option row in ModalHeaderBinding. setType decides which of the two action views appears and
 * routes its tap to the AccountListListener. rotateArrow turns the find-and-sign-up arrow and
 * switches its spoken description between open and close.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import unnamed.AccountListListener
import unnamed.LayoutResources
import unnamed.ModalHeaderBinding
import com.navercorp.nid.login.domain.vo.NidModalViewType
import unnamed.StringResourceIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class NidModalHeaderView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  val binding: ModalHeaderBinding

  init {
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_modal_header_view,
      this,
      false
    )
    addView(view)

    val addOtherId = ViewBindings.findChildViewById(view, ViewIds.addOtherId) as NidAddOtherIdView?
      ?: throw missingViewError(view, ViewIds.addOtherId)
    val findAndSignUp = ViewBindings.findChildViewById(view, ViewIds.findAndSignUp) as NidFindAndSignUpView?
      ?: throw missingViewError(view, ViewIds.findAndSignUp)
    // The logo is checked for presence only and not kept in the binding.
    if ((ViewBindings.findChildViewById(view, ViewIds.logo) as AppCompatImageView?) == null) {
      throw missingViewError(view, ViewIds.logo)
    }
    val option = ViewBindings.findChildViewById(view, ViewIds.option) as RelativeLayout?
      ?: throw missingViewError(view, ViewIds.option)

    binding = ModalHeaderBinding(addOtherId, findAndSignUp, option)
  }

  fun setType(
    type: NidModalViewType,
    listener: AccountListListener
  ) {
    // Each branch makes only its own view visible and leaves the other view's visibility
    // unchanged; any other type hides both. A repeat call sets a new click listener, replacing the
    // previous one.
    when (type) {
      NidModalViewType.FIND_AND_SIGN_UP -> {
        binding.findAndSignUp.run {
          visibility = VISIBLE
          setOnClickListener {
            listener.onFindAndSignUpTypeClicked()
          }
          contentDescription = this@NidModalHeaderView.context.getString(StringResourceIds.nid_modal_header_view_accessibility_close_find_and_sign_up)
          setAccessibilityButtonInfo()
        }
      }
      NidModalViewType.ADD_ID -> {
        binding.addOtherId.run {
          visibility = VISIBLE
          setOnClickListener {
            listener.onAddOtherIdTypeClicked()
          }
          contentDescription = this@NidModalHeaderView.context.getString(StringResourceIds.nid_modal_header_view_accessibility_add_id)
          setAccessibilityButtonInfo()
        }
      }
      else -> {
        binding.findAndSignUp.visibility = GONE
        binding.addOtherId.visibility = GONE
      }
    }
  }

  fun rotateArrow(angle: Float) {
    binding.findAndSignUp.iconHolder.icon.rotation = angle
    // Exact float comparison: only 180f gives the open description, while 0f, 90f or 179.9f all
    // give close.
    binding.findAndSignUp.contentDescription = if (angle == 180.0f) {
      context.getString(StringResourceIds.nid_modal_header_view_accessibility_open_find_and_sign_up)
    } else {
      context.getString(StringResourceIds.nid_modal_header_view_accessibility_close_find_and_sign_up)
    }
  }
}

/**
 * File-private helper; the message names the missing resource.
 */
private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
