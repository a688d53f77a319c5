package org.chromium.payments.mojom;

/** Enum for the item type. */
public final class ItemType {

    public static final boolean a = true;

    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 0;

    public static final int f = 2;

    /** Value used when a decoded value is out of range. */
    public static final int g = 0;

    public @interface EnumType {}

    /** Whether the value lies within the known range. */
    public static boolean a(int value) {
        // Known values are 0 through 2, matching the bounds e and f.
        return value >= 0 && value <= 2;
    }

    public static void c(int value) {}

    /**
     * Maps any value outside 0 to 2 to g, so both -1 and 3 become 0.
     */
    public static int b(int value) {
        if (a(value)) {
            return value;
        } else {
            return g;
        }
    }
}
