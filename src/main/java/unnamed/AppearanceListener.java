package unnamed;

/** Hears the reader mode's appearance settings change (Chromium's DistilledPagePrefs.Observer). */
public interface AppearanceListener {
    void onColorThemeChanged(int theme);

    void onFontFamilyChanged(int fontFamily);

    void onFontSizeChanged(float scale);
}
