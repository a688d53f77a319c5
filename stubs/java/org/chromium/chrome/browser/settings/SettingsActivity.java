// Stand-in for Chromium's org.chromium.chrome.browser.settings.SettingsActivity (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.settings;

public class SettingsActivity {
}
