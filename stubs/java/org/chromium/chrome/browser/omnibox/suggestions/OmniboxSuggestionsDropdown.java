// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown
// (the engine's suggestion list, which can't be had here): only the types the project names.
package org.chromium.chrome.browser.omnibox.suggestions;

public class OmniboxSuggestionsDropdown {
    /** Hears the suggestion list's touches go down and up. */
    public interface GestureObserver {
        void onGesture(boolean isGestureUp, long timestamp);
    }
}
