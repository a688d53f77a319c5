/*
 * Starts scrapbook add and delete requests for a tab's page, and turns a request away while an
 * earlier one of the same kind for that URL is still pending. The tab's original URL spec is the
 * key. It is put into a static pending set before the ScrapbookRepository call and removed in both
 * the success and failure callbacks, and the isAddPending and isDeletePending checks read those
 * sets. On success, the instant panel's ScrapbookMainFragment, if it is the current fragment, is
 * updated before the caller's optional callback runs.
 */
package com.naver.whale.belli;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.instantpanel.InstantPanelManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.chromium.chrome.browser.tab.Tab;

public class ScrapbookAddOrDeleteHelper {
    @Nullable
    public InstantPanelManager instantPanelManager;

    /**
     * Static, so pending state is shared by every helper instance; the synchronized wrapper locks
     * the set around each add, remove and contains call.
     */
    public static Set<String> pendingAddUrls = Collections.synchronizedSet(new HashSet<>());

    /**
     * Kept apart from pendingAddUrls, so an add and a delete for the same URL can be pending at
     * once.
     */
    public static Set<String> pendingDeleteUrls = Collections.synchronizedSet(new HashSet<>());

    public ScrapbookAddOrDeleteHelper(@Nullable InstantPanelManager instantPanelManager) {
        this.instantPanelManager = instantPanelManager;
    }

    /**
     * Returns false without any request when an add for this URL is already pending; otherwise it
     * returns true as soon as the request is started, before its outcome is known.
     */
    public boolean addToScrapbook(final @NonNull Tab tab, final @Nullable ScrapbookRepository.AddResult addResult) {
        if (isAddPending(tab)) {
            return false;
        }
        final String url = tab.getOriginalUrl().getSpec();
        // Marked pending before the request starts, so a repeat call made while the request runs
        // is turned away.
        pendingAddUrls.add(url);
        new ScrapbookRepository().addCurrentTab(tab, new ScrapbookRepository.AddResult() {
            @Override
            public void onSuccess(@NonNull BelliListResponse addedItem) {
                // Clears the captured url rather than anything from the response, so exactly the
                // entry added above is removed.
                pendingAddUrls.remove(url);

                // The panel is refreshed only if its current fragment is the scrapbook list;
                // otherwise only the caller's callback learns of the new item.
                if (instantPanelManager != null
                        && instantPanelManager.getCurrentFragment()
                        instanceof ScrapbookMainFragment) {
                    ((ScrapbookMainFragment) instantPanelManager.getCurrentFragment()).addItem(
                            ScrapbookItemParser.parseResponse(addedItem));
                }

                if (addResult != null) {
                    addResult.onSuccess(addedItem);
                }
            }

            @Override
            public void onFailed(@Nullable String failedUrl) {
                pendingAddUrls.remove(url);

                if (addResult != null) {
                    addResult.onFailed(failedUrl);
                }
            }
        });

        return true;
    }


    /**
     * Mirrors addToScrapbook for deletion: it returns false when a delete for this URL is already
     * pending, and true once the request is started.
     */
    public boolean deleteFromScrapbook(final @NonNull Tab tab, @Nullable final Context contextForToast, final @Nullable ScrapbookRepository.DeleteByUrlResult deleteResult) {
        if (isDeletePending(tab)) {
            return false;
        }

        final String url = tab.getOriginalUrl().getSpec();
        pendingDeleteUrls.add(url);
        new ScrapbookRepository().deleteItemByUrl(url, new ScrapbookRepository.DeleteByUrlResult() {
            @Override
            public void onSuccess(@NonNull String deletedUrl) {
                pendingDeleteUrls.remove(url);
                // The fragment drops the item by the deletedUrl the repository reports, while the
                // pending set is keyed by the tab's URL.
                if (instantPanelManager != null
                        && instantPanelManager.getCurrentFragment()
                        instanceof ScrapbookMainFragment) {
                    ((ScrapbookMainFragment) instantPanelManager.getCurrentFragment()).removeItemByUrl(deletedUrl);
                }

                if (deleteResult != null) {
                    deleteResult.onSuccess(deletedUrl);
                }
            }

            @Override
            public void onFailed(@NonNull String deletedUrl) {
                pendingDeleteUrls.remove(url);

                if (deleteResult != null) {
                    deleteResult.onFailed(deletedUrl);
                }
            }
        });

        return true;
    }

    public boolean isAddPending(@NonNull final Tab tab) {
        String url = tab.getOriginalUrl().getSpec();
        return pendingAddUrls.contains(url);
    }

    public boolean isDeletePending(@NonNull final Tab tab) {
        String url = tab.getOriginalUrl().getSpec();
        return pendingDeleteUrls.contains(url);
    }
}
