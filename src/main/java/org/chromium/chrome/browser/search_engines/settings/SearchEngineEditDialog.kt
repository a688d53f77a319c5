/*
 * Builds the form for editing one search engine from the fragment arguments, showing the URL's
 * "{searchTerms}" placeholder as "%s" and offering a remove button only when allowed. Whether the
 * URL error is showing lives in urlErrorVisible, which is saved and restored across recreation.
 * The companion helpers take the dialog and its views as parameters, so the watcher and show
 * listener created here can drive the error text and save button.
 */
package org.chromium.chrome.browser.search_engines.settings

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuStrings
import unnamed.DeleteClickListener
import unnamed.DialogShowListener
import unnamed.EditTextUtils
import unnamed.StyleRes
import unnamed.UrlTextWatcher
import unnamed.WhaleSettingsTheme

class SearchEngineEditDialog : DialogFragment() {

    /**
     * Lets updateUrlErrorVisibility detect a real change and lets onSaveInstanceState persist the
     * state.
     */
    var urlErrorVisible = false

    companion object {
        val SCHEME_PATTERN = Regex("^[A-Za-z][A-Za-z0-9+.-]*:")
        val HOST_PORT_PATTERN = Regex("^(?:\\[[^]]+]|[^/?#:]+):\\d+(?:[/?#]|$)")

        fun updateUrlErrorVisibility(
            dialog: SearchEngineEditDialog,
            urlError: TextView,
            urlInput: EditText,
            visible: Boolean
        ) {
            // The old value is read first so the accessibility event fires only on a change.
            val previousVisible = dialog.urlErrorVisible
            dialog.urlErrorVisible = visible
            // INVISIBLE keeps the error line's space, so the layout does not jump when it toggles.
            urlError.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            if (previousVisible != visible) {
                urlInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
            }
        }

        fun updateSaveButtonState(
            positiveButton: Button,
            nameInput: EditText,
            urlInput: EditText
        ) {
            // A name of "  " counts as blank and disables saving.
            positiveButton.isEnabled = !nameInput.text.isNullOrBlank() && !urlInput.text.isNullOrBlank()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("url_error_visible", urlErrorVisible)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        urlErrorVisible = savedInstanceState?.getBoolean("url_error_visible", false) ?: false

        val args = requireArguments()
        val keyword = args.getString("keyword", "")

        val view = layoutInflater.inflate(ContextMenuLayouts.edit_search_engine_dialog, null)
        val nameInput = view.findViewById<EditText>(ContextMenuIds.edit_engine_name)
        val urlInput = view.findViewById<EditText>(ContextMenuIds.edit_engine_url)
        val urlError = view.findViewById<TextView>(ContextMenuIds.edit_engine_url_error)

        nameInput.setText(args.getString("title", ""))
        // Text is set before the watcher is attached, so the prefill does not pass through
        // UrlTextWatcher.
        urlInput.setText(args.getString("url", "").replace("{searchTerms}", "%s"))

        EditTextUtils.addWatcher(urlInput, UrlTextWatcher(this, getString(ContextMenuStrings.prefs_edit_engine_url_invalid)))

        // urlErrorVisible already holds this value, so restoring sends no accessibility event.
        updateUrlErrorVisibility(this, urlError, urlInput, urlErrorVisible)

        val context = requireContext()
        // Reads the theme registry before the themed dialog is built.
        WhaleSettingsTheme.themes
        val builder = AlertDialog.Builder(context, StyleRes.ThemeOverlay_Whale_Dialog_NeutralDanger)
            .setView(view)
            .setPositiveButton(ContextMenuStrings.prefs_edit_engine_save, null)
            .setNegativeButton(ContextMenuStrings.prefs_edit_engine_cancel, null)

        // A missing argument means deletable.
        if (args.getBoolean("deletable", true)) {
            // Adds the neutral remove button.
            val removeListener = DeleteClickListener(this, keyword)
            builder.setNeutralButton(ContextMenuStrings.prefs_imported_engine_remove, removeListener)
        }

        // The show listener is set after create() and gets the dialog itself, since AlertDialog
        // builds its buttons when first shown.
        return builder.create().also { dialog ->
            dialog.setOnShowListener(
                DialogShowListener(dialog, nameInput, urlInput, urlError, keyword, this)
            )
        }
    }
}
