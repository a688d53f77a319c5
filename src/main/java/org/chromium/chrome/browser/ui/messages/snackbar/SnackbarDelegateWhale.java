package org.chromium.chrome.browser.ui.messages.snackbar;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * What a snackbar asks of the browser's theme and settings: night mode, the alert overlay and the
 * accessibility and close-tab-notification settings. WhaleThemeManager.createSnackbarDelegate()
 * answers it for the activities that show snackbars.
 */
public interface SnackbarDelegateWhale {
    boolean isAlertOverlayShown();

    boolean isNightModeEnabled();

    void addNightModeListener(Runnable callback);

    void removeNightModeListener();

    void updateContextUiMode(@NonNull Context context);

    boolean isExternalAccessibilityAppAllowed();

    boolean isCloseTabNotificationEnabled();
}
