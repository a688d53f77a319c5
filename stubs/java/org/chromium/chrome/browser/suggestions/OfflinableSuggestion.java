// Stand-in for Chromium's org.chromium.chrome.browser.suggestions.OfflinableSuggestion (browser engine/UI code that can't be had here):
// a suggestion that may have an offline copy; the members its implementers override.
package org.chromium.chrome.browser.suggestions;

import org.chromium.url.GURL;

public interface OfflinableSuggestion {
    GURL getUrl();

    /** Whether only an offline copy of this exact page will do. */
    boolean a();

    /** The offline copy's id, or null. */
    Long b();

    /** Sets the offline copy's id. */
    void c(Long offlineId);
}
