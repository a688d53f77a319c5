/*
 * Serializes an OffsetTag, a SurfaceRange and a start and an end Vector2dF to and from Mojo's
 * binary struct layout. decode checks the header against the one known version, then follows four
 * non-nullable pointers at offsets 8, 16, 24 and 32. encode writes the same fields at the same
 * offsets, so the two methods must change together. decodeFromBuffer and decodeFromMessage only
 * wrap their input until it reaches decode as a Decoder.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class OffsetTagDefinition extends Struct {

    /**
     * 40 bytes: an 8-byte header plus four 8-byte pointers, the last one starting at 32 and ending
     * at 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public OffsetTag tag;
    public SurfaceRange surfaceRange;
    public Vector2dF startOffset;
    public Vector2dF endOffset;

    public OffsetTagDefinition(int version) {
        super(STRUCT_SIZE, version);
    }

    public OffsetTagDefinition() {
        this(0);
    }

    public static OffsetTagDefinition decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth rises for each nested struct and drops in the finally block, so a decoding error
        // thrown midway cannot leave the counter raised.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The result keeps the version read from the validated header, not a fixed 0.
            OffsetTagDefinition result = new OffsetTagDefinition(mainDataHeader.elementsOrVersion);
            result.tag = OffsetTag.decode(decoder.readPointer(8, false));
            result.surfaceRange = SurfaceRange.decode(decoder.readPointer(16, false));
            result.startOffset = Vector2dF.decode(decoder.readPointer(24, false));
            result.endOffset = Vector2dF.decode(decoder.readPointer(32, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static OffsetTagDefinition decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static OffsetTagDefinition decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.tag, 8, false);
        encoder1.encode(this.surfaceRange, 16, false);
        encoder1.encode(this.startOffset, 24, false);
        encoder1.encode(this.endOffset, 32, false);
    }
}
