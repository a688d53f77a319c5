// Stand-in for Chromium's org.chromium.components.browser_ui.styles.ChromeColors with the app's
// addition: a delegate that supplies the theme's background colour in the app's own theme mode.
package org.chromium.components.browser_ui.styles;

public class ChromeColors {
    /** Supplies the current theme's colours. */
    public interface ChromeColorsDelegateWhale {
        int getBackgroundColor();
    }

    private static ChromeColorsDelegateWhale sWhaleDelegate;

    public static void setWhaleDelegate(ChromeColorsDelegateWhale delegate) {
        sWhaleDelegate = delegate;
    }

    public static ChromeColorsDelegateWhale getWhaleDelegate() {
        return sWhaleDelegate;
    }
}
