// Stand-in for Chromium's org.chromium.chrome.browser.share.ChromeShareExtras: how a share is made
// beside its content (whether the URL is the visible page's, whether the last target is kept).
package org.chromium.chrome.browser.share;

public class ChromeShareExtras {
    public final boolean isUrlOfVisiblePage;
    public final boolean saveLastUsed;

    private ChromeShareExtras(boolean isUrlOfVisiblePage, boolean saveLastUsed) {
        this.isUrlOfVisiblePage = isUrlOfVisiblePage;
        this.saveLastUsed = saveLastUsed;
    }

    public static class Builder {
        private boolean mIsUrlOfVisiblePage;
        private boolean mSaveLastUsed;

        public Builder setIsUrlOfVisiblePage(boolean isUrlOfVisiblePage) {
            mIsUrlOfVisiblePage = isUrlOfVisiblePage;
            return this;
        }

        public Builder setSaveLastUsed(boolean saveLastUsed) {
            mSaveLastUsed = saveLastUsed;
            return this;
        }

        public ChromeShareExtras build() {
            return new ChromeShareExtras(mIsUrlOfVisiblePage, mSaveLastUsed);
        }
    }
}
