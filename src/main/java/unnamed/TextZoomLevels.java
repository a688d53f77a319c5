package unnamed;

import android.widget.SeekBar;

/**
 * The text-zoom steps a slider moves through: Chromium's preset zoom factors from 50% to 200%.
 * A slider's progress is an index into the table.
 */
public final class TextZoomLevels {
    public static final float[] levels = {0.5f, 0.67f, 0.75f, 0.8f, 0.9f, 1.0f, 1.1f, 1.25f, 1.5f, 1.75f, 2.0f};
    public static final int maxLevel = levels.length - 1;

    private TextZoomLevels() {}

    /** The index of the step nearest to the factor. */
    public static int toIndex(float factor) {
        int nearest = 0;
        for (int i = 1; i < levels.length; i++) {
            if (Math.abs(levels[i] - factor) < Math.abs(levels[nearest] - factor)) nearest = i;
        }
        return nearest;
    }

    public static void syncSeekBar(SeekBar seekBar, float factor) {
        if (seekBar != null) seekBar.setProgress(toIndex(factor));
    }
}
