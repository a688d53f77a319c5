/*
 * A browser navigation bar with back, forward, refresh and exit icons, each passing its tap to an
 * optional ViewResizeListener. No navigation happens here: the view only reports which button was
 * tapped, and does nothing while listener is null. showOnlyExitButton hides the other three while
 * keeping their space.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutResources
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds
import unnamed.ViewResizeListener
import unnamed.WebBrowserNavigationBinding

internal class NidWebBrowserNavigationView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
  val binding: WebBrowserNavigationBinding
  var listener: ViewResizeListener? = null

  init {
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_web_browser_navigation_view,
      this,
      false
    )
    addView(view)

    val back = ViewBindings.findChildViewById(view, ViewIds.back) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.back)
    val exit = ViewBindings.findChildViewById(view, ViewIds.exit) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.exit)
    val forward = ViewBindings.findChildViewById(view, ViewIds.forward) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.forward)
    val refresh = ViewBindings.findChildViewById(view, ViewIds.refresh) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.refresh)

    binding = WebBrowserNavigationBinding(back, exit, forward, refresh)

    back.setOnClickListener {
      listener?.onBackButtonTapped()
    }
    forward.run {
      rotation = 180.0f
      setOnClickListener {
        listener?.onForwardButtonTapped()
      }
    }
    refresh.setOnClickListener {
      listener?.onRefreshButtonTapped()
    }
    exit.setOnClickListener {
      listener?.onExitButtonTapped()
    }
  }

  @Keep
  fun showOnlyExitButton() {
    with(binding) {
      // INVISIBLE keeps the hidden buttons' space in the layout, so exit stays in place; nothing
      // in this view makes them visible again.
      back.visibility = INVISIBLE
      forward.visibility = INVISIBLE
      refresh.visibility = INVISIBLE
      exit.visibility = VISIBLE
    }
  }
}

/**
 * File-private helper; the message names the missing resource.
 */
private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
