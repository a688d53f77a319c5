/*
 * Carries padding settings, two flags and a short size, and converts them to and from Mojo wire
 * bytes. decode validates the header and reads the packed fields at fixed offsets, and encode
 * writes the same positions. The buffer and message helpers only wrap their input before calling
 * decode.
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

@NullMarked
public final class ObliviousHttpPaddingParameters extends Struct {

    /**
     * 16 bytes: the 8-byte header, both booleans as bits 0 and 1 of byte 8, byte 9 unused, the
     * 2-byte short at 10, and padding up to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(16,0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public short paddingSize;

    public boolean addPadding;

    public boolean randomPadding;

    public ObliviousHttpPaddingParameters(int version) {
        super(STRUCT_SIZE, version);
    }

    public ObliviousHttpPaddingParameters() {
        this(0);
    }

    public static ObliviousHttpPaddingParameters decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ObliviousHttpPaddingParameters result = new ObliviousHttpPaddingParameters(elementsOrVersion);
            // Both flags share byte 8, so changing either bit index here requires the same change
            // in encode.
            result.addPadding = decoder0.readBoolean(8, 0);
            result.randomPadding = decoder0.readBoolean(8, 1);
            result.paddingSize = decoder0.readShort(10);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.addPadding, 8, 0);
        encoder0.encode(this.randomPadding, 8, 1);
        // paddingSize is a signed Java short, so values above 32767 cannot be represented.
        encoder0.encode(this.paddingSize, 10);
    }

    public static ObliviousHttpPaddingParameters decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static ObliviousHttpPaddingParameters decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

}
