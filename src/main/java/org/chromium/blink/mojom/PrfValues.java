/*
 * Holds three byte arrays in a 32-byte Mojo struct, stored as pointers at bytes 8, 16 and 24.
 * decode validates the header against the single version-0 header and reads each array in turn.
 * encode writes them back at the same offsets with the same flags. The flags must match decode's,
 * or a value encoded here will not decode the same way. The first and third arrays use flag 1, the
 * second flag 0, and all three use length -1.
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
public final class PrfValues extends Struct {

    /**
     * The 8-byte header is followed by three 8-byte array pointers: 8 + 3 × 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public byte[] firstValue;
    public byte[] secondValue;
    public byte[] thirdValue;

    public PrfValues(int version) {
        super(STRUCT_SIZE, version);
    }

    public PrfValues() {
        this(0);
    }

    public static PrfValues decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth raised here is lowered in the finally block on every exit path.
        decoder.increaseStackDepth();
        try {
            int mainDataSize = decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            PrfValues result = new PrfValues(mainDataSize);

            // Flag 1 lets firstValue be null, and -1 leaves its length unfixed.
            result.firstValue = decoder.readBytes(8, 1, -1);

            // secondValue uses flag 0, so unlike the other two it must be present.
            result.secondValue = decoder.readBytes(16, 0, -1);

            // thirdValue uses the same rules as firstValue: it may be null and has no fixed
            // length.
            result.thirdValue = decoder.readBytes(24, 1, -1);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PrfValues deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static PrfValues decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The offsets and flags here mirror decode one for one, so any change to one side must be
        // made on the other.
        encoder0.encode(firstValue, 8, 1, -1);

        encoder0.encode(secondValue, 16, 0, -1);

        encoder0.encode(thirdValue, 24, 1, -1);

    }
}
