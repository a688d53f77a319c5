// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.content.CustomTabActivityTabController (a custom tab's tab): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.customtabs.content;

public class CustomTabActivityTabController {}
