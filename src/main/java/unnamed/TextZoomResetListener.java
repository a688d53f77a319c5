package unnamed;

import android.view.View;

import org.chromium.chrome.browser.preferences.TextZoomPreference;

/** The text-zoom page's reset button: back to 100%. */
public class TextZoomResetListener implements View.OnClickListener {
    private final TextZoomPreference page;

    public TextZoomResetListener(TextZoomPreference page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.applyZoomLevel(TextZoomLevels.toIndex(1.0f));
    }
}
