/*
 * Shows the search engine settings page as a list with an in-use section, an available section and
 * a closing divider, built from the profile's TemplateUrlService. setProfile must run first;
 * without a profile the service lookup gives null and every rebuild returns unchanged.
 * rebuildSearchEngineList runs on each onStart; if the service is not loaded yet it registers this
 * fragment as a load listener once, starts loading and rebuilds again from
 * onTemplateUrlServiceLoaded. The listener is dropped once loading finishes or the view is
 * destroyed. Edits open SearchEngineEditDialog, and results posted under the key registered in
 * onCreate are handled by EditResultCallback.
 */
package org.chromium.chrome.browser.search_engines.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.whale.log.WLog
import com.naver.whale.preferences.search.SettingsHighlighter
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory
import org.chromium.components.search_engines.TemplateUrl
import org.chromium.components.search_engines.TemplateUrlService
import unnamed.AvailableSearchEngine
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuStrings
import unnamed.EditResultCallback
import unnamed.HighlightCallback
import unnamed.InUseSearchEngine
import unnamed.PreferenceEnvironment
import unnamed.PreferenceVisibility
import unnamed.ProfileAware
import unnamed.SearchEngineAdapter
import unnamed.SearchEngineTouchCallback
import unnamed.SearchEngineUtils
import unnamed.SectionHeader
import unnamed.TitledFragment
import unnamed.WhaleSettingsTheme
import unnamed.Divider

