/*
 * Lists search engines found in the profile's TemplateUrlService that are candidates, are not
 * excluded and do not duplicate a built-in engine, keeping one per host. onCreateView builds the
 * adapter, subscribes to service changes and calls refreshEngines. That method waits for the
 * service to load through the load listener, then updateList fills the adapter and
 * updateVisibility shows either the list or the empty text. Later changes are batched through a
 * delayed refresh on the main thread, and a one-time history backfill may start after the first
 * list is built. onDestroyView undoes each registration whose flag is set and cancels the backfill
 * task.
 */
package org.chromium.chrome.browser.search_engines.discovered

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory
import org.chromium.components.search_engines.TemplateUrl
import org.chromium.components.search_engines.TemplateUrlService
import org.chromium.url.GURL
import unnamed.BackfillCallback
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuStrings
import unnamed.DiscoveredEngineItem
import unnamed.DiscoveredEnginesAdapter
import unnamed.EngineActionListener
import unnamed.EngineOrderComparator
import unnamed.HistoryBackfillState
import unnamed.HistoryBackfillTask
import unnamed.PreferenceEnvironment
import unnamed.ProfileAware
import unnamed.RefreshRunnable
import unnamed.SearchEngineFilters
import unnamed.TitledFragment
import unnamed.WhaleSettingsTheme

class DiscoveredSearchEngineSettings : Fragment(), TitledFragment, ProfileAware, TemplateUrlService.LoadListener, TemplateUrlService.TemplateUrlServiceObserver {
    /**
     * Filled in onCreate and returned by getPageTitle.
     */
    val titleHolder: PreferenceEnvironment = PreferenceEnvironment()
    /**
     * Posts to the main thread, so the delayed refresh runs where the views may be touched.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val refreshRunnable: Runnable = RefreshRunnable(this)
    var historyBackfill: HistoryBackfillState? = null
    /**
     * Set before the task is built, so later refreshes in this instance never start another one.
     */
    var backfillStarted: Boolean = false
    var observingService: Boolean = false
    /**
     * When true, the list stays visible even with no engines.
     */
    var forceShowList: Boolean = false
    /**
     * Null until setProfile runs; without it, getTemplateUrlService returns null and
     * refreshEngines does nothing.
     */
    private var profile: Profile? = null
    /**
     * Assigned in onCreateView before refreshEngines is first called there, because updateList and
     * updateVisibility read these three fields.
     */
    lateinit var adapter: DiscoveredEnginesAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: TextView
    var observingTemplates: Boolean = false

    override fun setProfile(profile: Profile) {
        this.profile = profile
    }

    override fun getPageTitle(): PreferenceEnvironment = titleHolder

    override fun onTemplateURLServiceChanged() {
        // Dropping any pending run first batches a burst of changes: changes at 0 ms and 100 ms
        // give a single refresh at 250 ms.
        handler.removeCallbacks(refreshRunnable)
        handler.postDelayed(refreshRunnable, 150L)
    }

    /**
     * Undoes the load-listener registration from refreshEngines and clears its flag, so
     * onDestroyView does not unregister again.
     */
    override fun onTemplateUrlServiceLoaded() {
        if (observingTemplates) {
            getTemplateUrlService()?.unregisterLoadListener(this)
            observingTemplates = false
        }
        refreshEngines()
    }

    fun getTemplateUrlService(): TemplateUrlService? {
        val currentProfile = profile
        return if (currentProfile != null) TemplateUrlServiceFactory.getForProfile(currentProfile) else null
    }

    /**
     * Returns quietly with no profile. While the engines are not loaded it registers at most once,
     * guarded by observingTemplates, then loads, and builds no list until onTemplateUrlServiceLoaded.
     */
    fun refreshEngines() {
        val service = getTemplateUrlService() ?: return
        if (!service.isLoaded()) {
            if (!observingTemplates) {
                service.registerLoadListener(this)
                observingTemplates = true
            }
            service.load()
            return
        }
        updateList(service)
        // Runs the history backfill once, unless it has already completed.
        val job = historyBackfill
        // Needs a backfill state, no start yet in this instance, and the stored done flag unset,
        // which counts as false when the key is missing.
        if (job != null && !backfillStarted && !WhalePreferenceManager.getInstance().preferences.getBoolean("whale_search_engine_history_backfill_done", false)) {
            backfillStarted = true
            val cb = BackfillCallback(this)
            val task = HistoryBackfillTask(job.dependencies.history, cb)
            // Stored on the state so that onDestroyView can cancel it.
            job.task = task
            val service = task.service
            // When the task's service is already loaded, the callback gets true and the backend
            // is queried with an empty string instead of calling start().
            if (service != null && service.isLoaded()) {
                cb.onResult(true)
                task.backend.queryHistory("", null)
                return
            }
            task.start()
            return
        }
    }

