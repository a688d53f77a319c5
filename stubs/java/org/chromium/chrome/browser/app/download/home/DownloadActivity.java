// Stand-in for Chromium's org.chromium.chrome.browser.app.download.home.DownloadActivity (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.app.download.home;

import android.app.Activity;

/** The downloads screen: an activity. */
public class DownloadActivity extends Activity {
}
