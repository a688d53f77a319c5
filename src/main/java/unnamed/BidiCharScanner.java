/*
 * Walks a CharSequence backwards one code point at a time and returns each code point's Unicode
 * bidirectional class. position is the cursor; each call moves it down, and it has to start above
 * zero. lastChar keeps the char read most recently.
 */
package unnamed;

public final class BidiCharScanner {

    public static final byte[] DIRECTIONALITY_TABLE;

    public int position;

    public char lastChar;

    public final CharSequence text;

    public final int length;

    static {
        // Caches Character.getDirectionality for every char value from 0 to 1791, so common chars
        // skip the library lookup.
        byte[] bArr = new byte[1792];
        for (int i2 = 0; i2 < 1792; i2++) {
            bArr[i2] = Character.getDirectionality(i2);
        }
        DIRECTIONALITY_TABLE = bArr;
    }

    public BidiCharScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    // Steps back one code point and returns its directionality
    public final byte previousDirectionality() {
        // Requires position > 0; at 0, charAt(-1) throws.
        int i2 = this.position - 1;
        CharSequence charSequence = this.text;
        char charAt = charSequence.charAt(i2);
        // On the surrogate path lastChar holds the low surrogate, not the full code point.
        this.lastChar = charAt;
        // A low surrogate can end a pair: codePointBefore joins it with a preceding high surrogate
        // and moves back 2, while an unpaired one moves back 1.
        if (Character.isLowSurrogate(charAt)) {
            int codePointBefore = Character.codePointBefore(charSequence, this.position);
            this.position -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.position--;
        char c = this.lastChar;
        // Example: 'A' (65) is read from DIRECTIONALITY_TABLE[65], and chars of 1792 or above go
        // to the library.
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
