/*
 * Lets the adapter read and store dual-engine keywords as one comma-separated string.
 */
package org.chromium.chrome.browser.search_engines.settings;

import androidx.annotation.NonNull;

public interface SearchEngineAdapterDelegate {
    @NonNull
    public String getDualEngineKeywords();

    public void setDualEngineKeywords(@NonNull String keywords);
}
