/*
 * Builds TabGroupSyncDelegate.Deps around the object that TabGroupSyncProvider.get() returns,
 * fetched anew on each call.
 */
package org.chromium.chrome.browser.app.tabmodel;

import org.chromium.chrome.browser.tab_group_sync.TabGroupSyncDelegate;

import unnamed.TabGroupSyncProvider;

public final class TabGroupSyncDepsProvider {
    public static TabGroupSyncDelegate.Deps createDeps() {
        return new TabGroupSyncDelegate.Deps(TabGroupSyncProvider.get());
    }
}
