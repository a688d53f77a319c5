package com.naver.whale.preferences

import android.os.Bundle
import androidx.preference.PreferenceScreen
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.components.browser_ui.settings.ChromeBasePreference
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference
import unnamed.BasePreferenceFragment
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import unnamed.ContextMenuStrings
import unnamed.MainPreferencesLayoutResources
import unnamed.PreferenceAdapter
import unnamed.PreferenceClickListener
import unnamed.PreferenceEnvironment
import unnamed.PreferenceEnvironmentImpl
import unnamed.PreferenceScreenInflater
import unnamed.PreferenceSummaryUpdater
import unnamed.ScreenPreferenceAdapter
import unnamed.SearchEngineCallback
import unnamed.SearchEngineUpdater
import unnamed.SearchSummaryProvider
import unnamed.SearchSuggestionCallback
import unnamed.SwitchChangeListener
import unnamed.TemplateUrlListener
import unnamed.TemplateUrlServiceFactory
import unnamed.TitledFragment
import unnamed.WhaleSettingsTheme

/**
 * Settings screen for the search engine entry and the four omnibox suggestion switches.
 */
class SearchPreferencesWhale : BasePreferenceFragment(), TitledFragment {

    @JvmField
    val pageTitle = PreferenceEnvironmentImpl()
    val summaryProvider = SearchSummaryProvider()

    var searchEngineCallback: SearchEngineCallback? = null
    var templateUrlListener: TemplateUrlListener? = null

    override fun getPageTitle(): PreferenceEnvironment = pageTitle

    override fun createAdapter(screen: PreferenceScreen): PreferenceAdapter = ScreenPreferenceAdapter(screen)

    override fun onCreatePreferences(rootKey: String?, savedInstanceState: Bundle?) {
        pageTitle.set(getString(ContextMenuStrings.prefs_search))
        // Inflation must come before the findPreference calls below, or each lookup returns null
        // and its setup is skipped.
        PreferenceScreenInflater.inflate(this, MainPreferencesLayoutResources.search_preferences_whale)
        WhaleSettingsTheme.apply(this)
        PreferenceSummaryUpdater.`update`(this)

        (findPreference("search_engine") as ChromeBasePreference?)?.let { preference ->
            preference.X(summaryProvider)
            preference.y = PreferenceClickListener()
            val templateUrlService = TemplateUrlServiceFactory.get(ProfileManager.b())
            val callback = SearchEngineUpdater(templateUrlService, preference)
            // If preferences are created again, the earlier proxy goes to j before a new one is
            // passed to a, so searchEngineCallback keeps only the latest proxy.
            searchEngineCallback?.let { templateUrlService.j(it) }
            val proxy = SearchEngineCallback(callback)
            templateUrlService.a(proxy)
            searchEngineCallback = proxy
            // When g() is true, the callback runs at once. Otherwise a listener is attached, h()
            // is called, and the callback is left to that listener.
            when (templateUrlService.g()) {
                true -> {
                    preference.D(true)
                    callback.run()
                }
                false -> {
                    // The null check keeps at most one listener per fragment, even if
                    // onCreatePreferences runs more than once.
                    if (this.templateUrlListener == null) {
                        val listener = TemplateUrlListener(
                            this@SearchPreferencesWhale,
                            preference,
                            callback,
                            templateUrlService
                        )
                        templateUrlService.i(listener)
                        templateUrlService.h()
                        this.templateUrlListener = listener
                    }
                    preference.D(false)
                }
            }
        }

        // Each switch defaults to on when its pref is absent. The index 0 to 3 passed to
        // SearchSuggestionCallback is what tells the four switches apart.
        val features = WhalePreferenceManager.getInstance()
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
     * A key missing from the inflated screen is a silent no-op: neither the value nor the listener
     * is applied.
     */
    fun setupSwitchPreference(
        key: String,
        value: Boolean,
        summaryKey: String,
        callback: Function1<*, *>
    ) {
        (findPreference(key) as ChromeSwitchPreference?)?.let { preference ->
            preference.U(value)
            preference.x = SwitchChangeListener(summaryKey, callback)
        }
    }

    /**
     * Hands back the same proxy and listener stored in onCreatePreferences. Both may be null if
     * search_engine was absent, and the listener is also null if g() was true.
     */
    override fun onDestroy() {
        val templateUrlService = TemplateUrlServiceFactory.get(ProfileManager.b())
        searchEngineCallback?.let { templateUrlService.j(it) }
        templateUrlListener?.let { templateUrlService.m(it) }
        super.onDestroy()
    }
}
