package org.chromium.chrome.browser.ui.messages.snackbar;

import android.content.Context;

import androidx.annotation.NonNull;

/** A snackbar delegate for views with no app around them: no overlay, day mode, defaults. */
public class EmptySnackbarDelegateWhale implements SnackbarDelegateWhale {
    @Override
    public boolean isAlertOverlayShown() {
        return false;
    }

    @Override
    public boolean isNightModeEnabled() {
        return false;
    }

    @Override
    public void addNightModeListener(Runnable callback) {}

    @Override
    public void removeNightModeListener() {}

    @Override
    public void updateContextUiMode(@NonNull Context context) {}

    @Override
    public boolean isExternalAccessibilityAppAllowed() {
        return false;
    }

    @Override
    public boolean isCloseTabNotificationEnabled() {
        return false;
    }
}
