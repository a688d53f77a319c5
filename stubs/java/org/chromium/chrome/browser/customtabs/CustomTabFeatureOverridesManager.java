// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.CustomTabFeatureOverridesManager (a custom tab's feature overrides): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.customtabs;

public class CustomTabFeatureOverridesManager {}