class WhaleSearchEngineSettings : Fragment(), TitledFragment, TemplateUrlService.LoadListener,
    ProfileAware {

    /**
     * Created anew in each onCreateView; rebuilds refill its items list in place, so a rebuild
     * must not run before the view exists.
     */
    lateinit var adapter: SearchEngineAdapter
    lateinit var recyclerView: RecyclerView
    var itemTouchHelper: ItemTouchHelper? = null

    private var profile: Profile? = null
    /**
     * Prevents a second registerLoadListener call; it is true only between registering and
     * unregistering.
     */
    var isObservingTemplateUrlService = false
    /**
     * Holds the page title set in onCreate and returned by getPageTitle.
     */
    val searchEngineState = PreferenceEnvironment()

    fun showEditSearchEngineDialog(
        keyword: String,
        shortName: String,
        urlStr: String
    ) {
        WLog.logEvent("settings", "searchEngine_edit_custom", "tap")

        val templateUrlService = getTemplateUrlService()
        val allUrls = templateUrlService?.getSelectedTemplateUrls() ?: emptyList<TemplateUrl>()
        // A keyword in the in-use list gets no remove button; if the service is unavailable the
        // list is empty, so every engine counts as deletable.
        val isDeletable = allUrls.none { it.getKeyword() == keyword }

        val dialog = SearchEngineEditDialog()
        dialog.setArguments(
            bundleOf(
                "keyword" to keyword,
                "title" to shortName,
                "url" to urlStr,
                "deletable" to isDeletable
            )
        )
        dialog.show(parentFragmentManager, "edit_search_engine")
    }

    fun getTemplateUrlService(): TemplateUrlService? {
        // Null until setProfile has run.
        val p = profile ?: return null
        return TemplateUrlServiceFactory.getForProfile(p)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchEngineState.setTitle(getString(ContextMenuStrings.search_engine_settings))
        // Tied to this fragment's lifecycle, so results are delivered only while it is at least
        // started.
        getParentFragmentManager().setFragmentResultListener(
            "whale/edit_search_engine_result",
            this,
            EditResultCallback(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        PreferenceVisibility.prepare(getActivity())
        val view = inflater.inflate(ContextMenuLayouts.search_engine_select_preference_whale, container, false)
        recyclerView = view.findViewById(ContextMenuIds.search_engine_select_list)
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        adapter = SearchEngineAdapter(this)
        recyclerView.setAdapter(adapter)

        val touchCallback = SearchEngineTouchCallback(adapter)
        itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper?.attachToRecyclerView(recyclerView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The theme is applied once the view exists and detached again in onDestroyView.
        WhaleSettingsTheme.apply(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WhaleSettingsTheme.detach(this)
        // Drops a pending load listener so a late callback cannot rebuild against a destroyed
        // view.
        if (isObservingTemplateUrlService) {
            getTemplateUrlService()?.unregisterLoadListener(this)
            isObservingTemplateUrlService = false
        }
    }

    override fun setProfile(profile: Profile) {
        this.profile = profile
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds every time the page becomes visible, so changes made elsewhere show up on
        // return.
        rebuildSearchEngineList()
    }

    override fun onTemplateUrlServiceLoaded() {
        // Resetting the flag lets a later unloaded state register again.
        if (isObservingTemplateUrlService) {
            getTemplateUrlService()?.unregisterLoadListener(this)
            isObservingTemplateUrlService = false
        }
        rebuildSearchEngineList()
    }

    override fun getPageTitle(): PreferenceEnvironment = searchEngineState

    fun rebuildSearchEngineList() {
        val service = getTemplateUrlService() ?: return

        // Not loaded: register once, start loading and return; onTemplateUrlServiceLoaded builds
        // the list later.
        if (!service.isLoaded()) {
            if (!isObservingTemplateUrlService) {
                service.registerLoadListener(this)
                isObservingTemplateUrlService = true
            }
            service.load()
            return
        }

        run {
            // Runs only when no engine is in use and a default exists; the in-use list is read
            // again below, after this call.
            if (service.getSelectedTemplateUrls().isEmpty()) {
                val fallback = service.getDefaultSearchEngineTemplateUrl()
                if (fallback != null) {
                    service.setSelectedSearchEngine(1, fallback.getKeyword())
                }
            }

            val items = adapter.items
            val newItems = mutableListOf<Any>()

            val inUseEngines = service.getSelectedTemplateUrls()
            // The available list keeps prepopulated or default engines whose keyword is not in
            // this set.
            val inUseKeywords = service.getSelectedTemplateUrls().map { it.getKeyword() }.toHashSet()

            // Sorted case-insensitively by the short name, then case-sensitively, then by the
            // keyword; a null name sorts as "". "apple", "banana", "Banana" gives apple, Banana,
            // banana.
            val availableEngines = service.getTemplateUrls()
                .filter { (it.getIsPrepopulated() || SearchEngineUtils.isDefault(it)) && it.getKeyword() !in inUseKeywords }
                .sortedWith(
                    compareBy<TemplateUrl> { engine -> (engine.getShortName() ?: "").lowercase() }
                        .thenBy { engine -> engine.getShortName() }
                        .thenBy { engine -> engine.getKeyword() }
                )

            newItems.add(SectionHeader(getString(ContextMenuStrings.prefs_search_engine_section_in_use)))
            // With one engine in use showIcon is false; with two, every in-use row gets true.
            val showIcon = inUseEngines.size > 1
            inUseEngines.forEach { engine ->
                val label = engine.getShortName()?.takeIf { it.isNotEmpty() } ?: engine.getKeyword()
                // A null or empty short name falls back to the keyword: name "" with keyword "k"
                // gives the label "k".
                newItems.add(InUseSearchEngine(engine, label, showIcon, SearchEngineUtils.isDefault(engine)))
            }

            newItems.add(SectionHeader(getString(ContextMenuStrings.prefs_search_engine_section_available)))
            // With four or more engines in use, every available row is built with false as its
            // last argument; with three they get true.
            val isFull = inUseEngines.size >= 4
            availableEngines.forEach { engine ->
                val label = engine.getShortName()?.takeIf { it.isNotEmpty() } ?: engine.getKeyword()
                newItems.add(AvailableSearchEngine(engine, label, SearchEngineUtils.isDefault(engine), !isFull))
            }

            newItems.add(Divider)

            // The adapter's own list is cleared and refilled rather than replaced, and
            // notifyDataSetChanged then redraws every row.
            items.clear()
            items.addAll(newItems)
            adapter.notifyDataSetChanged()

            // The argument is read on every rebuild, so while it is set the scroll and highlight
            // repeat each time the list is rebuilt.
            arguments?.getString("whale_settings_search.highlight_key")?.let { key ->
                val index = adapter.getPositionForKey(key)
                // A key not found gives -1, so no scroll happens, but the highlight is still
                // scheduled.
                if (index >= 0) recyclerView.scrollToPosition(index)
                SettingsHighlighter.maybeHighlight(this@WhaleSearchEngineSettings, HighlightCallback(this@WhaleSearchEngineSettings))
            }
        }
    }
}
