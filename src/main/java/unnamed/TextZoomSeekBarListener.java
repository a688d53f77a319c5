package unnamed;

import android.widget.SeekBar;

import org.chromium.chrome.browser.preferences.TextZoomPreference;

/** The text-zoom slider: each step it moves to is applied at once. */
public class TextZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final TextZoomPreference page;

    public TextZoomSeekBarListener(TextZoomPreference page) {
        this.page = page;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        page.applyZoomLevel(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
