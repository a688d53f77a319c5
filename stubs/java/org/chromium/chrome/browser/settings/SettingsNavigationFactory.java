// Stand-in for Chromium's org.chromium.chrome.browser.settings.SettingsNavigationFactory (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.settings;

public class SettingsNavigationFactory {
    private static final SettingsNavigation sNavigation = new SettingsNavigation();

    public static SettingsNavigation createSettingsNavigation() {
        return sNavigation;
    }

}
