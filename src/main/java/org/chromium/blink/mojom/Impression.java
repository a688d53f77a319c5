/*
 * Holds an attribution token and an enabled flag and converts them to and from the mojo wire
 * format. decode reads the header, then the token through a non-nullable pointer at offset 8, then
 * the flag as bit 0 of the byte at offset 16. encode writes the same fields at the same offsets,
 * so the two methods must change together.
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
public final class Impression extends Struct {

    /**
     * 24 bytes: 8 for the data header, 8 for the token pointer, and one byte for the flag, padded
     * out to the next 8-byte boundary.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public AttributionSrcToken attributionSrcToken;
    public boolean enabled;

    public Impression(int version) {
        super(24, version);
    }

    public Impression() {
        this(0);
    }

    public static Impression decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            final DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);


            Impression result =
                    new Impression(mainDataHeader.elementsOrVersion);

            // The pointer is non-nullable, so a message without a token fails to decode rather
            // than leaving the field null.
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.attributionSrcToken = AttributionSrcToken.decode(decoder1);

            result.enabled = decoder0.readBoolean(16, 0);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static Impression decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }
    public static Impression decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        @SuppressWarnings("unused")
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(attributionSrcToken, 8, false);

        encoder0.encode(enabled, 16, 0);

    }
}
