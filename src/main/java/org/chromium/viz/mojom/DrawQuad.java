/*
 * Describes one quad: its rect, its visible rect, a blending flag, an optional SharedQuadState and
 * a DrawQuadState union that holds the kind-specific state. The layout after the 8-byte header is
 * two Rect pointers at 8 and 16, the boolean as bit 0 of byte 24, the SharedQuadState pointer at
 * 32 and the union inline at 40. The union takes 16 bytes in place, so STRUCT_SIZE is 40 + 16 =
 * 56.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * org.chromium.viz.mojom.DrawQuad
 *
 */
@NullMarked
@SuppressWarnings({
    "unused", "NullAway", "NullAwayOld"
})
public final class DrawQuad extends Struct {

    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] HEADERS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = HEADERS[0];
    public Rect rect;
    public Rect visibleRect;
    public boolean needsBlending;
    public SharedQuadState sharedQuadState;
    public DrawQuadState drawQuadState;

    public DrawQuad(int version) {
        super(STRUCT_SIZE, version);
    }

    public DrawQuad() {
        this(0);
    }

    public static DrawQuad deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DrawQuad deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DrawQuad decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        DrawQuad result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
            result = new DrawQuad(mainDataHeader.elementsOrVersion);
            
            result.rect = Rect.decode(decoder0.readPointer(8, false));
            
            result.visibleRect = Rect.decode(decoder0.readPointer(16, false));
            // needsBlending is bit 0 of byte 24, and the rest of that 8-byte slot stays unused
            // before the pointer at 32.
            result.needsBlending = decoder0.readBoolean(24, 0);
            
            // This is the only nullable pointer in the struct, and encode writes it with the same
            // flag, so a quad may travel without a SharedQuadState.
            result.sharedQuadState = SharedQuadState.decode(decoder0.readPointer(32, true));
            
            // The union is decoded in place at offset 40, not through a pointer.
            // DrawQuadState.decode returns null for a zero-size union, which this field does not
            // allow, so that case becomes a DeserializationException, and finally still restores
            // the stack depth.
            result.drawQuadState = DrawQuadState.decode(decoder0, 40);
            if (result.drawQuadState == null) {
                throw new DeserializationException(
                        "Trying to decode null union for non-nullable field.");
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(rect, 8, false);
        encoder1.encode(visibleRect, 16, false);
        encoder1.encode(needsBlending, 24, 0);
        encoder1.encode(sharedQuadState, 32, true);
        encoder1.encode(drawQuadState, 40, false);
    }
}
