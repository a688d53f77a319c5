/*
 * Carries a rectangle, a size, a resource id and two flags over mojo. decode follows three
 * non-nullable pointers at bytes 8, 16 and 24 into RectF, Size and ResourceId, then reads both
 * flags from the byte at 32. encode writes the fields at the same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class TileQuadState extends Struct {
    /**
     * 40 bytes: 8-byte header, three 8-byte pointers from 8 to 32, one byte of packed flags at 32,
     * padded up to 40.
     */
    public static final int structSize = 40;
    public static final DataHeader[] headers =
            new DataHeader[] {
                new DataHeader(structSize, 0)
            };
    public static final DataHeader defaultHeader = headers[0];

    public RectF rect;
    public Size size;
    public boolean flagOne;
    public boolean flagTwo;
    public ResourceId resourceId;

    public TileQuadState() {
        this(0);
    }

    public TileQuadState(final int version) {
        super(structSize, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static TileQuadState decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(headers);
            TileQuadState result = new TileQuadState(mainDataHeader.elementsOrVersion);


            // false marks each pointer as non-nullable, and encode passes false at the same
            // offsets, so both sides must change together if a field becomes optional.
            result.rect = RectF.decode(decoder.readPointer(8, false));





            result.size = Size.decode(decoder.readPointer(16, false));







            result.resourceId = ResourceId.decode(decoder.readPointer(24, false));






            // Both flags share the byte at offset 32: flagOne is bit 0 and flagTwo bit 1, so a
            // byte of 0b10 decodes to flagOne false and flagTwo true.
            result.flagOne = decoder.readBoolean(32, 0);
            result.flagTwo = decoder.readBoolean(32, 1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static TileQuadState deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static TileQuadState decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(defaultHeader);
        encoder0.encode(this.rect, 8, false);
        encoder0.encode(this.size, 16, false);
        encoder0.encode(this.resourceId, 24, false);
        encoder0.encode(this.flagOne, 32, 0);
        encoder0.encode(this.flagTwo, 32, 1);
    }
}
