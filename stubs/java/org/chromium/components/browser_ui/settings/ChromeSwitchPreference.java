// Stand-in for Chromium's org.chromium.components.browser_ui.settings.ChromeSwitchPreference (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.settings;

public class ChromeSwitchPreference {
}
