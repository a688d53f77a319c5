// Stand-in for Chromium's org.chromium.chrome.browser.browserservices.intents.BrowserServicesIntentDataProvider (a custom tab's intent data): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.browserservices.intents;

public class BrowserServicesIntentDataProvider {}
