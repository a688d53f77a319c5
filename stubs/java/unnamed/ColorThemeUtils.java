// Stand-in for the reader mode's theme enum of Chromium's dom_distiller mojom (its validate, under the
// name its callers use): 0 light, 1 dark, 2 sepia.
package unnamed;

public final class ColorThemeUtils {
    private ColorThemeUtils() {}

    public static void validate(int theme) {
        if (theme < 0 || theme > 2) throw new IllegalArgumentException("Unknown theme " + theme);
    }
}
