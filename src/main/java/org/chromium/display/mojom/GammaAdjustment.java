/*
 * Wraps a single required GammaCurve and converts it to and from a 16-byte Mojo struct. decode
 * checks the header and then follows the pointer at offset 8 into GammaCurve.decode. encode writes
 * that pointer back as non-nullable, and the nested curve is encoded through it.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GammaAdjustment extends Struct {

    /**
     * 16 bytes: the 8-byte header plus the 8-byte curve pointer.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public  GammaCurve curve;

    public GammaAdjustment(int version) {
        super(STRUCT_SIZE, version);
    }

    public GammaAdjustment() {
        this(0);
    }

    public static GammaAdjustment deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static GammaAdjustment deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static GammaAdjustment decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            GammaAdjustment result = new GammaAdjustment(mainDataHeader.elementsOrVersion);

            {
                // Because the pointer is read as non-nullable, this read is never treated as an
                // optional absent curve, and the nested decode runs inside the depth raised above.
                Decoder decoder1 = decoder.readPointer(8, false);
                result.curve = GammaCurve.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        // Uses the same offset 8 and the same non-nullable flag as decode, so the two stay
        // symmetric.
        encoder1.encode(curve, 8, false);
    }
}
