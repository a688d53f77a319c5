/*
 * Builds a footer with an account link, a divider and a help link inside a LinearLayout. The
 * constructor inflates the child layout, adds it, checks each required view, and hooks both links
 * to FooterClickListener with different destination codes, 0 for account and 1 for help. When no
 * user is logged in, the account link and its divider are hidden, leaving only help. The binding
 * is dropped when the view leaves the window.
 */
package com.navercorp.nid.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.utils.setAccessibilityButtonInfo

import unnamed.FooterBinding
import unnamed.FooterClickListener
import unnamed.LayoutResources
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class NidFooterView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Only assigned in init; it is null after onDetachedFromWindow and is not rebuilt if the view
     * is attached again.
     */
    private var binding: FooterBinding? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.nid_view_footer, this, false)
        // Inflated with attachToRoot false and then added by hand, so the footer layout sits as
        // one child inside this LinearLayout.
        addView(view)
        val divider = ViewBindings.findChildViewById<View>(view, ViewIds.divider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.divider),
            )
        val account = ViewBindings.findChildViewById(view, ViewIds.footer_account) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.footer_account),
            )
        val help = ViewBindings.findChildViewById(view, ViewIds.footer_help) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.footer_help),
            )

        val binding = FooterBinding(view as LinearLayout, divider, account, help)
        this.binding = binding

        account.setOnClickListener(
            FooterClickListener(
                nidFooterView = this@NidFooterView,
                destination = 0,
            ),
        )
        binding.help.setOnClickListener(
            FooterClickListener(
                nidFooterView = this@NidFooterView,
                destination = 1,
            ),
        )

        // Login state is checked once at construction; logging in or out later does not show or
        // hide the account link again.
        if (!NidLoginManager.isLoggedIn()) {
            binding.account.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        binding.account.setAccessibilityButtonInfo()
        binding.help.setAccessibilityButtonInfo()
    }

    override fun onDetachedFromWindow() {
        NidLog.d(TAG, "called onDetachedFromWindow()")
        super.onDetachedFromWindow()
        binding = null
    }

    companion object {
        private const val TAG = "NidLoginFooterView"
    }
}
