/*
 * Encodes a single color as one packed int in a 16-byte struct and decodes it back without
 * validating the value.
 */
package org.chromium.skia.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** A color stored as a single packed int. */
@NullMarked
public final class SkColor extends Struct {

    /**
     * 16 bytes: 8 for the data header, 4 for argb at offset 8, and 4 bytes of padding to reach a
     * multiple of 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int argb;

    public SkColor(int version) {
        super(STRUCT_SIZE, version);
    }

    public SkColor() {
        this(0);
    }

    public static SkColor deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SkColor deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth raised here is lowered in finally.
     */
    public static SkColor decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SkColor result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new SkColor(mainDataHeader.elementsOrVersion);
            result.argb = decoder0.readInt(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // Offset 8 matches decode.
        encoder0.encode(argb, 8);
    }
}
