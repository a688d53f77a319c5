// Stand-in for Chromium's org.chromium.chrome.browser.ntp.NewTabPageWidgetFragment (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.ntp;

public class NewTabPageWidgetFragment {
}
