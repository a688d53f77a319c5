/*
 * Builds the search settings screen: it sets the page title, inflates the layout, and wires the
 * search_engine entry and four omnibox suggestion switches. The search_engine entry is kept
 * current by one SearchEngineUpdater, which runs at once when the template URL service has loaded
 * its engines and is otherwise handed to a load listener. The same updater is also wrapped in an
 * observer proxy. The proxy and listener are stored in fields so that onDestroy, which runs after
 * onCreatePreferences, can detach them from the service. Each switch starts from a stored boolean
 * in WhalePreferenceManager and reports changes through a SwitchChangeListener.
 */
package com.naver.whale.preferences

import com.naver.whale.preferences.search.SettingsHighlighter
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.components.browser_ui.settings.ChromeBasePreference
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import unnamed.ContextMenuStrings
import unnamed.MainPreferencesLayoutResources
import unnamed.PreferenceClickListener
import unnamed.PreferenceEnvironment
import unnamed.SearchEngineCallback
import unnamed.SearchEngineUpdater
import unnamed.SearchSummaryProvider
import unnamed.SearchSuggestionCallback
import unnamed.SwitchChangeListener
import unnamed.TemplateUrlListener
import unnamed.TitledFragment
import unnamed.WhaleSettingsTheme

class SearchPreferencesWhale : PreferenceFragmentCompat(), TitledFragment {

    @JvmField
    val pageTitle = PreferenceEnvironment()
    val summaryProvider = SearchSummaryProvider()

    /**
     * Kept so that onDestroy can remove the observer from the service.
     */
    var searchEngineCallback: SearchEngineCallback? = null
    /**
     * Set only on the path where the engines are not yet loaded; onDestroy unregisters it when it
     * is non-null.
     */
    var templateUrlListener: TemplateUrlListener? = null

    override fun getPageTitle(): PreferenceEnvironment = pageTitle

    override fun onCreateAdapter(screen: PreferenceScreen): RecyclerView.Adapter<*> = PreferenceGroupAdapter(screen)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        pageTitle.set(getString(ContextMenuStrings.prefs_search))
        // The layout must be added before any findPreference call below, because a key missing
        // from it makes that lookup return null and its setup is skipped.
        addPreferencesFromResource(MainPreferencesLayoutResources.search_preferences_whale)
        WhaleSettingsTheme.apply(this)
        SettingsHighlighter.maybeHighlight(this)

        (findPreference("search_engine") as ChromeBasePreference?)?.let { preference ->
            preference.setManagedPreferenceDelegate(summaryProvider)
            preference.setOnPreferenceClickListener(PreferenceClickListener())
            // onDestroy repeats this lookup rather than keeping the service, so both depend on the
            // same last used regular profile.
            val templateUrlService = TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
            val callback = SearchEngineUpdater(templateUrlService, preference)
            // If preferences are created again, the earlier proxy is removed before a new one is
            // added, so searchEngineCallback keeps only the latest proxy.
            searchEngineCallback?.let { templateUrlService.removeObserver(it) }
            // The proxy is built around the same callback that the loaded path runs directly.
            val proxy = SearchEngineCallback(callback)
            templateUrlService.addObserver(proxy)
            searchEngineCallback = proxy
            // When the engines are loaded, the callback runs at once. Otherwise a listener is
            // attached, a load is started, and the callback is left to that listener.
            when (templateUrlService.isLoaded()) {
                true -> {
                    preference.setEnabled(true)
                    callback.run()
                }
                false -> {
                    // A listener is created only once per fragment; if one exists from an earlier
                    // creation, it is kept with the preference and callback it was built with, and
                    // only the disabling below happens again.
                    if (this.templateUrlListener == null) {
                        val listener = TemplateUrlListener(
                            this@SearchPreferencesWhale,
                            preference,
                            callback,
                            templateUrlService
                        )
                        templateUrlService.registerLoadListener(listener)
                        // load() is called after the listener is registered, so the listener is
                        // already in place when loading finishes.
                        templateUrlService.load()
                        this.templateUrlListener = listener
                    }
                    // On this path the entry is left disabled; nothing in this method enables it
                    // again.
                    preference.setEnabled(false)
                }
            }
        }

        val features = WhalePreferenceManager.getInstance()
        // Each switch reads an enable_ key that defaults to true, so when
        // enable_omnibox_suggest_history is absent, the history switch starts checked. The second
        // argument to SearchSuggestionCallback, 0 to 3, is what tells the four callbacks apart.
        features.preferences.let { prefs ->
            setupSwitchPreference(
                "omnibox_suggest_search",
                prefs.getBoolean("enable_omnibox_suggest_search", true),
                "search_suggestion_query",
                SearchSuggestionCallback(features, 0)
            )

            setupSwitchPreference(
                "omnibox_suggest_history",
                prefs.getBoolean("enable_omnibox_suggest_history", true),
                "search_suggestion_history",
                SearchSuggestionCallback(features, 1)
            )

            setupSwitchPreference(
                "omnibox_suggest_bookmark",
                prefs.getBoolean("enable_omnibox_suggest_bookmark", true),
                "search_suggestion_bookmarks",
                SearchSuggestionCallback(features, 2)
            )

            setupSwitchPreference(
                "omnibox_autocomplete",
                prefs.getBoolean("enable_omnibox_autocomplete", true),
                "search_suggestion_autocomplete",
                SearchSuggestionCallback(features, 3)
            )
        }
    }

    /**
     * Does nothing when key is absent from the screen; otherwise the switch is set from value
     * before its change listener is attached.
     */
    fun setupSwitchPreference(
        key: String,
        value: Boolean,
        summaryKey: String,
        callback: Function1<*, *>
    ) {
        (findPreference(key) as ChromeSwitchPreference?)?.let { preference ->
            preference.setChecked(value)
            preference.setOnPreferenceChangeListener(SwitchChangeListener(summaryKey, callback))
        }
    }

    /**
     * Hands back the same proxy and listener stored in onCreatePreferences. Both may be null if
     * search_engine was absent, and the listener is also null if the engines were loaded.
     */
    override fun onDestroy() {
        // The observer and listener are detached before super.onDestroy, using the service found
        // by the same lookup as in onCreatePreferences.
        val templateUrlService = TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
        searchEngineCallback?.let { templateUrlService.removeObserver(it) }
        templateUrlListener?.let { templateUrlService.unregisterLoadListener(it) }
        super.onDestroy()
    }
}
