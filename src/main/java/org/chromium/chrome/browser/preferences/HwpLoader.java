package org.chromium.chrome.browser.preferences;

/**
 * Runs when the one-line toolbar dialog (the screen-appearance page opened to apply it) closes:
 * the page's rows show the layout as it now stands.
 */
class HwpLoader implements Runnable {
    final ScreenAppearancePreferences page;

    HwpLoader(ScreenAppearancePreferences page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.updateDynamicPreferences();
    }
}
