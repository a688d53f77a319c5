// Stand-in for Chromium's org.chromium.chrome.browser.multiwindow.MultiWindowUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.multiwindow;

public class MultiWindowUtils {
}
