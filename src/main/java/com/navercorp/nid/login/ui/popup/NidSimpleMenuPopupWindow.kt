/*
 * Builds and shows an anchored popup menu for one simple-login id. The constructor picks a layout
 * by `Type`, checks that each required child exists, and wires each menu item to dismiss the popup
 * before calling the matching `Callback` method. Its option row shows one of two labels depending
 * on the service code, and that choice also decides which callback it fires. It also sets
 * descriptions and a traversal order for screen readers. `showAsDropDown` then places the popup
 * just below an anchor view, in screen coordinates.
 */
package com.navercorp.nid.login.ui.popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.utils.DimensionUtil
import com.navercorp.nid.utils.NidSystemInfo
import unnamed.ColorResourceIds
import androidx.core.content.ContextCompat
import unnamed.LayoutResources
import com.navercorp.nid.login.domain.vo.NidSimpleLoginId
import unnamed.StringResourceIds
import unnamed.ViewIds
import androidx.viewbinding.ViewBindings

@Keep
class NidSimpleMenuPopupWindow(
    val context: Context,
    val type: Type,
    val simpleLoginId: NidSimpleLoginId,
    val callback: Callback
) {
    /** Which menu the popup shows: for the logged-in id, an id without a token, or a logged-out id. */
    enum class Type { LOGIN, NON_TOKEN, LOGOUT }

    /**
     * `onDismiss` is tied to the popup's dismiss listener, so it runs on every dismissal,
     * including those caused by item clicks. Because the click handlers call `dismiss()` first,
     * `onDismiss` runs before the item's own callback.
     */
    @Keep
    interface Callback {
        fun onClickLogout()
        fun onClickAccount(simpleLoginId: NidSimpleLoginId)
        fun onClickDelete(simpleLoginId: NidSimpleLoginId)
        fun onClickOTN()
        fun onDismiss()
    }

    private val popupWindow: PopupWindow = PopupWindow(context)

    /**
     * Read anew on each access by comparing the SDK's service code with a fixed string.
     */
    private val isNaverApp: Boolean
        get() = NaverLoginSdk.serviceCode == "naverapp"

    init {
        // The width is fixed at 176dp converted to pixels; the height is never set here.
        popupWindow.width = DimensionUtil.dpToPx(176f)
        // Focusable, so the popup takes input focus from the window beneath while it is shown.
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.setOnDismissListener {
            callback.onDismiss()
        }

        when (type) {
            Type.LOGIN -> {
                // The LOGIN menu has logout, delete and an option row. Each required child is
                // looked up by ID, and a missing one throws with its resource name, so a layout
                // mismatch fails here rather than at click time.
                val view = LayoutInflater.from(context).inflate(LayoutResources.nid_simple_menu_login_popup_window, null, false)
                val account = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.account)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.account))
                val root = view as ConstraintLayout
                val delete = ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.delete)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.delete))
                // The dividers are looked up only to check that they exist; their results are not
                // kept.
                ViewBindings.findChildViewById<View>(view, ViewIds.divider1)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.divider1))
                ViewBindings.findChildViewById<View>(view, ViewIds.divider2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.divider2))
                val logout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.logout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.logout))
                val option = ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.option)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.option))
                val otn = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.otn)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.otn))

                // Dismissing first closes the menu before the callback may open other UI.
                logout.setOnClickListener {
                    popupWindow.dismiss()
                    callback.onClickLogout()
                }
                delete.setOnClickListener {
                    popupWindow.dismiss()
                    callback.onClickDelete(simpleLoginId)
                }

                // Only one of the two labels is made visible, and the option row gets a single
                // listener to match, either OTN or the account screen for this id.
                if (isNaverApp) {
                    otn.visibility = View.VISIBLE
                    option.setOnClickListener {
                        popupWindow.dismiss()
                        callback.onClickOTN()
                    }
                } else {
                    account.visibility = View.VISIBLE
                    option.setOnClickListener {
                        popupWindow.dismiss()
                        callback.onClickAccount(simpleLoginId)
                    }
                }

                // The background is a transparent drawable resolved from a color resource, so the
                // layout's own shapes stay visible.
                val backgroundDrawable = ContextCompat.getDrawable(root.context, ColorResourceIds.transparent)
                popupWindow.setBackgroundDrawable(backgroundDrawable)
                popupWindow.contentView = root
                logout.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_logout)
                delete.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_delete)
                otn.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_otn)
                account.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_account)
                root.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_close)
                // Builds the screen-reader order from the view IDs: logout, then delete, then
                // option, then the root. Reading the root last means its close description comes
                // at the end.
                logout.accessibilityTraversalBefore = delete.id
                delete.accessibilityTraversalBefore = option.id
                option.accessibilityTraversalBefore = root.id
            }

            // Same steps as LOGIN, but this layout has no delete item, so only logout and the
            // option row are wired.
            Type.NON_TOKEN -> {
                val view = LayoutInflater.from(context).inflate(LayoutResources.nid_simple_menu_non_token_popup_window, null, false)
                val account = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.account)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.account))
                val root = view as ConstraintLayout
                ViewBindings.findChildViewById<View>(view, ViewIds.divider)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.divider))
                val logout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.logout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.logout))
                val option = ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.option)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.option))
                val otn = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.otn)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.otn))

                logout.setOnClickListener {
                    popupWindow.dismiss()
                    callback.onClickLogout()
                }

                if (isNaverApp) {
                    otn.visibility = View.VISIBLE
                    option.setOnClickListener {
                        popupWindow.dismiss()
                        callback.onClickOTN()
                    }
                } else {
                    account.visibility = View.VISIBLE
                    option.setOnClickListener {
                        popupWindow.dismiss()
                        callback.onClickAccount(simpleLoginId)
                    }
                }

                val backgroundDrawable = ContextCompat.getDrawable(root.context, ColorResourceIds.transparent)
                popupWindow.setBackgroundDrawable(backgroundDrawable)
                popupWindow.contentView = root
                logout.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_logout)
                otn.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_otn)
                account.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_account)
                root.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_close)
                // The order is shorter here: logout, then option, then root.
                logout.accessibilityTraversalBefore = option.id
                option.accessibilityTraversalBefore = root.id
            }

            // The LOGOUT menu holds only delete; it has no option row or OTN label, so
            // `isNaverApp` is never consulted.
            Type.LOGOUT -> {
                val view = LayoutInflater.from(context).inflate(LayoutResources.nid_simple_menu_logout_popup_window, null, false)
                val root = view as ConstraintLayout
                val delete = ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.delete)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.delete))

                delete.setOnClickListener {
                    popupWindow.dismiss()
                    callback.onClickDelete(simpleLoginId)
                }

                val backgroundDrawable = ContextCompat.getDrawable(root.context, ColorResourceIds.transparent)
                popupWindow.setBackgroundDrawable(backgroundDrawable)
                popupWindow.contentView = root
                delete.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_delete)
                root.contentDescription = context.getString(StringResourceIds.nid_simple_menu_popup_accessibility_close)
                // The only traversal link is delete before root.
                delete.accessibilityTraversalBefore = root.id
            }

            else -> Unit
        }

        // With accessibility on, tapping the menu background closes it
        popupWindow.contentView.setOnClickListener {
            // Checked at click time, so enabling accessibility while the popup is open takes
            // effect at once. Without it, taps on the background do nothing.
            if (NidSystemInfo.isAccessibilityEnabled) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Nothing is shown if the context is an Activity that is finishing; any other context is
     * allowed. `x` and `y` are dp offsets converted to pixels. Example: anchor at screen (40,
     * 300), 48px tall, y = 4dp at density 2 (8px), x = 0: the popup's top-left lands at (40, 356).
     */
    fun showAsDropDown(anchor: View, x: Float = 0f, y: Float = 0f) {
        if (context !is Activity || !context.isFinishing()) {
            val xOffset = DimensionUtil.dpToPx(x)
            val anchorHeight = anchor.height + DimensionUtil.dpToPx(y)
            val location = IntArray(2)
            for (i in location.indices) {
                location[i] = 0
            }
            anchor.getLocationOnScreen(location)
            // With NO_GRAVITY the coordinates place the popup's top-left corner directly; the
            // anchor supplies the window to attach to, and its screen position sets the
            // coordinates.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] + anchorHeight)
        }
    }
}
