/*
 * Decides whether to show a suggestion offering the clipboard's URL text in the omnibox, and
 * handles taps on it. refresh clears the dismissed flag and reads the first clip item. It shows
 * the view only when the text is a valid URL, the field is not focused and the text differs from
 * the one last stored by saveClipboardUrl, then syncs incognito styling. Tapping or closing the
 * view hides it and keeps it dismissed until the next refresh. setDelegate should come before
 * refresh, since the focus and incognito checks treat a missing delegate as false.
 */
package com.naver.whale.omnibox.suggestions

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import com.naver.whale.omnibox.WhaleSuggestionClipboardView
import org.chromium.chrome.browser.omnibox.UrlBarCoordinator
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.tab.Tab

class OmniboxClipboardCoordinator(
    private val context: Context,
    private val clipboardView: WhaleSuggestionClipboardView
) {
    private val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    private var dismissed = false
    private var delegate: Delegate? = null

    private fun readClipboardData(): WhaleSuggestionClipboardView.ClipboardViewData? {
        val primaryClip = clipboardManager?.primaryClip ?: return null
        // Only the first item is considered; a clip without text, such as one holding only a URI,
        // yields null and leaves the view as it was.
        val item = primaryClip.getItemAt(0)
        if (item == null ||
            TextUtils.isEmpty(item.text)
        ) {
            return null
        }

        return WhaleSuggestionClipboardView.ClipboardViewData(
                URLUtil.isValidUrl(
                    item.text.toString()
                ),
                item.text.toString()
            )
    }

    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
        clipboardView.setDelegate(object : WhaleSuggestionClipboardView.Delegate {
            override fun onClipboardClicked(data: WhaleSuggestionClipboardView.ClipboardViewData?) {
                if (data != null) {
                    // The text is passed on only when data is present; either way the view stays
                    // hidden until refresh.
                    this@OmniboxClipboardCoordinator.delegate?.onClipboardUrlSelected(data.text)
                }
                dismiss()
            }

            override fun onCloseClicked() {
                dismiss()
            }
        })
    }

    private fun shouldShowClipboard(data: WhaleSuggestionClipboardView.ClipboardViewData): Boolean {
        if (delegate?.isFocused() == true) return false
        if (dismissed) return false

        // Only URL text is offered, and never the same text saved earlier by saveClipboardUrl.
        return !TextUtils.isEmpty(data.text) &&
                data.isUrl &&
                !TextUtils.equals(
                    WhalePreferenceManager.getInstance().clipboardOmnibox,
                    data.text
                )
    }

    private fun dismiss() {
        dismissed = true
        clipboardView.visibility = View.GONE
    }

    /**
     * Storing the shown text makes shouldShowClipboard hide the same URL on later refreshes.
     */
    fun saveClipboardUrl() {
        if (!TextUtils.isEmpty(clipboardView.getClipboardText())) {
            WhalePreferenceManager.getInstance().clipboardOmnibox = clipboardView.getClipboardText()
        }
    }

    fun refresh() {
        dismissed = false
        updateClipboardView()
        updateIncognitoState()
    }

    private fun updateClipboardView() {
        if (clipboardManager == null) return

        val data = readClipboardData() ?: return
        val show = shouldShowClipboard(data)
        if (show) {
            clipboardView.setClipboardData(data)
        }
        // A hidden view keeps its previous data, which is replaced only when the view is shown.
        clipboardView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateIncognitoState() {
        clipboardView.setIncognito(delegate?.isIncognito() == true)
    }

    interface Delegate {
        fun isFocused(): Boolean?
        fun isIncognito(): Boolean?
        fun getCurrentTab(): Tab?
        fun getUrlBarCoordinator(): UrlBarCoordinator?
        fun onClipboardUrlSelected(url: String)
    }
}
