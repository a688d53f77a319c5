// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdownEmbedder
// (what places the engine's suggestion list, which can't be had here): the project names only the type.
package org.chromium.chrome.browser.omnibox.suggestions;

public interface OmniboxSuggestionsDropdownEmbedder {}
