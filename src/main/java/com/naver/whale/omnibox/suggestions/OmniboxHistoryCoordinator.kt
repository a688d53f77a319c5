/*
 * Shows up to five history entries in an omnibox suggestion box, or an empty or feature panel
 * instead. Once a profile is available, loadHistory creates a BrowsingHistoryBridge and registers
 * a listener whose h0 fills items. start reads the feature flags and calls updateVisibility; if
 * the list can show, fetchHistory clears items and calls the bridge's d. Results that arrive after
 * stop are dropped, and release clears items and destroys the bridge.
 */
package com.naver.whale.omnibox.suggestions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.chromium.chrome.browser.history.BrowsingHistoryBridge
import org.chromium.chrome.browser.history.e
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.profiles.Profile
import unnamed.ContextResources
import unnamed.FeatureFlags
import unnamed.HistoryAdapter
import unnamed.HistoryItem
import unnamed.ObservableProvider
import unnamed.OmniboxDelegate
import unnamed.R
import unnamed.Tab
import unnamed.whaleAnalytics

class OmniboxHistoryCoordinator(
    val tabProvider: ObservableProvider<Tab>,
    val profileProvider: ObservableProvider<Profile>,
    private val titleView: TextView,
    private val container: View,
    private val showAllButton: TextView,
    private val roundedBackground: View,
    private val recyclerView: RecyclerView,
    private val emptyView: TextView,
    private val featureView: View,
    private val secondaryTitle: TextView
) {
    private var delegate: OmniboxDelegate? = null
    private var adapter: HistoryAdapter? = null
    /**
     * Null until loadHistory runs; fetchHistory returns early while it is null.
     */
    private var historyBridge: e? = null
    var items: MutableList<HistoryItem> = mutableListOf()
    private var active: Boolean = false
    private var loading: Boolean = false
    private var featureEnabled: Boolean = false

    fun initView(delegate: OmniboxDelegate?) {
        this.delegate = delegate
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context, VERTICAL, false) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }

        adapter = HistoryAdapter(tabProvider, items, this.delegate).also { recyclerView.adapter = it }
        // Creates the bridge right away if a profile exists, otherwise when the provider's
        // listener delivers one.
        profileProvider.get()?.also {
            loadHistory(it)
        } ?: run {
            profileProvider.addListener {
                loadHistory(it)
            }
        }

        showAllButton.setOnClickListener {
            this.delegate?.showAllHistory()
            whaleAnalytics("whale", if (this.delegate?.isQuickSearch() == true) "quickSearch" else "omnibox_content", "suggestion_history_showAll", "tap")
        }
    }

    fun release() {
        items.clear()
        historyBridge?.destroy()
    }

    private fun loadHistory(profile: Profile) {
        historyBridge = BrowsingHistoryBridge(profile).apply {
            // The listener registered through b; only h0 does any work.
            b(object : e.a {
                override fun h0(filteredItems: MutableList<HistoryItem>?, hasOtherFormsOfBrowsingHistory: Boolean) {
                    // After stop, only the loading flag is reset; items stays as fetchHistory left
                    // it, cleared.
                    if (!active) {
                        loading = false
                        return
                    }

                    // A null list is treated as not empty, so the list branch is chosen and shows
                    // zero rows.
                    updateVisibility(filteredItems?.isEmpty() == true)

                    // Only the first five entries are added; with eight results, items holds five.
                    filteredItems?.forEach { item ->
                        if (items.size < 5) {
                            items.add(item)
                        }
                    }

                    // Height is item height times count, so five items at a 56 px dimension give
                    // 280 px.
                    recyclerView.layoutParams.height = recyclerView.resources.getDimensionPixelSize(R.dimen.omnibox_history_bookmark_item_height) * items.size
                    recyclerView.requestLayout()
                    adapter?.notifyDataSetChanged()
                    // Cleared last, so fetchHistory refuses new requests until these results are
                    // in.
                    loading = false
                }

                override fun w0() {
                }

                override fun n0(hasSynced: Boolean) {
                }
            })
        }
    }

    private fun fetchHistory() {
        // Prevents overlapping requests; a missing bridge returns without setting loading.
        if (loading) return
        val bridge = historyBridge ?: return
        loading = true
        // Clearing and notifying first removes stale rows before any new results come in.
        items.clear()
        adapter?.notifyDataSetChanged()
        // items stays empty until the listener's h0 adds rows.
        bridge.d("")
    }

    fun stop() {
        active = false
    }

    fun refresh() {
        updateColors()
        adapter?.notifyDataSetChanged()
    }

    fun start() {
        active = true
        featureEnabled = FeatureFlags.isFeatureEnabled() && FeatureFlags.isHistoryFeatureEnabled()

        // True only when the preference is on and the feature is off; unlike the bookmark box,
        // there is no loading state here.
        if (updateVisibility(false)) {
            fetchHistory()
        } else {
            active = false
        }
        updateColors()
    }

    private fun updateColors() {
        val context = titleView.context
        titleView.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_text_color_secret else R.color.omnibox_suggestion_text_color))
        showAllButton.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_desc_color_secret else R.color.omnibox_suggestion_desc_color))

        roundedBackground.background = ContextResources.getDrawable(context, if (delegate?.isIncognito() == true) R.drawable.omnibox_suggestion_round_corner_bg_secret else R.drawable.omnibox_suggestion_round_corner_bg)
        emptyView.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_desc_color_secret else R.color.omnibox_suggestion_desc_color))
        secondaryTitle.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_text_color_secret else R.color.omnibox_suggestion_text_color))
    }

    /**
     * Branch priority is: preference off, then feature enabled, then empty, then the list. The
     * result reports whether the list is visible.
     */
    private fun updateVisibility(empty: Boolean): Boolean {
        val showBox = WhalePreferenceManager.getInstance().isHistorySuggestionEnabled()
        container.visibility = if (showBox) View.VISIBLE else View.GONE

        if (!showBox) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.GONE
        } else if (featureEnabled) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.VISIBLE
        } else if (empty) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            featureView.visibility = View.GONE
        }
        // INVISIBLE keeps the button's space. It shows only outside quick search and when the
        // feature is on or there are entries, for example not quick search, feature off and empty
        // give INVISIBLE.
        showAllButton.visibility = if ((delegate?.isQuickSearch() != true) && (featureEnabled || !empty)) View.VISIBLE else View.INVISIBLE

        return recyclerView.visibility == View.VISIBLE
    }
}
