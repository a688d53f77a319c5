package unnamed;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

/**
 * A page that follows the browser's dark theme: it registers with the theme manager while its
 * view is up, and is told through {@link #onThemeChanged} when night mode turns on or off.
 */
public interface LifecycleAware extends WhaleThemeManager.NightModeListener {
    void onThemeChanged(boolean dark);

    @Override
    default void onNightModeChanged(boolean enabled) {
        onThemeChanged(enabled);
    }
}
