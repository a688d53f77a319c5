// Stand-in for Chromium's org.chromium.chrome.browser.homepage.HomepagePolicyManager (the home page
// set by an enterprise policy): no policy service runs here, so the home page is never managed.
package org.chromium.chrome.browser.homepage;

import org.chromium.url.GURL;

public class HomepagePolicyManager {
    public static boolean isHomepageManagedByPolicy() {
        return false;
    }

    public static GURL getHomepageUrl() {
        return GURL.emptyGURL();
    }
}
