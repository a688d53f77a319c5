/*
 * Native page shown in place of a locked bookmarks, downloads or history page. The constructor
 * picks a title from the page type and installs the message view from
 * BrowserLockUtil.createNativePageView, and getHost maps the same types back to host names.
 */
package com.naver.whale.browserlock;

import gen.base_module.R;

import org.chromium.chrome.browser.ui.native_page.BasicNativePage;
import org.chromium.chrome.browser.ui.native_page.NativePageHost;

public class BrowserLockedPage extends BasicNativePage {

    /**
     * Stays empty for unknown page types, so getTitle then returns an empty string.
     */
    public String title = "";
    public final int pageType;

    public BrowserLockedPage(NativePageHost host, int pageType) {
        super(host);
        this.pageType = pageType;
        // Native page types: 3 bookmarks, 5 downloads, 6 history.
        switch (pageType) {
            case 3:
                title = host.getContext().getResources().getString(R.string.bookmarks);
                break;
            case 6:
                title = host.getContext().getResources().getString(R.string.menu_history);
                break;
            case 5:
                title = host.getContext().getResources().getString(R.string.menu_download);
                break;
            default:
                break;
        }
        initWithView(BrowserLockUtil.createNativePageView(host.getContext(), pageType));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHost() {
        switch (pageType) {
            case 3:
                return "bookmarks";
            case 6:
                return "history";
            case 5:
                return "downloads";
            default:
                // Unknown types give an empty host, matching their empty title.
                return "";
        }
    }
}
