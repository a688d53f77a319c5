// Stand-in for Chromium's org.chromium.components.embedder_support.contextmenu.ContextMenuParams: what
// the browser engine hands the browser on a long press in a page (the page, the pressed link with its
// text, the pressed image). The engine does not run here: whoever stands for it makes the params.
package org.chromium.components.embedder_support.contextmenu;

import org.chromium.url.GURL;

public class ContextMenuParams {
    private final GURL mPageUrl;
    private final GURL mLinkUrl;
    private final String mLinkText;
    private final GURL mSrcUrl;
    private final boolean mIsImage;

    public ContextMenuParams(GURL pageUrl, GURL linkUrl, String linkText, GURL srcUrl, boolean isImage) {
        mPageUrl = pageUrl;
        mLinkUrl = linkUrl;
        mLinkText = linkText;
        mSrcUrl = srcUrl;
        mIsImage = isImage;
    }

    public GURL getPageUrl() {
        return mPageUrl;
    }

    public GURL getLinkUrl() {
        return mLinkUrl;
    }

    public String getLinkText() {
        return mLinkText;
    }

    public GURL getSrcUrl() {
        return mSrcUrl;
    }

    /** Whether a link was pressed. */
    public boolean isAnchor() {
        return !mLinkUrl.isEmpty();
    }

    public boolean isImage() {
        return mIsImage;
    }
}
