package unnamed;

import android.widget.SeekBar;

import org.chromium.chrome.browser.dom_distiller.ReaderModeAppearancePopup;

/**
 * The reader mode sheet's font size bar: a move by the user sets the font scale, 0.5 at progress 0
 * and 0.05 more a step (the inverse of the sheet's updateFontSize).
 */
public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final ReaderModeAppearancePopup popup;

    public FontSizeSeekBarListener(ReaderModeAppearancePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) popup.distilledPagePrefs.setFontScaling(0.5f + progress * 0.05f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
