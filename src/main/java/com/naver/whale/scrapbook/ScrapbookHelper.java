/*
 * Keeps, for one profile, a list of the URLs reported as scrapped since the last reset, and a set
 * of reset listeners. notifyItemAdded appends to the list, and destroy empties both the list and
 * the listeners. A bloom filter reset that arrives from sync is posted as a task that holds this
 * helper.
 */
package com.naver.whale.scrapbook;

import java.util.ArrayList;

import com.naver.whale.belli.OnScrapbookResetListener;

import org.chromium.base.ObserverList;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;

import unnamed.BloomFilterResetTask;

public final class ScrapbookHelper {
    public ArrayList mPendingEntries;
    public long mLastResetTime;

    public final Profile mProfile;
    public final ObserverList<OnScrapbookResetListener> mResetListeners = new ObserverList<>();

    /** The scrapbook's page-check helper of a profile: the URLs scrapped since its last reset. */
    public ScrapbookHelper(Profile profile) {
        mProfile = profile;
        mPendingEntries = new ArrayList();
    }

    public final void notifyItemAdded(String url) {
        // Appends as given, so the same URL reported twice is held twice.
        mPendingEntries.add(url);
    }

    public final void addResetListener(OnScrapbookResetListener listener) {
        mResetListeners.addObserver(listener);
    }

    public final void removeResetListener(OnScrapbookResetListener listener) {
        mResetListeners.removeObserver(listener);
    }

    /**
     * Drops every registered listener as well as the pending URLs, so listeners added before this
     * call hear nothing afterwards.
     */
    public final void destroy() {
        mResetListeners.clear();
        mPendingEntries.clear();
    }

    public final void onBloomFilterResetFromSync() {
        // The reset work runs later as a posted task rather than inside this call.
        PostTask.postTask(7, new BloomFilterResetTask(this));
    }
}
