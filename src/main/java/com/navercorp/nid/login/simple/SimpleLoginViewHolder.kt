/*
 * Binds one account row of a simple-login list in a RecyclerView, showing the id and wiring its
 * tap and action-button handlers. bindDeletableId builds a delete-only row, while bind chooses
 * among four layouts from two facts: whether NidAccountManager reports the id as shared, and
 * whether it is the currently logged-in effective id. Taps report a click code to NidNClicks and
 * then forward selection or deletion to a NidSimpleIdCallback. The action button can instead open
 * a NidSimpleMenuPopupWindow of type LOGIN, LOGOUT or NON_TOKEN, whose callback opens account info
 * or the OTN screen, deletes the id, or logs out.
 */
package com.navercorp.nid.login.simple

import android.app.Activity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.NLoginGlobalUIManager
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.login.callback.NidSimpleIdCallback
import com.navercorp.nid.login.databinding.NidSimpleLoginItemBinding
import com.navercorp.nid.login.domain.vo.NidSimpleLoginId
import com.navercorp.nid.login.normal.NidLoginActivity
import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow
import com.navercorp.nid.nclicks.NClickCode
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import gen.base_module.R

/**
 * Holds the row binding; the companion's handler lambdas receive the holder as a parameter to
 * reach it.
 */
