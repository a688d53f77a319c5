// Stand-in for Chromium's org.chromium.chrome.browser.ui.appmenu.AppMenuBlocker (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.ui.appmenu;

public class AppMenuBlocker {
}
