package unnamed;

import org.chromium.chrome.browser.app.ChromeActivity;

/**
 * The bottom toolbar's link to its host activity (written from ControlViewForBrowsing's calls):
 * the activity hears the feature buttons' clicks and keeps the buttons it shows.
 */
public class BottomToolbarController {
    public final ChromeActivity activity;

    public BottomToolbarController(ChromeActivity activity) {
        this.activity = activity;
    }
}
