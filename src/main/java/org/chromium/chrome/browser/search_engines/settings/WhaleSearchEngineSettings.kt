package org.chromium.chrome.browser.search_engines.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.components.search_engines.TemplateUrl
import org.chromium.components.search_engines.TemplateUrlService
import unnamed.AdapterBinder
import unnamed.AvailableSearchEngine
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuStrings
import unnamed.ContractConfig
import unnamed.EditResultCallback
import unnamed.HighlightCallback
import unnamed.InUseSearchEngine
import unnamed.PreferenceEnvironment
import unnamed.PreferenceEnvironmentOwner
import unnamed.PreferenceSummaryUpdater
import unnamed.PreferenceVisibility
import unnamed.ProfileAware
import unnamed.ReorderTouchHelper
import unnamed.SearchEngineAdapter
import unnamed.SearchEngineEnvironment
import unnamed.SearchEngineTouchCallback
import unnamed.SearchEngineUtils
import unnamed.SectionHeader
import unnamed.TemplateUrlObserver
import unnamed.TemplateUrlServices
import unnamed.TitledFragment
import unnamed.UserActionMetrics
import unnamed.WhaleSettingsTheme
import unnamed.Divider
import unnamed.BundleUtils
import unnamed.DialogHost

class WhaleSearchEngineSettings : Fragment(), TitledFragment, TemplateUrlObserver,
    ProfileAware, PreferenceEnvironmentOwner {

    lateinit var adapter: SearchEngineAdapter
    lateinit var recyclerView: RecyclerView
    var itemTouchHelper: ReorderTouchHelper? = null

    private var profile: Profile? = null
    var isObservingTemplateUrlService = false
    val searchEngineState = SearchEngineEnvironment()
    val adapterBinder = AdapterBinder()
    var dialogHost: DialogHost? = null
    /**
     * registerForActivityResult must be called before the fragment is created; a field initializer
     * meets that.
     */
    val editResultLauncher = registerForActivityResult(
        ContractConfig(5),
        EditResultCallback(this)
    )

    fun showEditSearchEngineDialog(
        keyword: String,
        shortName: String,
        urlStr: String
    ) {
        UserActionMetrics.recordAction("settings", "searchEngine_edit_custom", "tap")

        val templateUrlService = getTemplateUrlService()
        val allUrls = templateUrlService?.d() ?: emptyList<TemplateUrl>()
        // With no service, allUrls is empty, so every keyword counts as deletable.
        val isDeletable = allUrls.none { it.b() == keyword }

        // The tap is recorded above even when no host exists and no dialog is shown.
        val host = dialogHost ?: return
        val dialog = SearchEngineEditDialog()
        dialog.setArguments(
            BundleUtils.createBundle(
                "keyword" to keyword,
                "title" to shortName,
                "url" to urlStr,
                "deletable" to isDeletable
            )
        )
        dialog.show(host.fragment.parentFragmentManager, "edit_search_engine")
    }

    fun getTemplateUrlService(): TemplateUrlService? {
        // Null until setProfile runs; callers then skip their work.
        val p = profile ?: return null
        return TemplateUrlServices.forProfile(p)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchEngineState.setTitle(getString(ContextMenuStrings.search_engine_settings))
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
        PreferenceVisibility.updateVisibility(getActivity())
        val view = inflater.inflate(ContextMenuLayouts.search_engine_select_preference_whale, container, false)
        recyclerView = view.findViewById(ContextMenuIds.search_engine_select_list)
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        adapter = SearchEngineAdapter(this)
        recyclerView.setAdapter(adapter)

        val touchCallback = SearchEngineTouchCallback(adapter)
        itemTouchHelper = ReorderTouchHelper(touchCallback)
        itemTouchHelper?.attachTo(recyclerView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WhaleSettingsTheme.apply(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WhaleSettingsTheme.detach(this)
        // Clearing the flag lets the next rebuild register the observer again.
        if (isObservingTemplateUrlService) {
            getTemplateUrlService()?.m(this)
            isObservingTemplateUrlService = false
        }
    }

    override fun setProfile(profile: Profile) {
        this.profile = profile
    }

    override fun onStart() {
        super.onStart()
        rebuildSearchEngineList()
    }

    override fun onTemplateUrlServiceUpdated() {
        // The observer is removed after the first update; the flag prevents a second removal.
        if (isObservingTemplateUrlService) {
            getTemplateUrlService()?.m(this)
            isObservingTemplateUrlService = false
        }
        rebuildSearchEngineList()
    }

    override fun getPreferenceEnvironment(): PreferenceEnvironment = searchEngineState

    fun rebuildSearchEngineList() {
        val service = getTemplateUrlService() ?: return

        // While g() is false, the observer is registered at most once, h() is called, and the list
        // is built later from onTemplateUrlServiceUpdated.
        if (!service.g()) {
            if (!isObservingTemplateUrlService) {
                service.i(this)
                isObservingTemplateUrlService = true
            }
            service.h()
            return
        }

        with(adapterBinder) {
            // Runs only when d() is empty and b() is non-null; d() is read again below, after this
            // call.
            if (service.d().isEmpty()) {
                val fallback = service.b()
                if (fallback != null) {
                    service.l(1, fallback.b())
                }
            }

            val items = adapter.items
            val newItems = mutableListOf<Any>()

            val inUseEngines = service.d()
            // A hash set keeps the filter's membership test constant-time.
            val inUseKeywords = service.d().map { it.b() }.toHashSet()

            // Sorted case-insensitively by c(), then case-sensitively, then by b(); null c() sorts
            // as "". "apple", "banana", "Banana" gives apple, Banana, banana.
            val availableEngines = service.c()
                .filter { (it.a() || SearchEngineUtils.isDefault(it)) && it.b() !in inUseKeywords }
                .sortedWith(
                    compareBy<TemplateUrl> { engine -> (engine.c() ?: "").lowercase() }
                        .thenBy { engine -> engine.c() }
                        .thenBy { engine -> engine.b() }
                )

            newItems.add(SectionHeader(getString(ContextMenuStrings.prefs_search_engine_section_in_use)))
            // The icon appears only when more than one engine is in use.
            val showIcon = inUseEngines.size > 1
            inUseEngines.forEach { engine ->
                val label = engine.c()?.takeIf { it.isNotEmpty() } ?: engine.b()
                newItems.add(InUseSearchEngine(engine, label, showIcon, SearchEngineUtils.isDefault(engine)))
            }

            newItems.add(SectionHeader(getString(ContextMenuStrings.prefs_search_engine_section_available)))
            // With four or more in use, available entries get false as their last argument.
            val isFull = inUseEngines.size >= 4
            availableEngines.forEach { engine ->
                val label = engine.c()?.takeIf { it.isNotEmpty() } ?: engine.b()
                newItems.add(AvailableSearchEngine(engine, label, SearchEngineUtils.isDefault(engine), !isFull))
            }

            newItems.add(Divider)

            // The list is replaced wholesale with a full refresh, with no diffing.
            items.clear()
            items.addAll(newItems)
            adapter.notifyDataSetChanged()

            arguments?.getString("whale_settings_search.highlight_key")?.let { key ->
                val index = adapter.getPositionForKey(key)
                // A key not found gives -1, so no scroll happens, but the summary update is still
                // scheduled.
                if (index >= 0) recyclerView.w0(index)
                PreferenceSummaryUpdater.scheduleUpdate(this@WhaleSearchEngineSettings, HighlightCallback(this@WhaleSearchEngineSettings))
            }
        }
    }
}
