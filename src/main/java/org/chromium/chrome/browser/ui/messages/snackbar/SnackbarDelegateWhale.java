package org.chromium.chrome.browser.ui.messages.snackbar;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * What a snackbar's view asks of the app: whether an alert overlay hides it, the night mode and
 * its changes, and the settings that change how it shows.
 */
public interface SnackbarDelegateWhale {
    boolean isAlertOverlayShown();

    boolean isNightModeEnabled();

    /** The callback runs when the night mode changes. */
    void addNightModeListener(Runnable callback);

    void removeNightModeListener();

    /** Applies the app's night mode to a context's resources. */
    void updateContextUiMode(@NonNull Context context);

    boolean isExternalAccessibilityAppAllowed();

    boolean isCloseTabNotificationEnabled();

    /** The callback runs when the bottom controls move, so the snackbar follows them. */
    default void addTranslationListener(Runnable callback) {}

    /** The callback runs when the snackbar may have to show or hide. */
    default void addVisibilityListener(Runnable callback) {}

    /** How far the snackbar moves down when it leaves. */
    default float getDismissOffset() {
        return 0f;
    }
}
