// Stand-in for Chromium's OmniboxSuggestionsDropdownScrollListener: hears the suggestion list
// scroll (its callers' obfuscated names).
package org.chromium.chrome.browser.omnibox.suggestions;

public interface OmniboxSuggestionsDropdownScrollListener {
    /** onSuggestionDropdownScroll. */
    void f();

    /** onSuggestionDropdownOverscrolledToTop. */
    void i();
}
