/*
 * Defines fixed HID codes as constants, with no methods or state: usage pages and usages as 16-bit
 * short values, and collection types as int values. Each name ends in the hexadecimal form of its
 * value, so USAGE_PAGE_000A is 10 and USAGE_0080 is 128. All are compile-time constants, so the
 * Java compiler copies their values into the classes that use them. Changing a value therefore
 * also means rebuilding those callers.
 */
package org.chromium.device.mojom;

// HID immutable definitions.
public final class HidConstants {
    // Usage pages.
    public static final short USAGE_PAGE_0000 = (short) 0;

    /**
     * Usage page values are stored as short, so each must fit in 16 bits. The cast leaves values
     * up to 32767 unchanged and wraps anything larger to a negative number.
     */
    public static final short USAGE_PAGE_0001 = (short) 1;

    public static final short USAGE_PAGE_0002 = (short) 2;

    public static final short USAGE_PAGE_0003 = (short) 3;

    public static final short USAGE_PAGE_0004 = (short) 4;

    public static final short USAGE_PAGE_0005 = (short) 5;

    public static final short USAGE_PAGE_0006 = (short) 6;

    public static final short USAGE_PAGE_0007 = (short) 7;

    public static final short USAGE_PAGE_0008 = (short) 8;

    public static final short USAGE_PAGE_0009 = (short) 9;

    /**
     * The hex suffix continues past 9 into letters: 000A is 10 and 000B is 11. A new constant's
     * name and value must be kept in step by hand.
     */
    public static final short USAGE_PAGE_000A = (short) 10;

    public static final short USAGE_PAGE_000B = (short) 11;

    public static final short USAGE_PAGE_000C = (short) 12;

    public static final short USAGE_PAGE_000D = (short) 13;

    public static final short USAGE_PAGE_000F = (short) 15;

    /**
     * Because the suffix is hexadecimal, 0010 is sixteen, not ten: 0x10 = 16, and 0x14 below is
     * 20.
     */
    public static final short USAGE_PAGE_0010 = (short) 16;

    public static final short USAGE_PAGE_0014 = (short) 20;

    public static final short USAGE_PAGE_0040 = (short) 64;

    /**
     * From 0x80 = 128 upward the values are too large for a signed byte but still fit in a short,
     * so they stay positive here.
     */
    public static final short USAGE_PAGE_0080 = (short) 128;

    public static final short USAGE_PAGE_0081 = (short) 129;

    public static final short USAGE_PAGE_0082 = (short) 130;

    public static final short USAGE_PAGE_0083 = (short) 131;

    public static final short USAGE_PAGE_0084 = (short) 132;

    public static final short USAGE_PAGE_0085 = (short) 133;

    public static final short USAGE_PAGE_0086 = (short) 134;

    public static final short USAGE_PAGE_0087 = (short) 135;

    public static final short USAGE_PAGE_008C = (short) 140;

    public static final short USAGE_PAGE_008D = (short) 141;

    public static final short USAGE_PAGE_008E = (short) 142;

    public static final short USAGE_PAGE_008F = (short) 143;

    public static final short USAGE_PAGE_0090 = (short) 144;

    public static final short USAGE_PAGE_0091 = (short) 145;

    /**
     * Above 0x7FFF the short cast wraps: 0xF1D0 is 61904, and 61904 - 65536 = -3632. A caller that
     * holds a page as an unsigned int will not match this constant unless it converts first. For
     * example, Short.toUnsignedInt turns -3632 back into 61904.
     */
    public static final short USAGE_PAGE_F1D0 = (short) -3632;

    /**
     * 0xFF00 = 65280 wraps to 65280 - 65536 = -256.
     */
    public static final short USAGE_PAGE_FF00 = (short) -256;

    /**
     * 0xFFBC = 65468 wraps to -68, the negative page value closest to zero.
     */
    public static final short USAGE_PAGE_FFBC = (short) -68;

    // Usages.
    public static final short USAGE_0000 = (short) 0;

    /**
     * Usages use the same short type and hex-suffix naming as the pages. Every usage value here is
     * at most 0xB6 = 182, so none wraps negative.
     */
    public static final short USAGE_0001 = (short) 1;

    public static final short USAGE_0002 = (short) 2;

    public static final short USAGE_0004 = (short) 4;

    public static final short USAGE_0005 = (short) 5;

    public static final short USAGE_0006 = (short) 6;

