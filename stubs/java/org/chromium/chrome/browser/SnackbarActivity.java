// Stand-in for Chromium's org.chromium.chrome.browser.SnackbarActivity (an activity that shows
// snackbars over its content; browser UI code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser;

import android.view.ViewGroup;

import org.chromium.chrome.browser.ui.messages.snackbar.EmptySnackbarDelegateWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateSupplier;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

public class SnackbarActivity extends ChromeBaseAppCompatActivity implements SnackbarDelegateSupplier {
    private SnackbarManager mSnackbarManager;

    /** The snackbars of this screen, shown over its content view. */
    public SnackbarManager getSnackbarManager() {
        if (mSnackbarManager == null) {
            mSnackbarManager = new SnackbarManager(
                    this, (ViewGroup) findViewById(android.R.id.content), null);
        }
        return mSnackbarManager;
    }

    /** The delegate of this screen's snackbar views (a subclass gives the themed one). */
    @Override
    public SnackbarDelegateWhale getSnackbarDelegate() {
        return new EmptySnackbarDelegateWhale();
    }
}
