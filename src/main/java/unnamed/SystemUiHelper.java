package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

/**
 * A screen's status bar: on a phone it takes the theme's background colour, with dark icons in
 * the light theme; a tablet's screen, shown as a dialog over the browser, keeps the browser's.
 */
public final class SystemUiHelper {
    private SystemUiHelper() {}

    public static void setup(Window window, boolean isTablet) {
        if (isTablet) return;
        WhaleThemeManager theme = WhaleThemeManager.getInstance();
        window.setStatusBarColor(theme.getCurrentBackgroundColor());
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightStatusBars(!theme.isNightModeEnabled());
    }
}
