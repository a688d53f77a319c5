package unnamed;

import java.util.WeakHashMap;

/**
 * The settings pages shown in the settings theme: a page joins when it builds its screen and
 * leaves when it goes away (held weakly, so a page that is gone drops out by itself).
 */
public final class WhaleSettingsTheme {
    public static final WeakHashMap<Object, Boolean> themes = new WeakHashMap<>();

    private WhaleSettingsTheme() {}

    public static void apply(Object page) {
        themes.put(page, Boolean.TRUE);
    }

    public static void detach(Object page) {
        themes.remove(page);
    }
}
