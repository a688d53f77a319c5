// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.UrlBarCoordinator (the address bar's text field): only the members the project calls; it keeps the bar's data and the user's text.
package org.chromium.chrome.browser.omnibox;

public class UrlBarCoordinator {
    private UrlBarData mData = UrlBarData.c("");
    private String mUserText = "";
    private boolean mInSearchMode;

    /** Shows new data; the scroll type and selection are the caller's (obfuscated name). */
    public boolean N(UrlBarData data, int scrollType, int selectionState) {
        mData = data;
        mUserText = data.b == null ? "" : data.b.toString();
        return true;
    }

    /** The data the bar shows (obfuscated name). */
    public UrlBarData j() {
        return mData;
    }

    /** Selects all of the bar's text (obfuscated name). */
    public void z() {}

    public String getUserText() {
        return mUserText;
    }

    public void setUserText(String text) {
        mUserText = text;
    }

    public boolean isInSearchMode() {
        return mInSearchMode;
    }

    public void setInSearchMode(boolean inSearchMode) {
        mInSearchMode = inSearchMode;
    }
}
