/*
 * Shows a list of languages inside a preference row by hosting a RecyclerView in the bound view.
 * Each bind looks up the list view and gives it a vertical linear layout manager. It then builds a
 * new LanguageAdapter over the languages list, with a LanguageItemClickListener that holds this
 * preference, attaches the adapter and notifies it.
 */
package org.chromium.chrome.browser.language.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ContextMenuIds
import unnamed.LanguageAdapter
import unnamed.LanguageChangeListener
import unnamed.LanguageItemClickListener
import unnamed.PreferenceAdapter

class WhaleAppLanguageList(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    var recyclerView: RecyclerView? = null
    var adapter: LanguageAdapter? = null
    var clickListener: View.OnClickListener? = null
    var changeListener: LanguageChangeListener? = null
    var selectedIndex: Int = -1
    /**
     * The same list object is handed to every adapter built on bind, so it holds the items that
     * are shown.
     */
    val languages = ArrayList<Any>()

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The view may be absent, so recyclerView can be null; the adapter is then kept but not
        // attached.
        recyclerView = holder.findViewById(ContextMenuIds.language_list) as RecyclerView?
        recyclerView?.layoutManager = LinearLayoutManager(context, 1, false)
        holder.isDividerAllowedBelow = false
        var items = this.languages
        var itemClickListener = LanguageItemClickListener(this, 0)
        var languageAdapter = LanguageAdapter(items, itemClickListener)
        adapter = languageAdapter
        var list = recyclerView
        if (list != null) {
            list.setAdapter(languageAdapter)
        }
        var currentAdapter: PreferenceAdapter? = adapter
        if (currentAdapter != null) {
            currentAdapter.notifyChanged()
        }
    }
}