    public static final short USAGE_0007 = (short) 7;

    public static final short USAGE_0008 = (short) 8;

    public static final short USAGE_0030 = (short) 48;

    public static final short USAGE_0031 = (short) 49;

    public static final short USAGE_0032 = (short) 50;

    public static final short USAGE_0033 = (short) 51;

    public static final short USAGE_0034 = (short) 52;

    public static final short USAGE_0035 = (short) 53;

    public static final short USAGE_0036 = (short) 54;

    public static final short USAGE_0037 = (short) 55;

    public static final short USAGE_0038 = (short) 56;

    public static final short USAGE_0039 = (short) 57;

    public static final short USAGE_003A = (short) 58;

    public static final short USAGE_003B = (short) 59;

    public static final short USAGE_003C = (short) 60;

    public static final short USAGE_003D = (short) 61;

    public static final short USAGE_003E = (short) 62;

    public static final short USAGE_0040 = (short) 64;

    public static final short USAGE_0041 = (short) 65;

    public static final short USAGE_0042 = (short) 66;

    public static final short USAGE_0043 = (short) 67;

    public static final short USAGE_0044 = (short) 68;

    public static final short USAGE_0045 = (short) 69;

    public static final short USAGE_0046 = (short) 70;

    /**
     * 0x80 = 128 starts a run of consecutive usages that ends at 0x93 = 147.
     */
    public static final short USAGE_0080 = (short) 128;

    public static final short USAGE_0081 = (short) 129;

    public static final short USAGE_0082 = (short) 130;

    public static final short USAGE_0083 = (short) 131;

    public static final short USAGE_0084 = (short) 132;

    public static final short USAGE_0085 = (short) 133;

    public static final short USAGE_0086 = (short) 134;

    public static final short USAGE_0087 = (short) 135;

    public static final short USAGE_0088 = (short) 136;

    public static final short USAGE_0089 = (short) 137;

    public static final short USAGE_008A = (short) 138;

    public static final short USAGE_008B = (short) 139;

    public static final short USAGE_008C = (short) 140;

    public static final short USAGE_008D = (short) 141;

    public static final short USAGE_008E = (short) 142;

    public static final short USAGE_008F = (short) 143;

    public static final short USAGE_0090 = (short) 144;

    public static final short USAGE_0091 = (short) 145;

    public static final short USAGE_0092 = (short) 146;

    public static final short USAGE_0093 = (short) 147;

    /**
     * The next runs go from 0xA0 = 160 to 0xA8 = 168, then from 0xB0 = 176 to 0xB6 = 182.
     */
    public static final short USAGE_00A0 = (short) 160;

    public static final short USAGE_00A1 = (short) 161;

    public static final short USAGE_00A2 = (short) 162;

    public static final short USAGE_00A3 = (short) 163;

    public static final short USAGE_00A4 = (short) 164;

    public static final short USAGE_00A5 = (short) 165;

    public static final short USAGE_00A6 = (short) 166;

    public static final short USAGE_00A7 = (short) 167;

    public static final short USAGE_00A8 = (short) 168;

    public static final short USAGE_00B0 = (short) 176;

    public static final short USAGE_00B1 = (short) 177;

    public static final short USAGE_00B2 = (short) 178;

    public static final short USAGE_00B3 = (short) 179;

    public static final short USAGE_00B4 = (short) 180;

    public static final short USAGE_00B5 = (short) 181;

    public static final short USAGE_00B6 = (short) 182;

    // Collection types.
    public static final int COLLECTION_TYPE_00 = (int) 0;

    /**
     * Collection types are int rather than short, and their names carry two hex digits:
     * COLLECTION_TYPE_80 is 128. Every value fits in one unsigned byte.
     */
    public static final int COLLECTION_TYPE_01 = (int) 1;

    public static final int COLLECTION_TYPE_02 = (int) 2;

    public static final int COLLECTION_TYPE_03 = (int) 3;

    public static final int COLLECTION_TYPE_04 = (int) 4;

    public static final int COLLECTION_TYPE_05 = (int) 5;

    public static final int COLLECTION_TYPE_06 = (int) 6;

    public static final int COLLECTION_TYPE_80 = (int) 128;

    /**
     * 255 is the largest value an unsigned byte holds. Stored as an int it stays positive, whereas
     * a (byte) cast would give -1.
     */
    public static final int COLLECTION_TYPE_FF = (int) 255;
}
