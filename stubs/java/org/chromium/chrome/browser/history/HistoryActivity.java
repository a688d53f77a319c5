// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryActivity (the history screen's
// activity, which the app's history screen extends and the browser lock checks for): only the
// members the project calls.
package org.chromium.chrome.browser.history;

import org.chromium.chrome.browser.SnackbarActivity;

public class HistoryActivity extends SnackbarActivity {
}
