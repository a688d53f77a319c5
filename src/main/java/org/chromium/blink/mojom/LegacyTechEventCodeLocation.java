/*
 * Carries a URL string and two 64-bit numbers, named as line and column, in a 32-byte Mojo struct.
 * encode() and decode() use the same offsets: a string pointer at 8, lineNumber at 16 and
 * columnNumber at 24.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class LegacyTechEventCodeLocation extends Struct {

    /**
     * 8 header bytes, an 8-byte string pointer and two 8-byte longs: 8 + 8 + 8 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String url;
    /**
     * Both positions are Java longs, written and read as 8-byte values, so no narrowing happens on
     * either side.
     */
    public long lineNumber;
    public long columnNumber;

    public LegacyTechEventCodeLocation(int version) {
        super(STRUCT_SIZE, version);
    }

    public LegacyTechEventCodeLocation() {
        this(0);
    }

    public static LegacyTechEventCodeLocation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            LegacyTechEventCodeLocation result =
                    new LegacyTechEventCodeLocation(mainDataHeaderVersion);

            // url is read with the flag false, the same flag encode() passes to t() for it.
            result.url = decoder0.readString(8, false);
            // lineNumber and columnNumber are adjacent 8-byte slots; exchanging 16 and 24 here
            // without doing the same in encode() would swap the two values.
            result.lineNumber = decoder0.readLong(16);
            result.columnNumber = decoder0.readLong(24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LegacyTechEventCodeLocation deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static LegacyTechEventCodeLocation fromMessage(Message message) {
        return decode(new Decoder(message));
    }

  @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(url, 8, false);
        encoder0.encode(lineNumber, 16);
        encoder0.encode(columnNumber, 24);
    }
}
