/*
 * Resumes the bookmark reset step once a profile is added, passing that profile's bookmark model
 * to BrowserLockUtil.
 */
package com.naver.whale.browserlock;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

class BookmarkProfileObserver implements ProfileManager.Observer {

    @Override
    public void onProfileAdded(Profile profile) {
        // Unregisters first, so only the first added profile triggers the bookmark reset.
        ProfileManager.removeObserver(this);
        BrowserLockUtil.onBookmarkModelLoaded(BookmarkModel.getForProfile(profile));
    }

    @Override
    public void onProfileDestroyed(Profile profile) {

    }
}
