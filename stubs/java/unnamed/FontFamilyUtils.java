// Stand-in for the reader mode's font family enum of Chromium's dom_distiller mojom (its validate,
// under the name its callers use): 0 sans serif, 1 serif, 2 monospace.
package unnamed;

public final class FontFamilyUtils {
    private FontFamilyUtils() {}

    public static void validate(int fontFamily) {
        if (fontFamily < 0 || fontFamily > 2) {
            throw new IllegalArgumentException("Unknown font family " + fontFamily);
        }
    }
}
