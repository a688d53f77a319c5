package org.chromium.chrome.browser.theme;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dims an activity's content with the dark overlay ({@link DarkOverlay}) while the activity is
 * started, in night mode with the overlay for night mode shown (the theme's
 * {@link WhaleThemeManager.NightMode#overlayEnabled}). With {@code followNightMode} it follows the
 * theme's night-mode changes while started.
 */
public class DarkModeOverlayApplier implements WhaleThemeManager.NightModeListener {
    @NonNull private final Activity mActivity;
    private final boolean mFollowNightMode;
    @Nullable private DarkOverlay mOverlay;
    private boolean mShown;

    public DarkModeOverlayApplier(@NonNull Activity activity, boolean followNightMode) {
        mActivity = activity;
        mFollowNightMode = followNightMode;
    }

    /** Shows the overlay if the theme asks for it (the activity's onStart). */
    public void start() {
        if (mFollowNightMode) WhaleThemeManager.getInstance().addNightModeListener(this);
        update();
    }

    /** Hides the overlay (the activity's onStop). */
    public void stop() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        setShown(false);
    }

    /** Hides the overlay for good (the activity's onDestroy). */
    public void destroy() {
        stop();
        if (mOverlay != null) mOverlay.destroy();
        mOverlay = null;
    }

    @Override
    public void onNightModeChanged(boolean enabled) {
        update();
    }

    private void update() {
        WhaleThemeManager.NightMode nightMode = WhaleThemeManager.getInstance().nightMode;
        setShown(nightMode != null && nightMode.isUiNightModeEnabled() && nightMode.overlayEnabled);
    }

    private void setShown(boolean shown) {
        if (shown == mShown) return;
        if (mOverlay == null) {
            mOverlay = new DarkOverlayImplApi36(mActivity.findViewById(android.R.id.content));
        }
        mShown = shown;
        if (shown) {
            mOverlay.addOverlay();
        } else {
            mOverlay.removeOverlay();
        }
    }
}
