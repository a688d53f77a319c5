/*
 * Computes the payload length of an HTTP/2 frame once its padding is removed.
 */
package unnamed;

import java.io.IOException;

public abstract class Http2Padding {
    public static int unpaddedLength(int length, int flags, int padding) throws IOException {
        int effectiveLength = length;
        // Flag bit 8 takes one byte off the length; for example, length 10, flags 8 and padding 3
        // give 9 - 3 = 6.
        if ((flags & 8) != 0) {
            effectiveLength -= 1;
        }
        if (padding > effectiveLength) {
            throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + effectiveLength);
        }
        return effectiveLength - padding;
    }
}