internal class SimpleLoginViewHolder(private val binding: NidSimpleLoginItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the row up for deletion whatever the login state: the delete icon replaces the menu
     * icon, and the row always gets the logged-out background.
     */
    internal fun bindDeletableId(activity: Activity, id: String, callback: NidSimpleIdCallback) {
        binding.nidSimpleLoginIdView.text = id
        binding.nidSimpleLoginIdMenuView.visibility = View.GONE
        binding.nidSimpleLoginIdDeleteView.visibility = View.VISIBLE

        // Builds the spoken label by formatting the delete-id string resource with the id as its
        // argument.
        binding.nidSimpleLoginIdActionView.contentDescription = String.format(
            binding.root.context.getString(R.string.nid_simple_login_view_accessibility_delete_id),
            id,
        )
        binding.nidSimpleLoginIdActionView.setAccessibilityButtonInfo()

        binding.root.setAccessibilityButtonInfo()
        binding.root.contentDescription = id

        // Only shared ids get the action button here, so a non-shared id in this mode can be
        // selected but not deleted from the row.
        if (NidAccountManager.isSharedLoginId(id) == false) {
            binding.nidSimpleLoginIdActionView.visibility = View.GONE
        } else {
            binding.nidSimpleLoginIdActionView.visibility = View.VISIBLE
        }

        binding.nidSimpleLoginIdLayout.background =
            AppCompatResources.getDrawable(
                activity,
                R.drawable.nid_simple_login_item_logout_background,
            )
        // Set explicitly so a recycled holder that last showed a logged-in row doesn't keep that
        // marker visible.
        binding.nidSimpleLoginIdNidView.visibility = View.INVISIBLE

        // Decided once per bind and captured by both listeners: SSI click codes are sent when
        // hosted in NidLoginActivity, SSO codes otherwise.
        val isNidLoginActivity = activity is NidLoginActivity

        binding.nidSimpleLoginIdLayout.setOnClickListener { view ->
            NidNClicks.send(
                when (isNidLoginActivity) {
                    true -> NClickCode.SSI_ACCOUNT_LIST
                    false -> NClickCode.SSO_ACCOUNT_LIST
                },
            )
            callback.onSelectId(id)
        }
        // The delete request passes false as the logged-in flag, unlike the popup delete path,
        // which takes it from the item's token flag.
        binding.nidSimpleLoginIdActionView.setOnClickListener { view ->
            NidNClicks.send(
                when (isNidLoginActivity) {
                    true -> NClickCode.SSI_ACCOUNT_DELETE
                    false -> NClickCode.SSO_ACCOUNT_DELETE
                },
            )
            callback.onDeleteId(id, false)
        }
    }

    /**
     * Binds the normal row, where the action button opens a popup menu or is hidden, depending on
     * the shared and current-account checks below.
     */
    internal fun bind(
        activity: Activity,
        id: String,
        callback: NidSimpleIdCallback,
        logoutCallback: LogoutEventCallback,
    ) {
        binding.nidSimpleLoginIdView.text = id
        binding.nidSimpleLoginIdActionView.setAccessibilityButtonInfo()

        // The menu-versus-delete icon depends only on the global login state, not on whether this
        // particular row is the logged-in account.
        if (NidLoginManager.isLoggedIn()) {
            binding.nidSimpleLoginIdMenuView.visibility = View.VISIBLE
            binding.nidSimpleLoginIdDeleteView.visibility = View.GONE
            binding.nidSimpleLoginIdActionView.contentDescription =
                binding.root.context.getString(
                    R.string.nid_simple_login_view_accessibility_id_menu,
                    id,
                )
        } else {
            binding.nidSimpleLoginIdMenuView.visibility = View.GONE
            binding.nidSimpleLoginIdDeleteView.visibility = View.VISIBLE
            binding.nidSimpleLoginIdActionView.contentDescription = String.format(
                binding.root.context.getString(R.string.nid_simple_login_view_accessibility_delete_id),
                id,
            )
        }

        // Read once at bind time and passed to the menu lambdas, where it sets
        // NidSimpleLoginId.isLoggedIn; the branch conditions below query getEffectiveId again
        // instead of using this value.
        val effectiveId = NidLoginManager.getEffectiveId()

        // A single callback instance serves whichever popup type this row opens; it closes over
        // this bind's activity, id and callbacks.
        val popupCallback = object : NidSimpleMenuPopupWindow.Callback {
            override fun onClickAccount(nidSimpleLoginId: NidSimpleLoginId) {
                // Fills the account-info URL resource with the device locale and a device id from
                // DeviceUtil, then opens it in a webview.
                val url = String.format(
                    binding.root.context.getString(R.string.nid_url_account_info),
                    DeviceUtil.getLocale(activity),
                    DeviceUtil.getUniqueDeviceIdAceClient(activity),
                )
                NLoginGlobalUIManager.startWebviewActivity(activity, url, false)
            }

            override fun onClickOTN() {
                NidNClicks.send(NClickCode.SSO_ONE_TIME_NUMBER)
                NLoginGlobalUIManager.startOtnViewActivity(activity)
            }

            // Deletes the row's id rather than item.fullId; isLoggedInId comes from the token
            // flag, which is true for LOGIN and LOGOUT menus and false for NON_TOKEN.
            override fun onClickDelete(item: NidSimpleLoginId) {
                NidNClicks.send(NClickCode.SSO_ACCOUNT_DELETE)
                callback.onDeleteId(
                    id = id,
                    isLoggedInId = item.hasSimpleLoginToken,
                )
            }

            override fun onClickLogout() {
                NidNClicks.send(NClickCode.SSO_SIGN_OUT)
                // Logs out without blocking the caller; the outcome is reported through
                // logoutCallback.
                NidLoginManager.nonBlockingLogout(activity, true, logoutCallback)
            }

            // Restores the menu icon that every show-menu lambda switches to its "on" variant
            // before opening the popup.
            override fun onDismiss() {
                binding.nidSimpleLoginIdMenuView.setImageResource(R.drawable.icon_menu_account)
            }
        }

        val context = binding.root.context
        // Made visible first so a recycled row hidden earlier comes back; only the non-shared,
        // not-current branch hides it again.
        binding.nidSimpleLoginIdActionView.visibility = View.VISIBLE

        // Four outcomes: shared and current opens the LOGIN menu and toasts on tap; shared and
        // other opens the LOGOUT menu and selects on tap; non-shared and current opens the
        // NON_TOKEN menu and toasts; non-shared and other has no action button and selects on tap.
        when (NidAccountManager.isSharedLoginId(id)) {
            true -> {
                // Example: logged in as "a", a shared row "a" takes the true branch, while a
                // shared row "b", or any row while logged out, takes the false branch.
                when (NidLoginManager.isLoggedIn() && id == NidLoginManager.getEffectiveId()) {
                    true -> {
                        binding.nidSimpleLoginIdLayout.background =
                            AppCompatResources.getDrawable(
                                activity,
                                R.drawable.nid_simple_login_id_item_background_logged_in,
                            )
                        // The marker and the formatted login-id description identify the row of
                        // the account that is currently in use.
                        binding.nidSimpleLoginIdNidView.visibility = View.VISIBLE
                        binding.root.contentDescription =
                            String.format(
                                context.getString(R.string.nid_simple_login_view_accessibility_login_id),
                                id,
                            )
                        binding.nidSimpleLoginIdActionView.setOnClickListener { view ->
                            showLoginMenu(
                                this,
                                id,
                                effectiveId,
                                activity,
                                popupCallback,
                                view,
                            )
                        }
                        // Tapping the account already in use does not select it again; it only
                        // shows a toast.
                        binding.nidSimpleLoginIdLayout.setOnClickListener { view ->
                            showAlreadyLoggedInToast(view)
                        }
                    }

                    false -> {
                        binding.nidSimpleLoginIdLayout.background =
                            AppCompatResources.getDrawable(
                                activity,
                                R.drawable.nid_simple_login_id_item_background_logged_out,
                            )
                        binding.nidSimpleLoginIdNidView.visibility = View.INVISIBLE
                        binding.root.contentDescription = id
                        binding.root.setAccessibilityButtonInfo()
                        binding.nidSimpleLoginIdActionView.setOnClickListener { view ->
                            showLogoutMenu(
                                this,
                                id,
                                effectiveId,
                                activity,
                                popupCallback,
                                view,
                            )
                        }
                        // Uses onSsoAccountClick, which always sends SSO_ACCOUNT_LIST, unlike
                        // bindDeletableId, which picks between SSI and SSO codes.
                        binding.nidSimpleLoginIdLayout.setOnClickListener { view ->
                            onSsoAccountClick(
                                callback,
                                id,
                                view,
                            )
                        }
                    }
                }
            }

            false -> {
                when (NidLoginManager.isLoggedIn() && id == NidLoginManager.getEffectiveId()) {
                    true -> {
                        binding.nidSimpleLoginIdLayout.background =
                            AppCompatResources.getDrawable(
                                activity,
                                R.drawable.nid_simple_login_id_item_background_logged_in,
                            )
                        binding.nidSimpleLoginIdNidView.visibility = View.VISIBLE
                        binding.root.contentDescription =
                            String.format(
                                context.getString(R.string.nid_simple_login_view_accessibility_login_id),
                                id,
                            )
                        // This account has no shared login, so its menu is built without a token
                        // and without a token timestamp.
                        binding.nidSimpleLoginIdActionView.setOnClickListener { view ->
                            showNonTokenMenu(
                                this,
                                id,
                                effectiveId,
                                activity,
                                popupCallback,
                                view,
                            )
                        }
                        binding.nidSimpleLoginIdLayout.setOnClickListener { view ->
                            showAlreadyLoggedInToast(view)
                        }
                    }

                    false -> {
                        binding.nidSimpleLoginIdLayout.background =
                            AppCompatResources.getDrawable(
                                activity,
                                R.drawable.nid_simple_login_id_item_background_logged_out,
                            )
                        binding.nidSimpleLoginIdNidView.visibility = View.INVISIBLE
                        // With no shared login and no active session on this id, the row offers
                        // only selection, so the action button is removed from layout.
                        binding.nidSimpleLoginIdActionView.visibility = View.GONE
                        binding.root.contentDescription = id
                        binding.root.setAccessibilityButtonInfo()
                        binding.nidSimpleLoginIdLayout.setOnClickListener { view ->
                            onSsoAccountClick(
                                callback,
                                id,
                                view,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The row handlers are kept as lambdas that take the holder and all the data they need as
     * arguments.
     */
    companion object {
        const val TAG: String = "SimpleLoginViewHolder"

        /**
         * Marks the menu icon as open, builds a NidSimpleLoginId with a token and its creation
         * time from NidAccountManager, and drops a LOGIN popup below the action view at fixed
         * offsets.
         */
        private val showLoginMenu =
            { holder: SimpleLoginViewHolder, id: String, effectiveId: String?, activity: Activity, callback: NidSimpleMenuPopupWindow.Callback, view: View ->
                NidNClicks.send(NClickCode.SSO_MORE)
                holder.binding.nidSimpleLoginIdMenuView.setImageResource(R.drawable.icon_menu_account_on)
                val simpleLoginId =
                    NidSimpleLoginId(
                        fullId = id,
                        isLoggedIn = effectiveId == id,
                        hasSimpleLoginToken = true,
                        tokenCreatedTimeStamp = NidAccountManager.getTokenCreatedTimeStamp(id),
                    )
                NidSimpleMenuPopupWindow(
                    context = activity,
                    type = NidSimpleMenuPopupWindow.Type.LOGIN,
                    simpleLoginId = simpleLoginId,
                    callback = callback,
                ).showAsDropDown(
                    holder.binding.nidSimpleLoginIdActionView,
                    -139f,
                    -10f,
                )
            }

        /**
         * Same steps as showLoginMenu, with the popup opened as Type.LOGOUT for a shared id that
         * is not the current account.
         */
        private val showLogoutMenu =
            { holder: SimpleLoginViewHolder, id: String, effectiveId: String?, activity: Activity, callback: NidSimpleMenuPopupWindow.Callback, view: View ->
                NidNClicks.send(NClickCode.SSO_MORE)
                holder.binding.nidSimpleLoginIdMenuView.setImageResource(R.drawable.icon_menu_account_on)
                val simpleLoginId =
                    NidSimpleLoginId(
                        fullId = id,
                        isLoggedIn = effectiveId == id,
                        hasSimpleLoginToken = true,
                        tokenCreatedTimeStamp = NidAccountManager.getTokenCreatedTimeStamp(id),
                    )
                NidSimpleMenuPopupWindow(
                    context = activity,
                    type = NidSimpleMenuPopupWindow.Type.LOGOUT,
                    simpleLoginId = simpleLoginId,
                    callback = callback,
                ).showAsDropDown(
                    holder.binding.nidSimpleLoginIdActionView,
                    -139f,
                    -10f,
                )
            }

        /**
         * Records an account-list click, then hands the id to the selection callback.
         */
        private val onSsoAccountClick =
            { callback: NidSimpleIdCallback, id: String, view: View ->
                NidNClicks.send(NClickCode.SSO_ACCOUNT_LIST)
                callback.onSelectId(id)
            }

        /**
         * Like the other menus, except hasSimpleLoginToken is false and the timestamp is fixed at
         * 0L with no lookup, and the popup type is NON_TOKEN.
         */
        private val showNonTokenMenu =
            { holder: SimpleLoginViewHolder, id: String, effectiveId: String?, activity: Activity, callback: NidSimpleMenuPopupWindow.Callback, view: View ->
                NidNClicks.send(NClickCode.SSO_MORE)
                holder.binding.nidSimpleLoginIdMenuView.setImageResource(R.drawable.icon_menu_account_on)
                val simpleLoginId =
                    NidSimpleLoginId(
                        fullId = id,
                        isLoggedIn = effectiveId == id,
                        hasSimpleLoginToken = false,
                        tokenCreatedTimeStamp = 0L,
                    )
                NidSimpleMenuPopupWindow(
                    context = activity,
                    type = NidSimpleMenuPopupWindow.Type.NON_TOKEN,
                    simpleLoginId = simpleLoginId,
                    callback = callback,
                ).showAsDropDown(
                    holder.binding.nidSimpleLoginIdActionView,
                    -139f,
                    -10f,
                )
            }

        /**
         * Still counts as an account-list click before telling the user that this account is
         * already logged in.
         */
        private val showAlreadyLoggedInToast =
            { view: View ->
                NidNClicks.send(NClickCode.SSO_ACCOUNT_LIST)
                NidAppContext.toast(R.string.nid_simple_login_popup_already_login)
            }
    }
}
