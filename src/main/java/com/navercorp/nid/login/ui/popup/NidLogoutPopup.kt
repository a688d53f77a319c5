/*
 * Builds a confirm dialog on NidCustomPopup that asks whether to log out or to delete a saved ID.
 * Choosing delete can open a sub-choice between the current ID and all IDs. The selection is held
 * only in the checked flags of the four NidRadioButtonView items and in the visibility of
 * deleteOptions. The positive button reads that state to pick one Callback method. show() resets
 * the state to its defaults before each display. The click handlers are companion functions that
 * take the popup instance, which lets them reach its private binding.
 */
package com.navercorp.nid.login.ui.popup

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.legacy.util.NLoginGlobalString
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.databinding.NidLogoutPopupContentViewBinding
import com.navercorp.nid.login.ui.widget.NidRadioButtonView
import com.navercorp.nid.popup.NidCustomPopup
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.NidNetworkUtil

import gen.base_module.R

class NidLogoutPopup(context: Context, callback: Callback) {
    private val binding: NidLogoutPopupContentViewBinding
    private val popup: NidCustomPopup

    init {
        val inflater = LayoutInflater.from(context)
        binding = NidLogoutPopupContentViewBinding.inflate(inflater)
        val builder = NidCustomPopup.Builder(context)
        builder.setPositiveButton(R.string.nid_logout_popup_positive) { v ->
            onPositiveClick(context, this, callback, v)
        }
        builder.setNegativeButton(R.string.nid_logout_popup_negative) { v ->
            onNegativeClick(callback, v)
        }
        popup = builder.build()
        popup.setView(binding.root)

        // The mask drops the alpha byte to give a "#rrggbb" string. For example, 0xFF12AB34
        // becomes "#12ab34", and it fills the color placeholder of the HTML message.
        val colorHex = String.format(
            "#%06x",
            ContextCompat.getColor(binding.root.context, R.color.nid_logout_popup_highlight) and 0xffffff,
        )
        // The message text differs when AppUtil.isNaverApp is true. Both texts take the same color
        // argument.
        val messageStringResId = if (AppUtil.isNaverApp) {
            R.string.nid_logout_popup_message_naverapp_only
        } else {
            R.string.nid_logout_popup_message
        }
        val message = Html.fromHtml(
            String.format(
                binding.root.context.resources.getString(messageStringResId),
                colorHex,
            ),
        )
        binding.messageText.text = message

        binding.logoutRadio.apply {
            setLabel(binding.root.context.getString(R.string.nid_logout_popup_logout))
            setOnClickListener { onLogoutRadioClick(this, this@NidLogoutPopup, it) }
        }
        binding.deleteRadio.apply {
            setLabel(binding.root.context.getString(R.string.nid_logout_popup_delete))
            setOnClickListener { onDeleteRadioClick(this, this@NidLogoutPopup, it) }
        }
        binding.deleteCurrentIdRadio.apply {
            // The label shows at most 12 characters followed by "...". A 15-character ID keeps its
            // first 12 characters, and a null ID gives an empty name. The accessibility
            // description uses the full ID.
            val fullId = NidLoginManager.naverFullId ?: ""
            val id = if (fullId.length > 12) fullId.substring(0, 12) + "..." else fullId
            setLabel(String.format(binding.root.context.resources.getString(R.string.nid_logout_popup_delete_current_id), id))
            // Only the shown, possibly truncated, ID is highlighted, so the value passed here must
            // match the text set in the label.
            highlightText(
                id,
                ContextCompat.getColor(binding.root.context, R.color.nid_logout_popup_highlight),
            )
            setOnClickListener { onCurrentIdRadioClick(this@NidLogoutPopup, it) }
        }
        binding.deleteAllIdRadio.apply {
            setLabel(binding.root.context.getString(R.string.nid_logout_popup_delete_all_id))
            setOnClickListener { onDeleteAllRadioClick(this@NidLogoutPopup, it) }
        }
        updateRadioButtons()
    }

    /**
     * Sets the defaults: logout is selected and the delete options are collapsed. Current ID is
     * already checked inside the delete options, so picking delete and confirming targets the
     * current ID unless the user changes it. The descriptions are refreshed afterwards because
     * they depend on this state.
     */
    private fun updateRadioButtons() {
        binding.deleteRadio.visibility = View.VISIBLE
        binding.deleteOptions.visibility = View.GONE
        binding.logoutRadio.setChecked()
        binding.deleteRadio.setUnchecked()
        binding.deleteCurrentIdRadio.setChecked()
        binding.deleteAllIdRadio.setUnchecked()
        val fullId = NidLoginManager.naverFullId ?: ""
        // Accessibility
        binding.logoutRadio.setContentDescription(binding.root.context.getString(R.string.nid_logout_popup_logout_radio))
        binding.deleteCurrentIdRadio.setContentDescription(
            String.format(
                binding.root.context.getString(R.string.nid_logout_popup_delete_current_id_radio),
                fullId,
            ),
        )
        binding.deleteAllIdRadio.setContentDescription(binding.root.context.getString(R.string.nid_logout_popup_delete_all_id_radio))
        updateDeleteRadioDescription()
    }

