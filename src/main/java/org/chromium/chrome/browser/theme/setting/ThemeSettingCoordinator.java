/*
 * Runs the theme-setting popup on the new tab page: show builds a ThemeSettingPopupLayout with the
 * stored delegate, listener and payload, then wraps it in a popup dialog over the activity's root
 * view. The dialog's shown and dismissed callbacks call back into the coordinator, which tells the
 * back-press handler to re-read its state and releases the layout on close. The closed flag makes
 * close run only once per show, and show clears the flag again.
 */
package org.chromium.chrome.browser.theme.setting;

import android.app.Activity;
import android.view.ViewGroup;

import com.naver.whale.log.WLog;
import com.naver.whale.widget.WhalePopupDialog;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.ntp.NewTabPageBackPressHandler;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A coordinator to handle the {@link ThemeSettingPopupLayout}.
 */
public final class ThemeSettingCoordinator {

    /**
     * Set by show and cleared by close.
     */
    @Nullable
    public ThemeSettingPopupLayout popupLayout;

    @Nullable
    public WhalePopupDialog dialog;

    /**
     * Handed to the layout on the next show and cleared by close, so it applies to a single
     * showing only.
     */
    @Nullable
    public ThemeSettingPageModel.Payload payload;

    /**
     * Guards close so that repeated calls, such as from back press and then the dismiss callback,
     * do nothing after the first.
     */
    public boolean closed;

    @NotNull
    public final ThemeSettingPageModel.Delegate delegate;

    @NotNull
    public final ThemeSettingPageModel.Listener listener;

    @NotNull
    public final NewTabPageBackPressHandler backPressHandler;

    public ThemeSettingCoordinator(
            @NotNull ThemeSettingPageModel.Delegate delegate,
            @NotNull ThemeSettingPageModel.Listener listener, @NotNull NewTabPageBackPressHandler backPressHandler,
            @Nullable ThemeSettingPageModel.Payload payload) {
        this.delegate = delegate;
        this.listener = listener;
        this.backPressHandler = backPressHandler;
        this.payload = payload;
    }

    /**
     * Makes the same check as isDialogShowing.
     */
    public final boolean isPopupShowing() {
        return dialog != null && dialog.isDialogShowing();
    }

    public final boolean isDialogShowing() {
        return dialog != null && dialog.isDialogShowing();
    }

    /**
     * Returns true only if a showing dialog was dismissed; the reference is cleared in both cases.
     */
    public final boolean dismissDialog() {
        final WhalePopupDialog dialog = this.dialog;
        if (dialog != null && dialog.isDialogShowing()) {
            dialog.dismiss();
            this.dialog = null;
            return true;
        }
        this.dialog = null;
        return false;
    }

    public final void dismissAll() {
        dismissDialog();
        close();
    }

    /**
     * The layout gets the back press first and may handle it itself; otherwise the dialog is
     * dismissed and closed, and the return value says whether a dialog was actually showing.
     */
    public final boolean onBackPressed() {
        if (this.popupLayout != null && this.popupLayout.onBackPressed()) {
            return true;
        }
        boolean dismissed = dismissDialog();
        close();
        return dismissed;
    }

    public final void notifyHandlerClosed() {
        backPressHandler.updateBackPressState();
    }

    /**
     * Clears the layout's dialog delegate before dropping the reference, so the layout no longer
     * calls back into this coordinator.
     */
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (popupLayout != null) {
            popupLayout.setDialogDelegate(null);
        }
        popupLayout = null;
        payload = null;
        notifyHandlerClosed();
    }

    /**
     * Does nothing while the dialog is already showing.
     */
    public final void show(@NotNull ChromeActivity chromeActivity) {
        if (isPopupShowing()) {
            return;
        }
        closed = false;
        // Migration runs before the layout is created, so the layout is built from the migrated
        // background data.
        WhaleThemeManager.getInstance().getNtpBackgroundManager().migrateIfNeeded();
        this.popupLayout = new ThemeSettingPopupLayout(chromeActivity, delegate, listener, payload);
        this.dialog = new WhalePopupDialog(
                chromeActivity, (ViewGroup) ((Activity) chromeActivity).getWindow().getDecorView().getRootView(),
                this.popupLayout, false);
        this.dialog.show(new WhalePopupDialog.OnPopupListener() {
            @Override
            public void onShown() {
                ThemeSettingCoordinator.onPopupShown(ThemeSettingCoordinator.this);
            }

            @Override
            public void onDismiss() {
                ThemeSettingCoordinator.onPopupDismissed(ThemeSettingCoordinator.this);
            }
        });
        // Logged each time a new popup is opened.
        WLog.logEvent("newTab", "settings", "tap");
    }

    public static final void onPopupDismissed(ThemeSettingCoordinator coordinator) { coordinator.close(); }

    public static final void onPopupShown(ThemeSettingCoordinator coordinator) { coordinator.notifyHandlerClosed(); }
}
