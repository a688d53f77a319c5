/*
 * Shows the history list built by HistoryManager as the activity's content. When
 * DeviceFormFactor.h(this) holds, it also makes the window a floating panel: dimmed behind,
 * rounded, and sized as a fraction of the display. The activity registers with the
 * WhaleThemeManager singleton for night-mode changes in onCreate and unregisters in onDestroy. A
 * night-mode change recreates the activity, and a configuration change resizes the window and
 * reapplies night mode.
 */
package com.naver.whale.history;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import gen.base_module.R;

import org.chromium.chrome.browser.history.HistoryActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.SystemUiHelper;

public class HistoryActivityWhale extends HistoryActivity implements WhaleThemeManager.NightModeListener {
    public HistoryManager mHistoryManager;

    /**
     * Value for LayoutParams.dimAmount, where 0 leaves the content behind undimmed and 1 makes it
     * fully dark.
     */
    public final float dimAmount = 0.38f;
    /**
     * Fractions of the display width and height that updateWindowSize gives the window; on a 1600
     * by 2560 pixel display they give 976 by 2227, since the int cast truncates 2227.2.
     */
    public final float widthRatio = 0.61f;
    public final float heightRatio = 0.87f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHistoryManager = new HistoryManager(this, true, getSnackbarManager());
        setContentView(mHistoryManager.getView());

        if (DeviceFormFactor.h(this)) {
            // A new LayoutParams replaces the window's attributes, so only the dim settings are
            // filled in here and the size is set right after by updateWindowSize.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = dimAmount;
            getWindow().setAttributes(params);

            updateWindowSize();

            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(getResources().getDimensionPixelOffset(
                    R.dimen.history_dialog_corner_radius));
            getWindow().setBackgroundDrawable(d);
        }

        WhaleThemeManager.getInstance().addNightModeListener(this);
        SystemUiHelper.setup(this.getWindow(), DeviceFormFactor.h(this));
        WhaleThemeManager.getInstance().applyNavigationBarColor(this.getWindow());
    }

    @Override
    public void onDestroy() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        // The manager is destroyed and dropped before super.onDestroy, so getHistoryManager
        // returns null afterwards.
        mHistoryManager.destroy();
        mHistoryManager = null;
        super.onDestroy();
    }

    @VisibleForTesting
    public HistoryManager getHistoryManager() {
        return mHistoryManager;
    }

    @UiThread
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateWindowSize();
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, false, true, true, null);
    }

    @Override
    public void onNightModeChanged(boolean nightModeEnabled) {
        recreate();
    }

    @UiThread
    public final void updateWindowSize() {
        if (DeviceFormFactor.h(this)) {
            getWindow().getAttributes().width = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
            getWindow().getAttributes().height = (int) (getResources().getDisplayMetrics().heightPixels * heightRatio);
            // Changing fields on the attributes object has no effect until it is passed back to
            // setAttributes.
            getWindow().setAttributes(getWindow().getAttributes());
        }
    }
}
