/*
 * Carries one OffsetTag with a Vector2dF offset across a Mojo message, laid out as a header
 * followed by two non-nullable pointers. decode validates the header against version 0 and reads
 * the pointers at 8 and 16. encode writes them back at the same offsets.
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
public final class OffsetTagValue extends Struct {

    /**
     * 24 bytes: the 8-byte header and two 8-byte pointers at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public OffsetTag tag;
    public Vector2dF offset;

    public OffsetTagValue(int version) {
        super(STRUCT_SIZE, version);
    }

    public OffsetTagValue() {
        this(0);
    }

    public static OffsetTagValue decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The version comes from the header just validated, so it is always one listed in
            // VERSION_ARRAY.
            OffsetTagValue result = new OffsetTagValue(mainDataHeader.elementsOrVersion);
            result.tag = OffsetTag.decode(decoder.readPointer(8, false));
            result.offset = Vector2dF.decode(decoder.readPointer(16, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The message gets an empty handle list, so the bytes alone must hold the whole struct.
     */
    public static OffsetTagValue decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static OffsetTagValue decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.tag, 8, false);
        encoder1.encode(this.offset, 16, false);
    }
}
