// Stand-in for Chromium's org.chromium.chrome.browser.homepage.HomepageManager (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.homepage;

public class HomepageManager {
}
