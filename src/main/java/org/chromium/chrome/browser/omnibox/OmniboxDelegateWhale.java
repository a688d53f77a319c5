package org.chromium.chrome.browser.omnibox;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.omnibox.AutocompleteMatch;

/**
 * What the omnibox's suggestion panels ask of the address bar that shows them: load a URL, the
 * bar's state (incognito, quick search, the text field, the tab) and its keyboard.
 */
public interface OmniboxDelegateWhale {
    boolean isIncognito();

    /** Whether the omnibox belongs to the quick-search panel rather than the toolbar. */
    boolean isQuickSearch();

    void loadUrl(String url);

    /** Opens a URL with a POST body (a search landing page). */
    void openUrl(String url, String postBody);

    void setKeyboardVisible(boolean visible);

    /** Shows a bookmark folder's bookmarks, or all bookmarks for null. */
    void openBookmarkFolder(String folderId);

    /** The suggestion page was scrolled to a position. */
    default void onSuggestionsScrolled(int scrollY) {}

    /** Copies the current page's URL (the keyboard bar's copy button). */
    default void copyCurrentUrl() {}

    /** Starts an image search (the keyboard bar's lens button). */
    default void startImageSearch() {}

    /** Whether the omnibox shows without the bottom toolbar (e.g. over a custom tab). */
    default boolean isStandalone() {
        return false;
    }

    UrlBarCoordinator getUrlBarCoordinator();

    /** The text field's text changed to this. */
    default void onTextChanged(String text) {}

    Tab getCurrentTab();

    /** A suggestion row was picked: its page loads. */
    default void onSuggestionSelected(AutocompleteMatch suggestion) {
        loadUrl(suggestion.getUrl().getSpec());
    }
}
