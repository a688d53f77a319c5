package com.naver.whale.suggestions;

import androidx.annotation.Nullable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.offlinepages.DeletedPageInfo;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.offlinepages.OfflinePageItem;
import org.chromium.chrome.browser.suggestions.DestructionObserver;
import org.chromium.chrome.browser.suggestions.OfflinableSuggestion;

/**
 * Observes the offline page model and resolves the offline IDs of the observed suggestions.
 */
public abstract class SuggestionsOfflineModelObserverWhale<T extends OfflinableSuggestion>
        extends OfflinePageBridge.OfflinePageModelObserver implements DestructionObserver {
    public final OfflinePageBridge offlinePageBridge;

    public SuggestionsOfflineModelObserverWhale(OfflinePageBridge offlinePageBridge) {
        this.offlinePageBridge = offlinePageBridge;
        // Registers itself at construction; onDestroy must be called to unregister from the
        // bridge.
        this.offlinePageBridge.b(this);
    }

    @Override
    public void a(OfflinePageItem addedPage) {
        refreshOfflineStatus();
    }

    @Override
    public void b(DeletedPageInfo deletedPage) {
        for (T suggestion : getSuggestions()) {
            suggestion.a();

            Long previousOfflineId = suggestion.b();
            // The null check comes first, so unboxing never throws. Only suggestions whose stored
            // ID matches the deleted page are fetched again.
            if (previousOfflineId != null && previousOfflineId == deletedPage.b()) {
                fetchOfflinePage(suggestion);
            }
        }
    }

    @Override
    public void c() {
        refreshOfflineStatus();
    }

    /** Returns the list of suggestions to observe for changes. */
    public abstract Iterable<T> getSuggestions();

    /**
     * Called when a suggestion's offline ID is resolved.
     * @param suggestion The {@link OfflinableSuggestion} this offline ID refers to.
     * @param offlineId The offline ID, or null if no offline page was found.
     */
    public abstract void onOfflineIdResolved(T suggestion, @Nullable Long offlineId);

    public void fetchOfflinePage(final T suggestion) {
        // Until the bridge reports u(), nothing is fetched and onOfflineIdResolved is not called
        // for this suggestion.
        if (!offlinePageBridge.u()) return;

        offlinePageBridge.G(suggestion.getUrl(), 0,
                new Callback<OfflinePageItem>() {
                    @Override
                    public void onResult(OfflinePageItem item) {
                        // A missing page resolves to a null ID, which lets the subclass clear a
                        // stale one.
                        onOfflineIdResolved(suggestion, (item == null ? null : item.g()));
                    }
                });
    }

    /**
     * Fetches again for every suggestion; used both when a page is added and on c().
     */
    public void refreshOfflineStatus() {
        for (T suggestion : getSuggestions()) {
            suggestion.a();
            fetchOfflinePage(suggestion);
        }
    }

    @Override
    public void onDestroy() {
        offlinePageBridge.B(this);
    }
}
