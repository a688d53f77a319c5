/*
 * Holds two ordered lists of omnibox result items, regular suggestions and bubble suggestions,
 * which callers fill through the add methods, then sort, then announce to registered observers.
 * Each add method wraps its input through OmniboxResultItem.Builder, and keyword entries are
 * capped at MAX_KEYWORD_RESULTS. Bubble entries come from a generator that receives the context's
 * resources, the search type provider and the searchable flag. Changing the lists never notifies
 * anyone; observers hear nothing until notifySuggestionsChanged or notifySuggestionsUpdated is
 * called.
 */
package org.chromium.chrome.browser.omnibox

import android.content.Context
import org.chromium.base.ObserverList
import org.chromium.base.supplier.ObservableSupplier
import org.chromium.components.omnibox.AutocompleteMatch
import org.chromium.url.GURL

class OmniboxModelWhale(private val context: Context) {

    companion object {
        /**
         * Only addKeywordSuggestion enforces this cap, and only KEYWORD items count toward it;
         * other add methods ignore it.
         */
        const val MAX_KEYWORD_RESULTS = 5
    }

    /**
     * Stays null until setSearchTypeProvider is called, and is passed to the generator as it is,
     * possibly null.
     */
    private var searchTypeProvider: LocationBarSearchTypeProvider? = null
    var hostVisibilitySupplier: ObservableSupplier<Boolean>? = null
    var obscuringSupplier: ObservableSupplier<Boolean>? = null

    private val suggestions = mutableListOf<OmniboxResultItem>()
    private val bubbleSuggestions = mutableListOf<OmniboxResultItem>()
    private val observers = ObserverList<Observer>()

    /**
     * Passed to the bubble generator on every addBubbleSuggestions call; disableBubbles is its
     * only writer, so once false it stays false for this model's lifetime.
     */
    private var searchable = true

    /**
     * True when either list holds at least one item, so a model that has only bubble suggestions
     * still reports having suggestions.
     */
    val hasSuggestions: Boolean
        get() = suggestions.isNotEmpty() || bubbleSuggestions.isNotEmpty()

    fun addSuggestion(query: String, autocompleteMatch: AutocompleteMatch) {
        suggestions.add(
                OmniboxResultItem.Builder.buildSuggestion(
                        query, autocompleteMatch))
    }

    /**
     * Appends rather than replaces, so two calls without clearBubbleSuggestions in between leave
     * both batches in the list; every generated entry is wrapped with the same query.
     */
    fun addBubbleSuggestions(generator: OmniboxBubbleSuggestionGenerator, query: String) {
        val entries = generator.generateSuggestions(
                context.resources,
                searchTypeProvider,
                searchable,
                query
        )
        bubbleSuggestions.addAll(
                entries.map {
                    OmniboxResultItem.Builder.buildBubbleSuggestion(query, it)
                }
        )
    }

    fun addPlainSuggestion(url: String) {
        suggestions.add(
                OmniboxResultItem.Builder.buildPlainSuggestion(url))
    }

    fun addAutocompleteSuggestion(
            url: String,
            autocompleteMatch: AutocompleteMatch
    ) {
        suggestions.add(
                OmniboxResultItem.Builder.buildAutocompleteSuggestion(
                        url,
                        autocompleteMatch))
    }

    fun addKeywordSuggestion(
            query: String,
            autocompleteMatch: AutocompleteMatch
    ) {
        // Rescans the list on every call; for example, with 5 keyword items already present, a
        // sixth call returns without adding and without telling the caller.
        val numSuggestions = suggestions.count { it.type == OmniboxResultItem.Type.KEYWORD }
        if (numSuggestions < MAX_KEYWORD_RESULTS) {
            suggestions.add(
                    OmniboxResultItem.Builder.buildKeywordSuggestion(
                            query,
                            autocompleteMatch))
        }
    }

    fun addObserver(observer: Observer) {
        observers.addObserver(observer)
    }

    fun addUrlSuggestion(
            query: String, type: Int, earliestVisitTimeMicros: String, url: GURL
    ) {
        suggestions.add(
                OmniboxResultItem.Builder.buildUrlSuggestion(
                        query, type, earliestVisitTimeMicros, url
                )
        )
    }

    fun clearAllSuggestions() {
        clearSuggestions()
        clearBubbleSuggestions()
    }

    fun clearBubbleSuggestions() {
        bubbleSuggestions.clear()
    }

    fun clearSuggestions() {
        suggestions.clear()
    }

    fun disableBubbles() {
        searchable = false
    }

    /**
     * The model never calls this itself, so callers must notify after they change the lists.
     */
    fun notifySuggestionsChanged() {
        for (observer in observers) {
            observer.onSuggestionsChanged()
        }
    }

    fun notifySuggestionsUpdated() {
        for (observer in observers) {
            observer.onSuggestionsUpdated()
        }
    }

    fun removeObserver(observer: Observer) {
        observers.removeObserver(observer)
    }

    fun setSearchTypeProvider(provider: LocationBarSearchTypeProvider) {
        searchTypeProvider = provider
    }

    /**
     * sortBy is stable, so items with equal priority keep their insertion order, and lower
     * priority values come first; bubble suggestions are left unsorted.
     */
    fun sortSuggestions() {
        suggestions.sortBy { it.type.priority }
    }

    /**
     * Returns the live backing list behind a read-only type, so later adds, clears or sorts here
     * show through any reference a caller keeps.
     */
    fun getSuggestions(): List<OmniboxResultItem> {
        return suggestions
    }

    fun getBubbleSuggestions(): List<OmniboxResultItem> {
        return bubbleSuggestions
    }

    interface Observer {
        fun onSuggestionsUpdated()
        fun onSuggestionsChanged()
    }
}
