/*
 * Encodes a color as four floats in a 24-byte struct. decode reads them back from the same offsets
 * without any range check.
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

/** A color with four float components. */
@NullMarked
public final class SkColor4f extends Struct {

    /**
     * 24 bytes: 8 for the data header plus four 4-byte floats at offsets 8, 12, 16 and 20.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public float red;

    public float green;

    public float blue;

    public float alpha;

    public SkColor4f(int version) {
        super(STRUCT_SIZE, version);
    }

    public SkColor4f() {
        this(0);
    }

    public static SkColor4f deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SkColor4f deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth raised here is lowered in finally.
     */
    public static SkColor4f decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SkColor4f result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new SkColor4f(mainDataHeader.elementsOrVersion);
            // Red, green, blue and alpha map to offsets 8 through 20 in steps of 4, and encode
            // must keep the same mapping.
            result.red = decoder0.readFloat(8);
            result.green = decoder0.readFloat(12);
            result.blue = decoder0.readFloat(16);
            result.alpha = decoder0.readFloat(20);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(red, 8);
        encoder0.encode(green, 12);
        encoder0.encode(blue, 16);
        encoder0.encode(alpha, 20);
    }
}
