/*
 * Holds four doubles, an x and a y for each of two control points, and converts them to and from
 * mojo wire form. All four are stored inline after the 8-byte header, 8 bytes each, at offsets 8,
 * 16, 24 and 32, so STRUCT_SIZE is 8 + 4 × 8 = 40. decode and encode must keep the same offsets.
 * deserialize and deserializeMessage only wrap their input in a Decoder for decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * org.chromium.viz.mojom.CubicBezierTimingFunction
 *
 */
@NullMarked
@SuppressWarnings({
    "unused", "NullAway", "NullAwayOld"
})
public final class CubicBezierTimingFunction extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] HEADERS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = HEADERS[0];
    public double controlX1;
    public double controlY1;
    public double controlX2;
    public double controlY2;

    public CubicBezierTimingFunction(int version) {
        super(STRUCT_SIZE, version);
    }

    public CubicBezierTimingFunction() {
        this(0);
    }

    public static CubicBezierTimingFunction deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static CubicBezierTimingFunction deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    // Returns null only for a null decoder. No nested struct is read, so each coordinate is a
    // direct read at a fixed offset, and the finally block restores the stack depth even if header
    // validation throws.
    public static CubicBezierTimingFunction decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        CubicBezierTimingFunction result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
            result = new CubicBezierTimingFunction(mainDataHeader.elementsOrVersion);
            result.controlX1 = decoder0.readDouble(8);
            result.controlY1 = decoder0.readDouble(16);
            result.controlX2 = decoder0.readDouble(24);
            result.controlY2 = decoder0.readDouble(32);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(controlX1, 8);
        encoder1.encode(controlY1, 16);
        encoder1.encode(controlX2, 24);
        encoder1.encode(controlY2, 32);
    }
}
