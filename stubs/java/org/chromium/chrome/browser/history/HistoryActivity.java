// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryActivity (the history screen, a Chromium activity the app checks for): only the members the project calls.
package org.chromium.chrome.browser.history;

import androidx.appcompat.app.AppCompatActivity;

public class HistoryActivity extends AppCompatActivity {
}
