/*
 * Holds a border color and an integer width and converts them to and from mojo wire form. After
 * the 8-byte header, the SkColor4f pointer takes offset 8 and the int width takes 4 bytes at 16.
 * The 20 bytes used round up to STRUCT_SIZE 24, which leaves the last 4 bytes unused.
 * DrawQuadState carries this struct under its DEBUG_BORDER tag.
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
import org.chromium.skia.mojom.SkColor4f;

/**
 * org.chromium.viz.mojom.DebugBorderQuadState
 *
 */
@NullMarked
@SuppressWarnings({
    "unused", "NullAway", "NullAwayOld"
})
public final class DebugBorderQuadState extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] HEADERS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = HEADERS[0];
    public SkColor4f color;
    public int width;

    public DebugBorderQuadState(int version) {
        super(STRUCT_SIZE, version);
    }

    public DebugBorderQuadState() {
        this(0);
    }

    public static DebugBorderQuadState deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DebugBorderQuadState deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    // Returns null only for a null decoder. The color pointer is read as non-nullable and the
    // width directly, and the stack depth is restored in finally even if the nested color decode
    // throws.
    public static DebugBorderQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        DebugBorderQuadState result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
            result = new DebugBorderQuadState(mainDataHeader.elementsOrVersion);
            
            result.color = SkColor4f.decode(decoder0.readPointer(8, false));
            result.width = decoder0.readInt(16);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(color, 8, false);
        encoder1.encode(width, 16);
    }
}