    /**
     * There are three spoken states: the options are open, delete can still expand, or delete has
     * no options. This must run after any change to deleteRadio or deleteOptions.
     */
    private fun updateDeleteRadioDescription() {
        binding.deleteRadio.setContentDescription(
            if (binding.deleteRadio.checked && binding.deleteOptions.visibility == View.VISIBLE) {
                binding.root.context.getString(R.string.nid_logout_popup_delete_radio_is_open)
            } else if (shouldShowDeleteMenu()) {
                binding.root.context.getString(R.string.nid_logout_popup_delete_radio_is_close)
            } else {
                binding.root.context.getString(R.string.nid_logout_popup_delete_radio)
            },
        )
    }

    /**
     * Resetting before each display keeps an earlier selection from carrying over to the next
     * showing.
     */
    fun show() {
        updateRadioButtons()
        popup.show(true)
    }

    interface Callback {
        fun onClickLogout()
        fun onClickDeleteCurrentId()
        fun onClickDeleteAllIds()
        fun onClickCancel()
    }

    companion object {
        // The delete options are hidden only when the current ID is the single account on the device
        private fun shouldShowDeleteMenu(): Boolean {
            val effectiveId = NidLoginManager.getEffectiveId()
            val accountList = NidAccountManager.getAccountList() ?: emptyList()
            // Suppose the effective ID is "a". A list of ["a"] returns false, and ["a","b"]
            // returns true. A null or empty effective ID, or an ID missing from the list, also
            // returns true.
            return !(!effectiveId.isNullOrEmpty() && accountList.contains(effectiveId) && accountList.size == 1)
        }

        private fun onPositiveClick(
            context: Context,
            popup: NidLogoutPopup,
            callback: Callback,
            view: View,
        ) {
            // Without a data connection, a toast is shown and no callback is called.
            if (!NidNetworkUtil.isDataConnected()) {
                NidAppContext.toast(NLoginGlobalString.NETWORK_STATE_NOT_AVAILABLE.getLocalizedString(context))
                return
            }
            // Logout is checked first, then the delete sub-options. Because the defaults check
            // current ID, choosing delete with collapsed options still reaches
            // onClickDeleteCurrentId through the second branch. The deleteRadio branch is reached
            // only when neither sub-option is checked.
            if (popup.binding.logoutRadio.checked) {
                callback.onClickLogout()
            } else if (popup.binding.deleteCurrentIdRadio.checked) {
                callback.onClickDeleteCurrentId()
            } else if (popup.binding.deleteAllIdRadio.checked) {
                callback.onClickDeleteAllIds()
            } else if (popup.binding.deleteRadio.checked) {
                callback.onClickDeleteCurrentId()
            }
        }

        private fun onNegativeClick(
            callback: Callback,
            view: View,
        ) {
            callback.onClickCancel()
        }

        private fun onLogoutRadioClick(
            radio: NidRadioButtonView,
            popup: NidLogoutPopup,
            view: View,
        ) {
            // Clicking the already selected logout radio changes nothing, which makes logout and
            // delete act as a radio group. Selecting logout also collapses the delete options.
            if (!radio.checked) {
                popup.binding.logoutRadio.setChecked()
                popup.binding.deleteRadio.setUnchecked()
                popup.binding.deleteOptions.visibility = View.GONE
            }
            popup.updateDeleteRadioDescription()
        }

        private fun onDeleteRadioClick(
            radio: NidRadioButtonView,
            popup: NidLogoutPopup,
            view: View,
        ) {
            if (!radio.checked) {
                popup.binding.logoutRadio.setUnchecked()
                popup.binding.deleteRadio.setChecked()
                // When the current ID is the single account, the options stay hidden. Confirming
                // then deletes the current ID.
                if (shouldShowDeleteMenu()) {
                    popup.binding.deleteOptions.visibility = View.VISIBLE
                } else {
                    popup.binding.deleteOptions.visibility = View.GONE
                }
            }
            popup.updateDeleteRadioDescription()
        }

        private fun onCurrentIdRadioClick(
            popup: NidLogoutPopup,
            view: View,
        ) {
            // This keeps current ID and all IDs mutually exclusive. Clicking the already checked
            // one has no effect.
            if (!popup.binding.deleteCurrentIdRadio.checked) {
                popup.binding.deleteCurrentIdRadio.setChecked()
                popup.binding.deleteAllIdRadio.setUnchecked()
            }
        }

        private fun onDeleteAllRadioClick(
            popup: NidLogoutPopup,
            view: View,
        ) {
            if (!popup.binding.deleteAllIdRadio.checked) {
                popup.binding.deleteCurrentIdRadio.setUnchecked()
                popup.binding.deleteAllIdRadio.setChecked()
            }
        }
    }
}
