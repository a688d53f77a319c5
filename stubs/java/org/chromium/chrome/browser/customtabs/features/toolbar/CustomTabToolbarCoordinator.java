// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbarCoordinator (a custom tab's toolbar buttons): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.customtabs.features.toolbar;

public class CustomTabToolbarCoordinator {}
