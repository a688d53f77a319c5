package unnamed;

import android.widget.SeekBar;

import java.util.function.IntConsumer;

import org.chromium.chrome.browser.preferences.TextZoomPreference;

/** The text-zoom slider (the settings page's or the sheet's): each step it moves to is applied at once. */
public class TextZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final IntConsumer applyLevel;

    public TextZoomSeekBarListener(TextZoomPreference page) {
        this(page::applyZoomLevel);
    }

    public TextZoomSeekBarListener(IntConsumer applyLevel) {
        this.applyLevel = applyLevel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        applyLevel.accept(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
