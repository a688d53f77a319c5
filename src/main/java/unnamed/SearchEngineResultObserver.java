/*
 * Lifecycle observer that delivers a stored result once. On each ON_START it takes the Bundle
 * stored under a fixed key in the host's first map, passes it to the callback and removes it. On
 * ON_DESTROY it unregisters itself and removes the same key from the host's second map.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.w;

import java.util.Map;

/** Delivers a pending edit-search-engine result on start and unregisters itself on destroy. */
public final class SearchEngineResultObserver implements StateChangeObserver {
    public final w resultHost;
    public final SearchEngineResultCallback callback;
    public final ObserverRegistry lifecycleObserverRegistry;

    public SearchEngineResultObserver(
            w resultHost,
            SearchEngineResultCallback callback,
            ObserverRegistry lifecycleObserverRegistry) {
        this.resultHost = resultHost;
        this.callback = callback;
        this.lifecycleObserverRegistry = lifecycleObserverRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        w resultHost = this.resultHost;
        Map fragmentResults = resultHost.m;

        // Checked at every start, so a result stored before a later start is delivered then; with
        // no entry, the callback is not called.
        if (event == LifecycleEvent.ON_START) {
            Bundle result = (Bundle) fragmentResults.get("whale/edit_search_engine_result");
            if (result != null) {
                callback.onResult(result);
                // Clear out the result since we're only interested in getting it once.
                fragmentResults.remove("whale/edit_search_engine_result");
            }
        }

        // Unregistering here means no further events reach this observer after destroy.
        if (event == LifecycleEvent.ON_DESTROY) {
            lifecycleObserverRegistry.removeObserver(this);
            resultHost.n.remove("whale/edit_search_engine_result");
        }
    }
}
