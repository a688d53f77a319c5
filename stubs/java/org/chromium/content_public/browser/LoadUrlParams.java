// Stand-in for Chromium's org.chromium.content_public.browser.LoadUrlParams: what a tab is asked
// to load (URL and page-transition type).
package org.chromium.content_public.browser;

import org.chromium.url.GURL;

public class LoadUrlParams {
    private String mUrl;
    private int mTransitionType;

    public LoadUrlParams(String url) {
        this(url, 0);
    }

    public LoadUrlParams(String url, int transitionType) {
        mUrl = url;
        mTransitionType = transitionType;
    }

    public LoadUrlParams(GURL url, int transitionType) {
        this(url.getSpec(), transitionType);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getTransitionType() {
        return mTransitionType;
    }

    public void setTransitionType(int transitionType) {
        mTransitionType = transitionType;
    }

    private boolean mHasUserGesture;

    public void setHasUserGesture(boolean hasUserGesture) {
        mHasUserGesture = hasUserGesture;
    }

    public boolean getHasUserGesture() {
        return mHasUserGesture;
    }

    private org.chromium.content_public.common.Referrer mReferrer;
    private String mVerbatimHeaders;

    /** The page that sent the user here, and its referrer policy. */
    public void setReferrer(org.chromium.content_public.common.Referrer referrer) {
        mReferrer = referrer;
    }

    public org.chromium.content_public.common.Referrer getReferrer() {
        return mReferrer;
    }

    /** Extra request headers, as one string of lines. */
    public void setVerbatimHeaders(String headers) {
        mVerbatimHeaders = headers;
    }

    public String getVerbatimHeaders() {
        return mVerbatimHeaders;
    }

    private boolean mShouldReplaceCurrentEntry;

    /** Whether the page takes the place of the tab's current history entry instead of adding one. */
    public void setShouldReplaceCurrentEntry(boolean shouldReplaceCurrentEntry) {
        mShouldReplaceCurrentEntry = shouldReplaceCurrentEntry;
    }

    public boolean getShouldReplaceCurrentEntry() {
        return mShouldReplaceCurrentEntry;
    }
}
