/*
 * Wraps an inflated layout holding one RecyclerView and prepares it for a list: a
 * LinearLayoutManager and one SimpleLoginItemDecoration, both set once at construction. Adapters
 * and data are left to whoever holds binding.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.LayoutResources
import com.navercorp.nid.login.simple.SimpleLoginItemDecoration
import unnamed.SimpleLoginRecyclerBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class NidSimpleLoginRecyclerView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  val binding: SimpleLoginRecyclerBinding

  init {
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_simple_login_recycler_view,
      this,
      false
    )
    addView(view)

    val recyclerView = ViewBindings.findChildViewById(view, ViewIds.recyclerView) as RecyclerView?
      ?: throw missingViewError(view, ViewIds.recyclerView)

    binding = SimpleLoginRecyclerBinding(recyclerView)
    with(recyclerView) {
      // Built with this view's context; the default LinearLayoutManager lays items out vertically,
      // top to bottom.
      layoutManager = LinearLayoutManager(this@NidSimpleLoginRecyclerView.context)
      addItemDecoration(SimpleLoginItemDecoration())
    }
  }
}

/**
 * File-private helper; the message names the missing resource.
 */
private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
