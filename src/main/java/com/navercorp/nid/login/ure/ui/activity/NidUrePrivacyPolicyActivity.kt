/*
 * Shows a privacy-policy screen: onCreate inflates the layout, checks every required child view,
 * builds the binding and sets it as content with edge-to-edge handling. The only action is the
 * exit icon, which closes the screen. Accessibility labels and a closed focus loop over the logo,
 * exit, title and three descriptions are set up, and each resume moves focus back to the logo
 * after a short delay. The binding lives from onCreate until onDestroy clears it.
 */
package com.navercorp.nid.login.ure.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.core.ext.expandClickableArea
import com.navercorp.nid.utils.setAccessibilityInfo

import unnamed.LayoutResources
import unnamed.PrivacyPolicyBinding
import unnamed.StringResourceIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class NidUrePrivacyPolicyActivity : NidActivityBase() {
    /**
     * Set in onCreate and cleared in onDestroy; the delayed focus task from onResume reads it
     * null-safely, so it does nothing once cleared.
     */
    private var binding: PrivacyPolicyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; each lookup below throws NullPointerException naming the
        // resource if the layout lacks that ID, so a missing view fails at start-up.
        val view = layoutInflater.inflate(LayoutResources.nid_ure_privacy_policy_activity, null, false)
        // Looked up but not kept in the binding.
        ViewBindings.findChildViewById(view, ViewIds.contentView) as ConstraintLayout?
        val description1 = ViewBindings.findChildViewById(view, ViewIds.description_1) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description_1),
            )
        val description2 = ViewBindings.findChildViewById(view, ViewIds.description_2) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description_2),
            )
        val description3 = ViewBindings.findChildViewById(view, ViewIds.description_3) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description_3),
            )
        val exit = ViewBindings.findChildViewById(view, ViewIds.exit) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.exit),
            )
        val logo = ViewBindings.findChildViewById(view, ViewIds.logo) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.logo),
            )
        val title = ViewBindings.findChildViewById(view, ViewIds.title) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.title),
            )

        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout
        val binding = PrivacyPolicyBinding(root, description1, description2, description3, exit, logo, title)
        this.binding = binding
        applyEdgeToEdge(root)
        setContentView(binding.root)

        // Widens the exit icon's touch target by 12 on each of its four sides.
        binding.exit.expandClickableArea(12, 12, 12, 12)
        binding.exit.setOnClickListener { finish() }

        // The logo gets an empty role string while the exit below gets Button's class name; both
        // also get spoken descriptions from string resources.
        binding.logo.setAccessibilityInfo("")
        binding.logo.contentDescription =
            getString(StringResourceIds.nid_ure_privacy_policy_activity_logo_description)

        binding.exit.setAccessibilityInfo(Button::class.java.name)
        binding.exit.contentDescription =
            getString(StringResourceIds.nid_ure_privacy_policy_activity_exit_description)

        // Circular focus order: logo -> exit -> title -> descriptions -> logo
        binding.logo.nextFocusRightId = binding.exit.id
        // Set apart from the other right moves, this closes the loop from the last description
        // back to the logo.
        binding.description3.nextFocusRightId = binding.logo.id
        binding.exit.nextFocusRightId = binding.title.id
        binding.title.nextFocusRightId = binding.description1.id
        binding.description1.nextFocusRightId = binding.description2.id
        binding.description2.nextFocusRightId = binding.description3.id
        // The left IDs mirror the right IDs in reverse, so moving left from the logo wraps round
        // to description3.
        binding.description3.nextFocusLeftId = binding.description2.id
        binding.description2.nextFocusLeftId = binding.description1.id
        binding.description1.nextFocusLeftId = binding.title.id
        binding.title.nextFocusLeftId = binding.exit.id
        binding.exit.nextFocusLeftId = binding.logo.id
        binding.logo.nextFocusLeftId = binding.description3.id
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the views; a focus task still pending from onResume then
        // finds null and does nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs 100 ms after each resume; the !! throws if onCreate never set the binding.
        // Focus goes to the logo, where the focus cycle starts.
        binding!!.root.postDelayed({ binding?.logo?.requestFocus() }, 100L)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NidUrePrivacyPolicyActivity::class.java)
    }
}
