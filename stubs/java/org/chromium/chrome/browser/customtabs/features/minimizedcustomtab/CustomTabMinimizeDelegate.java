// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.features.minimizedcustomtab.CustomTabMinimizeDelegate (minimizes a custom tab): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.customtabs.features.minimizedcustomtab;

public interface CustomTabMinimizeDelegate {}
