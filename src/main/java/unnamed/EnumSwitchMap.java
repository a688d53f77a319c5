/*
 * Lookup table indexed by EventTypeResolver ordinal: slot 3 maps to 1, slot 0 maps to 2, and every
 * other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] ordinalMap;
    static {
        int length = EventTypeResolver.values(4).length;
        int[] convertedArray = new int[length];
        try {
            // There must be at least four values, or this index throws.
            convertedArray[3] = 1;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            convertedArray[0] = 2;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        ordinalMap = convertedArray;
    }
}
