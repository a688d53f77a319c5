/*
 * Pairs a Token crop id with a Rect of bounds and converts the pair to and from mojo wire form.
 * decode and encode mirror each other: an 8-byte header, then the Token pointer at offset 8 and
 * the Rect pointer at 16, which gives STRUCT_SIZE 24. deserialize and deserializeMessage only wrap
 * raw bytes or a Message in a Decoder and call decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Token;

/**
 * org.chromium.viz.mojom.CropIdBoundsPair
 *
 */
@NullMarked
@SuppressWarnings({
    "unused", "NullAway", "NullAwayOld"
})
public final class CropIdBoundsPair extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] HEADERS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = HEADERS[0];
    public Token cropId;
    public Rect bounds;

    public CropIdBoundsPair(int version) {
        super(STRUCT_SIZE, version);
    }

    public CropIdBoundsPair() {
        this(0);
    }

    public static CropIdBoundsPair deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static CropIdBoundsPair deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    // Returns null only for a null decoder. Raising the stack depth and lowering it in finally
    // keeps the nesting count balanced when a nested Token or Rect decode throws.
    public static CropIdBoundsPair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        CropIdBoundsPair result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
            result = new CropIdBoundsPair(mainDataHeader.elementsOrVersion);
            
            // Both pointers are read with the nullable flag false, the same flag encode writes.
            result.cropId = Token.decode(decoder0.readPointer(8, false));
            
            result.bounds = Rect.decode(decoder0.readPointer(16, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(cropId, 8, false);
        encoder1.encode(bounds, 16, false);
    }
}
