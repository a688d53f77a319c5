// Stand-in for Chromium's org.chromium.chrome.browser.homepage.HomepagePolicyManager (the home page
// set by an enterprise policy): no policy service runs here, so the home page is never managed.
package org.chromium.chrome.browser.homepage;

import org.chromium.url.GURL;

public class HomepagePolicyManager {
    public static boolean isHomepageManagedByPolicy() {
        return false;
    }

    /** Obfuscated name its callers use for isHomepageManagedByPolicy(). */
    public static boolean p() {
        return isHomepageManagedByPolicy();
    }

    public static GURL getHomepageUrl() {
        return GURL.emptyGURL();
    }

    /** Obfuscated name its callers use for getHomepageUrl(). */
    public static GURL i() {
        return getHomepageUrl();
    }
}