    fun updateList(service: TemplateUrlService) {
        val currentAdapter = adapter
        // add returns false for a key already present, which drops later engines with the same
        // host and keeps first-seen order.
        val hostnameKeyMap = LinkedHashSet<String>()
        val items: MutableList<DiscoveredEngineItem> = kotlin.collections.ArrayList()
        val dedupedTemplates: MutableList<TemplateUrl> = kotlin.collections.ArrayList()
        val excludedTemplates = service.getTemplateUrls()
        // The built-in (prepopulated) templates; each candidate below is compared against these by
        // isDuplicateOf.
        val initialHostMap = ArrayList<TemplateUrl>()
        // Collects the prepopulated templates from the full list as the reference set for
        // isDuplicateOf.
        for (template in excludedTemplates) {
            if (template.getIsPrepopulated()) {
                initialHostMap.add(template)
            }
        }
        val availableTemplates = service.getTemplateUrls()
        val discoveredTemplates = ArrayList<TemplateUrl>()
        for (template in availableTemplates) {
            // A template is kept only when all three checks pass.
            if (SearchEngineFilters.isCandidate(template) && !SearchEngineFilters.isExcluded(template) && !SearchEngineFilters.isDuplicateOf(initialHostMap, template)) {
                discoveredTemplates.add(template)
            }
        }
        // Sorting before de-duplication decides which engine wins a host: the first one in
        // comparator order.
        val sortedTemplates = discoveredTemplates.sortedWith(EngineOrderComparator())
        // Keep one engine per host, ignoring a leading "www.".
        for (template in sortedTemplates) {
            val url = GURL(template.getURL())
            val hostKey = if (url.isValid() && url.getHost().length > 0) {
                url.getHost().removePrefix("www.")
            } else {
                template.getKeyword().removePrefix("www.")
            }
            if (hostnameKeyMap.add(hostKey)) {
                dedupedTemplates.add(template)
            }
        }
        for (template in dedupedTemplates) {
            val isExcluded = SearchEngineFilters.isExcluded(template)
            items.add(DiscoveredEngineItem(template, template.getShortName(), isExcluded))
        }
        // Replaces the adapter's list in place and notifies the adapter, then shows either the
        // list or the empty text again.
        val listItems = currentAdapter.engines
        listItems.clear()
        listItems.addAll(items)
        currentAdapter.notifyChanged()
        updateVisibility()
    }

    fun updateVisibility() {
        val countList = adapter
        // For example, no engines with forceShowList false hides the list and shows the empty
        // text, while a single engine shows the list.
        val shouldShowList = (!countList.engines.isEmpty()) || forceShowList
        recyclerView.setVisibility(if (shouldShowList) View.VISIBLE else View.GONE)
        emptyView.setVisibility(if (shouldShowList) View.GONE else View.VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(ContextMenuStrings.prefs_import_engine_title)
        titleHolder.setTitle(title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(ContextMenuLayouts.discovered_search_engine_preference, container, false)
        recyclerView = view.findViewById(ContextMenuIds.discovered_engine_list)
        emptyView = view.findViewById(ContextMenuIds.discovered_engine_empty)
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // One listener class serves both actions, told apart by 0 and 1.
        val enabledListener = EngineActionListener(this, 0)
        val deleteListener = EngineActionListener(this, 1)
        val engineAdapter = DiscoveredEnginesAdapter(enabledListener, deleteListener)
        adapter = engineAdapter
        recyclerView.setAdapter(engineAdapter)
        val service = getTemplateUrlService()
        if (service != null) {
            service.addObserver(this)
            // Records the observer, so that onDestroyView removes it only when it was added.
            observingService = true
        }
        // Called after the adapter is set, since updateList needs it.
        refreshEngines()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WhaleSettingsTheme.apply(this)
    }

    /**
     * Undoes onCreateView and refreshEngines in turn, with each step guarded so nothing is
     * released twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WhaleSettingsTheme.detach(this)
        // Drops any pending refresh so it does not run against a destroyed view.
        handler.removeCallbacks(refreshRunnable)
        val job = historyBackfill
        if (job != null) {
            val task = job.task
            // The cancelled flag means the backend is destroyed at most once.
            if (task != null && !task.cancelled) {
                task.cancelled = true
                task.backend.destroy()
            }
        }
        if (observingService) {
            val service = getTemplateUrlService()
            service?.removeObserver(this)
            observingService = false
        }
        if (observingTemplates) {
            val service = getTemplateUrlService()
            service?.unregisterLoadListener(this)
            observingTemplates = false
        }
    }
}
