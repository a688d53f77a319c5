package com.naver.whale.omnibox;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * Process-wide holder of the most-visited suggestion preference and its listeners.
 */
public class OmniboxSuggestionsPreferenceManager {
    // Singleton 구현
    public static volatile OmniboxSuggestionsPreferenceManager instance;
    public final ObserverList<OmniboxSuggestionsPreferenceListener> listeners = new ObserverList<>();

    /**
     * Get singleton instance of OmniboxSuggestionsPreferenceManager.
     * @return The singleton instance.
     */
    public static OmniboxSuggestionsPreferenceManager getInstance() {
        // Double-checked locking. Volatile keeps other threads from seeing a half-built instance,
        // and the second check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (OmniboxSuggestionsPreferenceManager.class) {
                if (instance == null) {
                    instance = new OmniboxSuggestionsPreferenceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Listener interface for preference change events.
     */
    public interface OmniboxSuggestionsPreferenceListener {
        /**
         * Called when the preference is changed.
         */
        void onPreferenceChanged();
    }

    /**
     * Add a listener for preference changes.
     * @param listener Listener to be added.
     */
    public void addListener(OmniboxSuggestionsPreferenceListener listener) {
        listeners.addObserver(listener);
    }

    public boolean isMostVisited() {
        return WhalePreferenceManager.getInstance().isMostVisitedPopupEnabled();
    }

    /**
     * Notify all listeners about preference changes.
     */
    public final void notifyListeners() {
        // Listeners run on the calling thread.
        for (OmniboxSuggestionsPreferenceListener listener : listeners) {
            listener.onPreferenceChanged();
        }
    }

    /**
     * Remove a listener from preference change events.
     * @param listener Listener to be removed.
     */
    public void removeListener(OmniboxSuggestionsPreferenceListener listener) {
        listeners.removeObserver(listener);
    }

    public void setMostVisited(boolean isEnabled) {
        // Written before notifying so that listeners calling isMostVisited see the new value.
        WhalePreferenceManager.getInstance().setMostVisitedPopupEnabled(isEnabled);
        notifyListeners();
    }
}
