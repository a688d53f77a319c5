package org.chromium.chrome.browser.ui.messages.snackbar;

/** An activity that hands its snackbars' views a delegate. */
public interface SnackbarDelegateSupplier {
    /** The delegate for this activity's snackbar views. */
    SnackbarDelegateWhale getSnackbarDelegate();
}
