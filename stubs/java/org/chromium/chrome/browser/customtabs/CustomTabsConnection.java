// Stand-in for Chromium's CustomTabsConnection (the Custom Tabs service's warm-up and prerender
// cache): no prerendered pages are kept, so there is nothing to trim.
package org.chromium.chrome.browser.customtabs;

public class CustomTabsConnection {
    public static void onTrimMemory(int level) {}
}
