/*
 * Pairs a cookie-or-line union with its access result in a 32-byte Mojo struct. decode checks the
 * header and reads the union inline from the 16 bytes starting at 8 through CookieOrLine.decode.
 * It then follows the pointer at 24 to a CookieAccessResult decoded on its own decoder. encode
 * writes the same two positions.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Contains a CookieOrLine along with an associated CookieAccessResult.
 */
@NullMarked
public final class CookieOrLineWithAccessResult extends Struct {

    /**
     * The 32 bytes are the 8-byte header, 16 bytes for the inline union at 8 to 23, and 8 bytes
     * for the pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public CookieOrLine cookieOrLine;
    public CookieAccessResult accessResult;

    public CookieOrLineWithAccessResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieOrLineWithAccessResult() {
        this(0);
    }

    public static CookieOrLineWithAccessResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookieOrLineWithAccessResult result =
                    new CookieOrLineWithAccessResult(mainDataHeader.elementsOrVersion);
            // The union gets the decoder and position 8 directly, unlike accessResult, which goes
            // through S(24). encode(Encoder) pairs this with A instead of z.
            result.cookieOrLine = CookieOrLine.decode(decoder, 8);
            {
                
                // accessResult is read as non-nullable, matching the false that encode passes at
                // 24.
                Decoder decoder1 = decoder.readPointer(24, false);
                result.accessResult = CookieAccessResult.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookieOrLineWithAccessResult deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieOrLineWithAccessResult deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.cookieOrLine, 8, false);
        encoder0.encode(this.accessResult, 24, false);
    }
}
