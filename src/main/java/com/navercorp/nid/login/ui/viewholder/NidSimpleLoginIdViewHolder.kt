package com.navercorp.nid.login.ui.viewholder

import android.content.Context
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.databinding.NidSimpleLoginIdItemViewBinding
import com.navercorp.nid.login.domain.vo.NidSimpleLoginId
import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.utils.setAccessibilityButtonInfo

import gen.base_module.R

/**
 * One row in the simple login ID list. Depending on login state it shows either a menu icon or a
 * delete icon.
 */
class NidSimpleLoginIdViewHolder(
    val binding: NidSimpleLoginIdItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Shows the icon in its "on" state and opens the LOGIN menu. The icon and its description
         * are restored by menuCallback.onDismiss.
         */
        fun onLoginMenuClick(viewHolder: NidSimpleLoginIdViewHolder, context: Context, id: NidSimpleLoginId, menuCallback: NidSimpleMenuPopupWindow.Callback, v: View) {
            NidNClicks.send("modalsso.kebabmenu")
            viewHolder.binding.menuIcon.background = AppCompatResources.getDrawable(context, R.drawable.icon_menu_account_on)
            NidSimpleMenuPopupWindow(context, NidSimpleMenuPopupWindow.Type.LOGIN, id, menuCallback)
                .showAsDropDown(v, -102f, -0.5f)
            viewHolder.binding.menuIcon.contentDescription = String.format(context.getString(R.string.nid_simple_login_modal_accessibility_menu_open), id.fullId)
        }

        fun onNonTokenMenuClick(viewHolder: NidSimpleLoginIdViewHolder, context: Context, id: NidSimpleLoginId, menuCallback: NidSimpleMenuPopupWindow.Callback, v: View) {
            NidNClicks.send("modalsso.kebabmenu")
            viewHolder.binding.menuIcon.background = AppCompatResources.getDrawable(context, R.drawable.icon_menu_account_on)
            NidSimpleMenuPopupWindow(context, NidSimpleMenuPopupWindow.Type.NON_TOKEN, id, menuCallback)
                .showAsDropDown(v, -102f, -0.5f)
            viewHolder.binding.menuIcon.contentDescription = String.format(context.getString(R.string.nid_simple_login_modal_accessibility_menu_open), id.fullId)
        }

        /**
         * The icon's visibility is read at click time. A visible menu icon, meaning some account
         * is logged in, opens the LOGOUT menu. Otherwise the click deletes the ID directly.
         */
        fun onLogoutMenuOrDeleteClick(viewHolder: NidSimpleLoginIdViewHolder, context: Context, id: NidSimpleLoginId, menuCallback: NidSimpleMenuPopupWindow.Callback, callback: NidSimpleMenuPopupWindow.Callback, v: View) {
            if (viewHolder.binding.menuIcon.visibility == View.VISIBLE) {
                NidNClicks.send("modalsso.kebabmenu")
                viewHolder.binding.menuIcon.background = AppCompatResources.getDrawable(context, R.drawable.icon_menu_account_on)
                NidSimpleMenuPopupWindow(context, NidSimpleMenuPopupWindow.Type.LOGOUT, id, menuCallback)
                    .showAsDropDown(v, -102f, -0.5f)
                viewHolder.binding.menuIcon.contentDescription = String.format(context.getString(R.string.nid_simple_login_modal_accessibility_menu_open), id.fullId)
            } else {
                callback.onClickDelete(id)
            }
        }
    }

    fun bind(id: NidSimpleLoginId, callback: NidSimpleMenuPopupWindow.Callback) {
        val context = binding.root.context
        // Forwards every event to the caller. onDismiss also restores this row's icon and its
        // closed description, because the menu popup only sees the callback.
        val menuCallback = object : NidSimpleMenuPopupWindow.Callback {
            override fun onClickAccount(id: NidSimpleLoginId) {
                callback.onClickAccount(id)
            }

            override fun onClickOTN() {
                callback.onClickOTN()
            }

            override fun onClickLogout() {
                callback.onClickLogout()
            }

            override fun onDismiss() {
                callback.onDismiss()
                binding.menuIcon.background = AppCompatResources.getDrawable(context, R.drawable.icon_menu_account)
                binding.menuIcon.contentDescription = String.format(context.getString(R.string.nid_simple_login_modal_accessibility_menu_close), id.fullId)
            }

            override fun onClickDelete(id: NidSimpleLoginId) {
                callback.onClickDelete(id)
            }
        }
        binding.idText.text = id.fullId
        // The logged-in styling needs both an active session and this alias being the logged-in
        // one. The menu type then depends on whether the ID has a simple login token.
        if (NidLoginManager.isLoggedIn() && id.isLoggedInAlias) {
            binding.itemLayout.background = AppCompatResources.getDrawable(context, R.drawable.nid_simple_login_id_item_background_logged_in)
            binding.loggedInMark.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
            binding.deleteIcon.visibility = View.INVISIBLE
            binding.menuIcon.visibility = View.VISIBLE
            if (id.hasSimpleLoginTokenAlias) {
                binding.actionArea.setOnClickListener { v -> onLoginMenuClick(this, context, id, menuCallback, v) }
            } else {
                binding.actionArea.setOnClickListener { v -> onNonTokenMenuClick(this, context, id, menuCallback, v) }
            }
        } else {
            binding.itemLayout.background = AppCompatResources.getDrawable(context, R.drawable.nid_simple_login_id_item_background_logged_out)
            binding.loggedInMark.visibility = View.INVISIBLE
            // While another account is logged in, other rows show the menu instead of delete. With
            // no session every row shows delete.
            if (NidLoginManager.isLoggedIn()) {
                binding.deleteIcon.visibility = View.INVISIBLE
                binding.menuIcon.visibility = View.VISIBLE
            } else {
                binding.deleteIcon.visibility = View.VISIBLE
                binding.menuIcon.visibility = View.INVISIBLE
            }
            binding.actionArea.setOnClickListener { v -> onLogoutMenuOrDeleteClick(this, context, id, menuCallback, callback, v) }
        }
        // Accessibility
        if (id.isLoggedInAlias) {
            binding.root.contentDescription =
                String.format(context.getString(R.string.nid_simple_login_modal_accessibility_login_id), id.fullId)
        } else {
            binding.root.contentDescription =
                String.format(context.getString(R.string.nid_simple_login_modal_accessibility_id), id.fullId)
        }
        binding.root.setAccessibilityButtonInfo()
        // Reset on each bind so a recycled holder does not keep the "menu open" description.
        binding.menuIcon.contentDescription =
            String.format(context.getString(R.string.nid_simple_login_modal_accessibility_menu_close), id.fullId)
        binding.menuIcon.setAccessibilityButtonInfo()
        binding.deleteIcon.contentDescription =
            String.format(context.getString(R.string.nid_simple_login_modal_accessibility_delete_id), id.fullId)
        binding.deleteIcon.setAccessibilityButtonInfo()
    }
}
