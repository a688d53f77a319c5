// Stand-in for Chromium's org.chromium.chrome.browser.ui.messages.snackbar.Snackbar: callers here
// only hand one on to be shown.
package org.chromium.chrome.browser.ui.messages.snackbar;

public class Snackbar {
}
